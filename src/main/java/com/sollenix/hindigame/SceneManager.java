/*
 * Owns the game's scenes and switches the engine between them, recording the current scene and its
 * type. Splash comes first through the engine's create-scene callback, then the main menu replaces
 * it and the splash is disposed; the level select is created from the menu. Moves between menu,
 * level select and game first show the loading scene and unload the old textures, then after a 0.1
 * second timer load the new resources and set the target scene.
 */
package com.sollenix.hindigame;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.IGameInterface;

public class SceneManager {
	// SCENES //

	private BaseScene splashScene;
	private BaseScene menuScene;
	private BaseScene submenuScene;
	private BaseScene gameScene;
	private BaseScene loadingScene;

	// VARIABLES //

	private static final SceneManager INSTANCE = new SceneManager();

	private SceneType currentSceneType = SceneType.SCENE_SPLASH;

	private BaseScene currentScene;

	/**
	 * Read once when the singleton is built at class load, so ResourcesManager's engine must be
	 * assigned before SceneManager is first used.
	 */
	private Engine engine = ResourcesManager.getInstance().engine;

	// SCENE MANAGER METHODS //

	public enum SceneType {
		SCENE_SPLASH, SCENE_MENU, SCENE_SUBMENU, SCENE_GAME, SCENE_LOADING
	}

	public void setScene(BaseScene scene) {
		engine.setScene(scene);
		currentScene = scene;
		currentSceneType = scene.getSceneType();
	}

	public void setScene(SceneType sceneType) {
		switch (sceneType) {
		case SCENE_MENU:
			setScene(menuScene);
			break;
		case SCENE_SUBMENU:
			setScene(submenuScene);
			break;
		case SCENE_GAME:
			setScene(gameScene);
			break;
		case SCENE_SPLASH:
			setScene(splashScene);
			break;
		case SCENE_LOADING:
			setScene(loadingScene);
			break;
		default:
			break;
		}
	}

	// CLASS LOGIC

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public SceneType getCurrentSceneType() {
		return currentSceneType;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
		ResourcesManager.getInstance().loadSplashScreen();
		splashScene = new SplashScene();
		// The splash scene is not set on the engine here; the callback hands it over, and
		// currentSceneType keeps its SCENE_SPLASH default.
		currentScene = splashScene;
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}

	private void disposeSplashScene() {
		ResourcesManager.getInstance().unloadSplashScreen();
		splashScene.disposeScene();
		splashScene = null;
	}

	public void createMenuScene() {
		ResourcesManager.getInstance().loadMenuResources();
		menuScene = new MainMenuScene();
		setScene(menuScene);
		// The splash is disposed only after the menu scene is set, so createSplashScene must have
		// run first.
		disposeSplashScene();
	}

	public void createSubMenuScene() {
		
		ResourcesManager.getInstance().loadMenuResources();
		submenuScene = new SubMenuScene();
		// The loading scene is only created here, so every load method below needs
		// createSubMenuScene to have run once.
		loadingScene = new LoadingScene();
		setScene(submenuScene);
	}

	public void loadGameScene(final Engine mEngine) {
		setScene(loadingScene);
		ResourcesManager.getInstance().unloadMenuTextures();
		// The one-shot timer unregisters itself on its first tick, letting the loading scene be
		// set before the new resources load.
		mEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new ITimerCallback() {
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						ResourcesManager.getInstance().loadGameResources();
						gameScene = new GameScene();
						setScene(gameScene);
					}
				}));
	}

	public void loadMenuScene(final Engine mEngine) {
		setScene(loadingScene);
		gameScene.disposeScene();
		ResourcesManager.getInstance().unloadGameTextures();
		mEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new ITimerCallback() {
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						ResourcesManager.getInstance().loadMenuTextures();
						// menuScene is reused rather than rebuilt, so it comes back in the state
						// it had when the level select was opened.
						setScene(menuScene);
					}
				}));
	}

	public void loadMenuSceneFromSubmenu(final Engine mEngine) {
		setScene(loadingScene);
		submenuScene.disposeScene();
		ResourcesManager.getInstance().unloadSubMenuTextures();
		mEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new ITimerCallback() {
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						ResourcesManager.getInstance().loadMenuTextures();
						setScene(menuScene);
					}
				}));
	}

	public void loadSubMenuSceneFromGamescene(final Engine mEngine) {
		setScene(loadingScene);
		gameScene.disposeScene();
		ResourcesManager.getInstance().unloadGameTextures();
		mEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new ITimerCallback() {
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						// The level select is rebuilt so its boxes read the current unlocked level
						// and star counts.
						submenuScene = new SubMenuScene();
						ResourcesManager.getInstance().loadMenuTextures();
						setScene(submenuScene);
					}
				}));
	}

}
