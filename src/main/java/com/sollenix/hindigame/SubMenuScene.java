/*
 * Shows the level select: 50 level boxes in a grid of five columns, each tiled to show its own
 * level number, with a star sprite for earned stars and a translucent lock over levels past the
 * saved unlocked level. Touching an unlocked box saves it as the current level in SaveManager and
 * asks SceneManager to load the game, while a locked box shows a short toast. Back returns to the
 * main menu.
 */
package com.sollenix.hindigame;

import android.widget.Toast;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public class SubMenuScene extends BaseScene {

	int unlockedlevel;
	public TiledSprite[] levelset = new TiledSprite[50];

	@Override
	public void createScene() {
		unlockedlevel = SaveManager.getInstance().getUnlockedLevel();
		createBackground();

		levelset = new TiledSprite[50];

		createLevels();

		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
	}

	@Override
	public void onIncomingEvents() {
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuSceneFromSubmenu(engine);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_SUBMENU;
	}

	@Override
	public void disposeScene() {
	}

	private void createBackground() {
		attachChild(new Sprite(0, 0,
				resourcesManager.submenu_background_region, vbom) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		});
	}

	private void createLevels() {

		levelset = new TiledSprite[50];
		float x = 62;
		float y = 50;
		for (int i = 0; i < levelset.length; i++) {
			levelset[i] = new TiledSprite(x, y,
					resourcesManager.levelbox_region, vbom) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						setScale(0.8f);
					} else if (pSceneTouchEvent.isActionUp()) {
						setScale(1.0f);
						System.out.println("Level ID::::"
								+ (getCurrentTileIndex() + 1));
						// The box's tile index, set to i below, doubles as its level id: tile 0 is
						// level 1.
						if ((getCurrentTileIndex() + 1) <= unlockedlevel) {

							SaveManager.getInstance().setNextLevel(
									getCurrentTileIndex() + 1);
							SceneManager.getInstance().loadGameScene(engine);
						} else {
							try {
								resourcesManager.activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// A Toast has to be created on the UI thread, hence the posted
									// Runnable.
									Toast.makeText(activity, "Level locked",
											Toast.LENGTH_SHORT).show();
									}
								});
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
					return true;
				}
			};
			levelset[i].setCurrentTileIndex(i);
			attachChild(levelset[i]);
			registerTouchArea(levelset[i]);
			
			if (StarManager.getInstance().getLevelStars(i + 1) > 0) {
				TiledSprite star = new TiledSprite(1, 65,
						resourcesManager.levelstars_region, vbom);
				levelset[i].attachChild(star);
				// The stars tile is the count minus one, so 1 star shows tile 0 and 2 stars tile
				// 1.
				star.setCurrentTileIndex(StarManager.getInstance()
						.getLevelStars(i + 1) - 1);
				star.setScale(0.8f);
			}
			// With unlockedlevel 3, boxes i 3 to 49, levels 4 to 50, get the lock.
			if (levelset[i].getCurrentTileIndex() + 1 > unlockedlevel) {
				Sprite locked = new Sprite(50, 50,
						resourcesManager.lock_region, vbom);
				levelset[i].attachChild(locked);
				locked.setAlpha(0.6f);
			}
			// Five level boxes per row
			if (i == 4 || i == 9 || i == 14 || i == 19 || i == 24 || i == 29
					|| i == 34 || i == 39 || i == 44) {
				// x steps 62, 157, 252, 347, 442 across a row; after the box at i 4, 9 and so on
				// up to 44 the next row starts 95 lower, so the tenth row sits at y 905.
				y = y + 95;
				x = 62;
			} else {
				x = x + 95;
			}
		}

	}
}
