/*
 * A 450x300 sprite shown over the game scene when a level is won, holding three star tiles and
 * return, replay and next buttons. The constructor attaches the stars and buttons as children, so
 * their positions are relative to the window. display picks each star's tile from the star count,
 * hides the HUD, stops the camera from following its entity and attaches the window to the scene.
 * On release, each button shows the loaded interstitial, asks for a new one and then changes
 * scenes through SceneManager.
 */
package com.sollenix.hindigame;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LevelCompleteWindow extends Sprite {

    public int lID;
    public Sprite returnbutton;
    public Sprite replaybutton;
    public Sprite nextbutton;
    private TiledSprite star1;
    private TiledSprite star2;
    private TiledSprite star3;

    public LevelCompleteWindow(VertexBufferObjectManager vbo) {
        // Uses the same position and size as LevelFailWindow, so both windows take the same place
        // in the scene.
        super(75, 300, 450, 300, ResourcesManager.getInstance().levelcomplete_window_region, vbo);
        attachStars(vbo);
        createButtons(vbo);
    }

    private void attachStars(VertexBufferObjectManager vbo) {
        // Stars sit 100 units apart at x 75, 175 and 275, each using its own tiled region; display
        // uses tile 0 for an earned star and tile 1 for a missing one.
        star1 = new TiledSprite(75, 88, ResourcesManager.getInstance().complete_stars_region, vbo);
        star2 = new TiledSprite(175, 88, ResourcesManager.getInstance().complete_stars2_region, vbo);
        star3 = new TiledSprite(275, 88, ResourcesManager.getInstance().complete_stars3_region, vbo);
        attachChild(star1);
        attachChild(star2);
        attachChild(star3);
    }

    public void createButtons(VertexBufferObjectManager vbo) {
        // These handlers fire only after the owning scene registers each button as a touch area.
        returnbutton = new Sprite(90, 210, ResourcesManager.getInstance().returnbutton_region, vbo) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                // Pressing shrinks the button to 0.8 and releasing restores full size; returning
                // true claims every touch on the button, including moves.
                if (pSceneTouchEvent.isActionDown()) {
                    setScale(0.8f);
                } else if (pSceneTouchEvent.isActionUp()) {
                    setScale(1);
                    // The loaded ad is shown first; the next one is requested after it.
                    AdManager.getInstance().showInterstitial();
                    AdManager.getInstance().requestNewInterstitial();
                    // Return leaves the game for the sub-menu scene.
                    SceneManager.getInstance().loadSubMenuSceneFromGamescene(ResourcesManager.getInstance().engine);
                }
                return true;
            }
        };
        attachChild(returnbutton);
        replaybutton = new Sprite(180, 210, ResourcesManager.getInstance().replaybutton_region, vbo) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    setScale(0.8f);
                } else if (pSceneTouchEvent.isActionUp()) {
                    setScale(1);
                    AdManager.getInstance().showInterstitial();
                    AdManager.getInstance().requestNewInterstitial();
                    // The saved level is not changed, so the game scene reloads the same level.
                    SceneManager.getInstance().loadGameScene(ResourcesManager.getInstance().engine);
                }
                return true;
            }
        };
        attachChild(replaybutton);
        nextbutton = new Sprite(270, 210, ResourcesManager.getInstance().nextbutton_region, vbo) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    setScale(0.8f);
                } else if (pSceneTouchEvent.isActionUp()) {
                    setScale(1);
                    // Same ad order as the other buttons: show first, then request the next ad.
                    AdManager.getInstance().showInterstitial();
                    AdManager.getInstance().requestNewInterstitial();
                    // Stores the next level as current plus one before the game scene is reloaded,
                    // so the new scene reads the advanced level; the last level, 50, opens again.
                    SaveManager.getInstance().setNextLevel(Math.min(SaveManager.getInstance().getCurrentLevel()+1, 50));
                    SceneManager.getInstance().loadGameScene(ResourcesManager.getInstance().engine);
                }
                return true;
            }
        };
        attachChild(nextbutton);
    }

    /**
     * Sets the stars, then shows the window. For example, TWO gives tiles 0, 0, 1: the first two
     * stars are lit and the third is empty. A null count throws at the switch. levelID is not used
     * here.
     */
    public void display(final StarsCount stars, Scene scene, Camera camera, int levelID) {
        switch (stars) {
            case ONE:
                star1.setCurrentTileIndex(0);
                star2.setCurrentTileIndex(1);
                star3.setCurrentTileIndex(1);
                break;
            case TWO:
                star1.setCurrentTileIndex(0);
                star2.setCurrentTileIndex(0);
                star3.setCurrentTileIndex(1);
                break;
            case THREE:
                star1.setCurrentTileIndex(0);
                star2.setCurrentTileIndex(0);
                star3.setCurrentTileIndex(0);
                break;
        }
        // The HUD is hidden so its controls do not show above the window.
        camera.getHUD().setVisible(false);
        // With no chase entity, the camera stops following and the window stays where it is in
        // view.
        camera.setChaseEntity(null);
        // AndEngine refuses to attach an entity that already has a parent, so display must not run
        // again while the window is attached.
        scene.attachChild(this);
    }

    /**
     * Declared from fewest to most stars; display handles all three.
     */
    public enum StarsCount {
        ONE, TWO, THREE
    }
}
