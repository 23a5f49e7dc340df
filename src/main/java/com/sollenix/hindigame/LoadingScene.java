package com.sollenix.hindigame;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.HorizontalAlign;

/**
 * Shown while SceneManager loads the next scene's resources: the loading screen with its text in
 * loadingfont.
 */
public class LoadingScene extends BaseScene {

	/**
	 * Fills the camera from (0,0) with the loading screen; the text sits at (180,480) of the 600 x
	 * 1024 camera.
	 */
	@Override
	public void createScene() {
		attachChild(new Sprite(0, 0, resourcesManager.loadingscreenTextureRegion, vbom));
		attachChild(new Text(180, 480, resourcesManager.loadingfont, "Loading...", new TextOptions(HorizontalAlign.LEFT), vbom));
	}

	/**
	 * Back is ignored while this scene shows.
	 */
	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_LOADING;
	}

	/**
	 * Nothing to release: the region and font belong to ResourcesManager.
	 */
	@Override
	public void disposeScene() {
	}

	@Override
	public void onIncomingEvents() {
	}
}
