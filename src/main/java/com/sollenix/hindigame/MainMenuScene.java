/*
 * Builds and runs the main menu scene: a dithered background, a title that pulses in scale, a Play
 * item held in a MenuScene child scene, and sprite buttons for music, sound, an about screen,
 * rating and more games. On creation the saved audio and sound options from SaveManager set each
 * toggle's tile and the engine's master volumes, and each toggle later writes its new state back.
 * The info button swaps the menu child scene for the about scene, and the back key swaps it back
 * by rebuilding the menu child scene. Play stops the menu music and hands off to SceneManager to
 * open the level select.
 */
package com.sollenix.hindigame;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public class MainMenuScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {
	Sprite title;
	private MenuScene menuChildScene;
	/**
	 * Menu item ID checked in onMenuItemClicked; it only has to differ from any other item added
	 * to menuChildScene.
	 */
	private final int MENU_PLAY = 0;

	TiledSprite music;
	TiledSprite sound;
	Sprite moregames;
	Sprite ratebutton;
	Sprite aboutscreen;
	Sprite infobutton;
	/**
	 * True while the about scene is the child scene; onBackKeyPressed reads it to choose between
	 * closing the about screen and exiting.
	 */
	Boolean isAboutOn = false;
	boolean musicOff = false;
	boolean soundOff = false;
	int audioOption;
	int soundOption;

	private CameraScene aboutScene;

	@Override
	public void createScene() {
		audioOption = SaveManager.getInstance().getAudioOption();
		soundOption = SaveManager.getInstance().getSoundOption();
		BannerAdManager.getInstance().showBanner();
		createBackground();

		createTitle();

		// The buttons must exist before the option branches below, which set their tile indexes.
		createMenuChildScene();
		createMusicButton();
		createSoundButton();
		createInfoButton();
		createRateButton();
		createMoreGames();
		setAboutScene();
		// Tile 0 means on, tile 1 means off
		if (audioOption == 1) {
			music.setCurrentTileIndex(0);
			playMusic();
		} else {
			// Any audio value other than 1 counts as off: the music is not started and its master
			// volume is zeroed, so a later unmute by the button restores volume and starts it.
			music.setCurrentTileIndex(1);
			engine.getMusicManager().setMasterVolume(0.0f);
		}

		// Only 0 and 1 are handled for sound; any other stored value leaves the tile as created
		// and the sound volume untouched.
		if (soundOption == 1) {
			sound.setCurrentTileIndex(0);
		}
		if (soundOption == 0) {
			sound.setCurrentTileIndex(1);
			engine.getSoundManager().setMasterVolume(0.0f);
		}

		// With binding on, the move and up events of a touch go to the area that got its down, so
		// a finger that drifts off a button still resets its scale.
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
	}

	public void playMusic() {
		// The isPlaying guard keeps a second call from restarting the track, so both toggles can
		// call this freely.
		if (!resourcesManager.mainmenumusic.isPlaying()) {
			resourcesManager.mainmenumusic.play();
			resourcesManager.mainmenumusic.setLooping(true);
		}
	}

	public void setAboutScene() {
		// Built once per createScene and reused each time the info button is released.
		aboutScene = new CameraScene(camera);
		aboutscreen = new Sprite(0, 0,
				resourcesManager.aboutscreen_region, vbom);
		aboutScene.registerTouchArea(aboutscreen);
		aboutScene.attachChild(aboutscreen);
		aboutScene.setBackgroundEnabled(false);
	}

	@Override
	public void onBackKeyPressed() {
		if (isAboutOn == true) {
			isAboutOn = false;
			// setChildScene in the info button replaced the menu child scene, so after clearing
			// the about scene the Play menu has to be built again.
			clearChildScene();
			SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(false);
			createMenuChildScene();
		} else {
			System.exit(0);
		}
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {

	}

	private void createBackground() {
		attachChild(new Sprite(0, 0, resourcesManager.menu_background_region,
				vbom) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		});
	}

	private void createTitle() {
		title = new Sprite(90, 50, resourcesManager.title_region, vbom);
		attachChild(title);
		// Each modifier runs 2 seconds, scale 1 to 1.2 and then back to 1, so the looped sequence
		// pulses the title once every 4 seconds.
		ScaleModifier first = new ScaleModifier(2, 1, 1.2f);
		ScaleModifier next = new ScaleModifier(2, 1.2f, 1);
		title.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(first, next)));

	}

	private void createMusicButton() {
		music = new TiledSprite(160, 470, resourcesManager.music_region, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Down shrinks the button to 0.8 as press feedback; the action runs only on up.
				// Returning true consumes every event on the area.
				if (pSceneTouchEvent.isActionDown()) {
					setScale(0.8f);
				} else if (pSceneTouchEvent.isActionUp()) {
					setScale(1.0f);
					// The tile index is the toggle state: tile 0 means on, so touching it mutes by
					// zeroing the master music volume and saving 0, while the music keeps playing
					// silently.
					if (music.getCurrentTileIndex() == 0) {
						music.setCurrentTileIndex(1);
						musicOff = true;
						SaveManager.getInstance().setAudioOption(0);
						engine.getMusicManager().setMasterVolume(0.0f);
					} else if (music.getCurrentTileIndex() == 1) {
						music.setCurrentTileIndex(0);
						musicOff = false;
						SaveManager.getInstance().setAudioOption(1);
						// Volume is restored before playMusic, so music that was started while
						// muted is heard at once.
						engine.getMusicManager().setMasterVolume(1.0f);
						playMusic();
					}
				}
				return true;
			}
		};
		attachChild(music);
		registerTouchArea(music);
	}

	private void createSoundButton() {
		sound = new TiledSprite(300, 470, resourcesManager.sound_region, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					setScale(0.8f);
				} else if (pSceneTouchEvent.isActionUp()) {
					setScale(1.0f);
					if (sound.getCurrentTileIndex() == 0) {
						sound.setCurrentTileIndex(1);
						soundOff = true;
						SaveManager.getInstance().setSoundOption(0);
						engine.getSoundManager().setMasterVolume(0.0f);
					} else if (sound.getCurrentTileIndex() == 1) {
						sound.setCurrentTileIndex(0);
						soundOff = false;
						playMusic();
						SaveManager.getInstance().setSoundOption(1);
						engine.getSoundManager().setMasterVolume(1.0f);
					}
				}
				return true;
			}
		};
		attachChild(sound);
		registerTouchArea(sound);
	}

	private void createInfoButton() {
		infobutton = new Sprite(160, 590, resourcesManager.infobutton_region,
				vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					setScale(0.8f);
				} else if (pSceneTouchEvent.isActionUp()) {
					setScale(1.0f);
					isAboutOn = true;
					// The flags make the about scene modal for updates and touches but not
					// drawing, so the menu stays visible beneath it without updating or taking
					// touches; it also replaces menuChildScene as the child scene.
					setChildScene(aboutScene, false, true, true);
				}
				return true;
			}
		};
		attachChild(infobutton);
		registerTouchArea(infobutton);
	}

	private void createRateButton() {
		ratebutton = new Sprite(160, 710, resourcesManager.ratebutton_region,
				vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					setScale(0.8f);
				} else if (pSceneTouchEvent.isActionUp()) {
					setScale(1.0f);
					try {
						resourcesManager.activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// The market: scheme opens the store app's page for this package;
								// with no handler, the ActivityNotFoundException thrown in this
								// posted Runnable is caught here, not by the try around
								// runOnUiThread.
								try {
									resourcesManager.activity
											.startActivity(new Intent(
													Intent.ACTION_VIEW,
													Uri.parse("market://details?id="
															+ "com.sollenix.hindigame")));
								} catch (ActivityNotFoundException e) {
									e.printStackTrace();
								}
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return true;
			}
		};
		attachChild(ratebutton);
		registerTouchArea(ratebutton);
	}

	private void createMoreGames() {
		moregames = new Sprite(350, 710, resourcesManager.moregames_region,
				vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					setScale(0.8f);
				} else if (pSceneTouchEvent.isActionUp()) {
					setScale(1.0f);
					try {
						resourcesManager.activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {

				                try {
				                	activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=example%20studio&hl=en")));
				                } catch (ActivityNotFoundException anfe) {
				                	activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=example%20studio&hl=en")));
				                }

							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return true;
			}
		};
		attachChild(moregames);
		registerTouchArea(moregames);
	}

	private void createMenuChildScene() {
		// A fresh MenuScene is built on each call, including from onBackKeyPressed, and set as the
		// child scene in place of whatever was there.
		menuChildScene = new MenuScene(camera);
		menuChildScene.setPosition(0, 0);

		final IMenuItem playMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_PLAY, resourcesManager.play_region,
						vbom), 0.8f, 1.0f);
		menuChildScene.addMenuItem(playMenuItem);

		// Items must be added before buildAnimations, which lays out the items present then;
		// setPosition comes afterwards so the fixed spot at 160, 350 is what stays.
		menuChildScene.buildAnimations();
		menuChildScene.setBackgroundEnabled(false);

		playMenuItem.setPosition(160, 350);

		menuChildScene.setOnMenuItemClickListener(this);

		setChildScene(menuChildScene);
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		// Play hides the banner and stops the menu music before SceneManager loads menu resources
		// and switches to the level select; any other ID returns false as unhandled.
		switch (pMenuItem.getID()) {
		case MENU_PLAY:
			BannerAdManager.getInstance().hideBanner();
			resourcesManager.mainmenumusic.stop();
			SceneManager.getInstance().createSubMenuScene();
			return true;
		default:
			return false;
		}
	}

	@Override
	public void onIncomingEvents() {

	}

}
