/*
 * A sprite window shown when a level is failed, with a single replay button. display hides the
 * HUD, stops camera following, attaches the window to the scene and stores the level id. Releasing
 * replay hides the banner, shows the interstitial and requests the next one, plays a short scale
 * effect, reloads the game scene, and then stops and releases the gameplay music.
 */
package com.sollenix.hindigame;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LevelFailWindow extends Sprite {
    /**
     * Registered as an update handler in the constructor, so any velocity or acceleration set on
     * it moves the window each frame; none is set here.
     */
    private PhysicsHandler mPhysicsHandler = new PhysicsHandler(this);
    public int lID;
    public int coins;
    Sprite replay, yes, no;
    Sprite coin;
    private Text coinText;

    public LevelFailWindow(VertexBufferObjectManager vbo) {
        super(75, 300, 450, 300, ResourcesManager.getInstance().levelfail_region, vbo);
        registerUpdateHandler(mPhysicsHandler);
        attachReplay(vbo);
    }

    public void attachReplay(VertexBufferObjectManager vbo) {
        replay = new Sprite(145, 235, ResourcesManager.getInstance().replay_region, vbo) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

                // A press does nothing; every action happens on release, and returning true claims
                // every touch.
                if (pSceneTouchEvent.isActionDown()) {

                } else if (pSceneTouchEvent.isActionUp()) {
                    BannerAdManager.getInstance().hideBanner();
                    AdManager.getInstance().showInterstitial();
                    AdManager.getInstance().requestNewInterstitial();
                    // Over 0.2 seconds the button is scaled from 1.2 down to its normal size of 1.
                    registerEntityModifier(new ScaleModifier(0.2f, 1.2f, 1f));
                    SceneManager.getInstance().loadGameScene(ResourcesManager.getInstance().engine);
                    ResourcesManager.getInstance().gameplaymusic.stop();
                    // Once released, this Music object no longer has a player, so it cannot be
                    // played again.
                    ResourcesManager.getInstance().gameplaymusic.release();
                }
                return true;
            }
        };
        attachChild(replay);
    }

    public void display(int levelID, Scene scene, Camera camera) {
        camera.getHUD().setVisible(false);
        camera.setChaseEntity(null);
        scene.attachChild(this);
        // The level id is stored only after the window is attached; display must not run while the
        // window is already attached.
        lID = levelID;
    }
}
