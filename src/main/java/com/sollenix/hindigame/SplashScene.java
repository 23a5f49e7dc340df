package com.sollenix.hindigame;

import org.andengine.entity.sprite.Sprite;

/**
 * First scene: the splash image over the whole camera, until GameActivity's timer opens the menu.
 */
public class SplashScene extends BaseScene {
	private Sprite splash;

	@Override
	public void createScene() {
		splash = new Sprite(0, 0, resourcesManager.splash_region, vbom);
		attachChild(splash);
	}

	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_SPLASH;
	}

	/**
	 * Detaches and drops the sprite; LaunchTest expects the splash texture unloaded once the menu
	 * is up.
	 */
	@Override
	public void disposeScene() {
		splash.detachSelf();
		splash = null;
	}

	@Override
	public void onIncomingEvents() {
	}
}
