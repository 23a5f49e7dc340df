/*
 * Runs one level of a puzzle in which taps on a 39-key on-screen keyboard fill a row of answer
 * slots, while a tiger moves toward a man each time a wrong key counts. createScene builds every
 * piece for the level read from SaveManager. The level number then picks the question image, the
 * answer slot layout, the expected key indices and the hint strip, each through its own if-chain.
 * A key release passes through checkAnswer into a checkLevelFor… method, which either fills one
 * slot or hands off to wrongKeyAction to count a mistake and step the tiger. Filling the last
 * slot, or the sixth tiger step, starts a two-second timer that shows the complete or fail window;
 * on completion the timer also records stars and unlocks the next level. Pausing, the hint offer
 * behind a rewarded video, and the ads all share isPaused, the scene's ignore-update flag and one
 * child-scene slot.
 */
package com.sollenix.hindigame;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.IEntityFactory;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.particle.ParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.RotationParticleModifier;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.util.HorizontalAlign;

/**
 * Uses resourcesManager, vbom, camera, engine and activity, none of which is declared here, so
 * each comes from BaseScene.
 */
public class GameScene extends BaseScene {

  private HUD gameHUD;
  private Text scoreText;
  Sprite backgr;
  /**
   * Reassigned for each key that createKeys builds, so after the loop it refers only to the last
   * key, the one showing tile 38. Every key still keeps its own touch handler.
   */
  TiledSprite keys;
  /**
   * Holds the last value passed to addToScore, or 50 after a correct key. It shows only through
   * scoreText, which createHUD hides.
   */
  private int score = 0;
  Sprite pauseButton;
  /**
   * True while the pause or hint-offer overlay is the child scene. Each toggle in this class flips
   * it together with the scene's ignore-update flag and the banner.
   */
  Boolean isPaused = false;
  /**
   * Overlay with the resume and end-game buttons. It is built once in setPause and reused on every
   * pause.
   */
  private CameraScene mPauseScene;
  TiledSprite hintbar;
  AnimatedSprite tiger;
  AnimatedSprite man;
  int level;
  ITextureRegion question_texture;
  ITextureRegion answer_texture;
  Sprite question;
  /**
   * Answer slots for the level; only as many as the chosen layout creates are set. Slot k,
   * counting from zero, shows tile 2k while empty and tile 2k+1 once filled, so each answer region
   * holds one pair of tiles per slot.
   */
  TiledSprite ansone,anstwo,ansthree,ansfour,ansfive,anssix;
  /**
   * Number of slots the level's layout created. The level completes when charCompleted reaches it.
   */
  int charToComplete;
  int charCompleted = 0;
  Sprite hint;
  int musicOption;
  /**
   * Counted mistakes. It rises together with tigerstep and sets the star rating when the level
   * completes.
   */
  int mistake = 0;
  int soundOption;
  /**
   * Raised by wrongKeyAction when the tiger stands still and lowered once a mistake counts. Wrong
   * keys pressed during a tiger move therefore count nothing.
   */
  Boolean allowAddMistake = false;
  /**
   * Cleared on every key release and set when a mistake counts, so one release can count at most
   * one mistake.
   */
  Boolean mistakeAdded = false;
  /**
   * One-shot permission that each slot branch raises just before it calls addOneToCharCompleted.
   */
  Boolean isCharAddAllow = false;
  /**
   * True while the hint bar is on screen. The back key slides the bar away before it does anything
   * else.
   */
  Boolean isHintOn = false;
  /**
   * Tiger steps taken so far; the sixth fails the level.
   */
  int tigerstep = 0;
  /**
   * True from the start to the end of the tiger's 30-pixel move, as set by the move's own
   * callbacks.
   */
  Boolean isTigerMoving = false;
  /**
   * Set by the key that fills the last slot. From then on key releases are ignored and the back
   * key leaves for the submenu instead of toggling pause.
   */
  Boolean isLevelComplete = false;
  /**
   * While true, back presses do nothing. The level timers set it to false before showing their
   * windows.
   */
  Boolean blockBackPress = false;
  /**
   * Set on the sixth counted mistake. It has the same effect on the keys and the back key as
   * isLevelComplete.
   */
  Boolean isLevelFail = false;
  /**
   * Both result windows are built once in createScene and shown by the two-second timers.
   */
  LevelCompleteWindow levelComplete;
  TimerHandler levelCompleteTimer;
  TimerHandler levelFailTimer;
  Boolean showLevelComplete = false;
  Boolean showLevelFail = false;
  LevelFailWindow levelFail;
  /**
   * Overlay that offers the hint in return for a rewarded video. The hint button opens it.
   */
  private CameraScene mHintMsgScene ;
  /**
   * Hint strip for the level's band of ten levels, picked in createHintbar.
   */
  ITiledTextureRegion hintbarTexture ;
  /**
   * Rewarded video ad, built with the activity before any button that can call showVideoAd exists.
   */
  StartAppAd rewardedVideo;


  @Override
  public void createScene() {

    // The ad object must exist before the hint offer's yes button can reach showVideoAd.
    rewardedVideo = new StartAppAd(activity);

    // The level is read first because loadQuestion, loadAnswer, createHintbar and checkAnswer all
    // select by it. A number outside 1 to 50 matches none of the per-level branches.
    level = SaveManager.getInstance().getCurrentLevel();
    // Built up front so the level timers only need to display them.
    levelComplete = new LevelCompleteWindow(vbom);
    levelFail = new LevelFailWindow(vbom);
    // The music starts before the scene is built, and every pause and resume path below works on
    // this same Music object.
    playMusic();
    createBackground();
    createMan();
    createTiger();
    // Puts the HUD on the camera; disposeScene takes it off again.
    createHUD();
    setPause();
    // The answer slots exist before the keys, because every key release reads them.
    loadQuestion();
    loadAnswer();
    createKeys();
    createHint();
    // The hint bar has to exist before showVideoAd or the back key can move it.
    createHintbar();
    createHintMsg();

    // With binding on, the key that got the finger-down also gets the move and up events even if
    // the finger slides off it. The release that checks the answer therefore reaches the key that
    // was first pressed.
    setTouchAreaBindingOnActionDownEnabled(true);
    setTouchAreaBindingOnActionMoveEnabled(true);

  }

  private void playMusic() {
    // Plays the shared music at half volume and sets it to loop.
    resourcesManager.gameplaymusic.play();
    resourcesManager.gameplaymusic.setVolume(0.5f);
    resourcesManager.gameplaymusic.setLooping(true);
  }

  private void stopMusic() {
    // Nothing is stopped or released while the music is paused or stopped, because isPlaying is
    // false then.
    if (resourcesManager.gameplaymusic.isPlaying()) {
      resourcesManager.gameplaymusic.stop();
      resourcesManager.gameplaymusic.release();
    }
  }

  @Override
  public void onBackKeyPressed() {
    
    // During play the back key undoes one layer per press: first an open hint bar, then it toggles
    // the pause overlay. After the level ends it shows an ad and leaves for the submenu.
    if (!blockBackPress) {
      if (!isLevelComplete && !isLevelFail) {

        if (isHintOn) {
          isHintOn = false;
          // Slides the hint bar back over one second to x = -550, the hidden spot where
          // createHintbar placed it.
          hintbar.registerEntityModifier(new MoveXModifier(1, hintbar.getX(), -550));
        } else {
          if (isPaused) {

            BannerAdManager.getInstance().hideBanner();

            isPaused = false;
            clearChildScene();
            // Turns the level's own updates back on, so the tiger, the animations and the scene's
            // timers run again.
            SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(false);
            resourcesManager.gameplaymusic.resume();
          } else {

            BannerAdManager.getInstance().showBanner();

            isPaused = true;
            // Stops the level's own updates. Handlers registered on the engine, such as the two
            // level timers, keep running.
            SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(true);
            // Draw-modal false keeps the level visible under the overlay. Update- and touch-modal
            // true keep the level from updating or taking touches while the overlay is set.
            setChildScene(mPauseScene, false, true, true);

            resourcesManager.gameplaymusic.pause();

          }
        }
      } else {

        // Shows an interstitial before leaving, as the end-game button does.
        showAd();
        // A completed level has released its music already.
        if (!resourcesManager.gameplaymusic.isReleased()) {
          resourcesManager.gameplaymusic.stop();
        }
        SceneManager.getInstance().loadSubMenuSceneFromGamescene(engine);
        // Only takes the HUD off the camera; the line above already switched scenes.
        disposeScene();
      }
    }
  }

  @Override
  public SceneManager.SceneType getSceneType() {
    return SceneManager.SceneType.SCENE_GAME;
  }

  @Override
  public void disposeScene() {

    // Takes the HUD off the camera so the hidden score text does not stay attached after the scene
    // changes.
    camera.setHUD(null);

  }

  private void createBackground() {

    // Black background whose parallax value grows by 10 a second. Each layer moves at its factor
    // times that value, so the grass at -10 moves 100 a second, the mountains 50 and the clouds
    // 20, while the back image with factor 0 stays still.
    AutoParallaxBackground autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 10);
    autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0, new Sprite(0, 0, resourcesManager.gameback_region, vbom)));
    autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-2.0f, new Sprite(0, 150, resourcesManager.clouds_region, vbom)));
    autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-5.0f, new Sprite(0, 390, resourcesManager.mountains_region, vbom)));
    autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-10.0f, new Sprite(0, 520, resourcesManager.grassplatform_region, vbom)));

    setBackground(autoParallaxBackground);

  }

  private void createMan() {
    // Placed at x = 400. The tiger starts at x = 20 and each counted mistake moves it 30 pixels to
    // the right.
    man = new AnimatedSprite(400, 430, resourcesManager.man2TextureRegion, vbom);
    attachChild(man);
    // 31 durations of 20 ms play frames 0 to 30 in a loop, one cycle every 620 ms. The listener
    // does nothing on any event.
    final long[] MAN_ANIMATE = new long[31];
    for (int i = 0; i < MAN_ANIMATE.length; i++) {
      MAN_ANIMATE[i] = 20;
    }
    man.animate(MAN_ANIMATE, 0, 30, true, new AnimatedSprite.IAnimationListener() {

      @Override
      public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

      }

      @Override
      public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {

      }

      @Override
      public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

      }

      @Override
      public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {

      }
    });

  }

  private void createTiger() {
    tiger = new AnimatedSprite(20, 500, resourcesManager.tiger_region, vbom);
    attachChild(tiger);
    // The run loop starts as soon as the tiger is attached.
    tigerRun();
  }

  private void tigerRun() {
    // 14 durations of 80 ms play frames 0 to 13 in a loop, one cycle every 1,120 ms.
    long[] dframe = new long[]{80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80, 80};
    tiger.animate(dframe);
  }

  private void tigerSpeedup() {
    // Plays the same 14 frames once at 50 ms each, 700 ms in all. onAnimationFinished then brings
    // back the 80 ms loop, so the faster run lasts one pass after each mistake.
    long[] dframe = new long[]{50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50};
    tiger.animate(dframe, 0, dframe.length - 1, false, new AnimatedSprite.IAnimationListener() {
      @Override
      public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

      }

      @Override
      public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {

      }

      @Override
      public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

      }

      @Override
      public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
        tigerRun();
      }
    });

  }

  private void createHUD() {


    gameHUD = new HUD();

    // CREATE SCORE TEXT
    scoreText = new Text(0, 0, resourcesManager.scorefont, "Score: 0123456789", new TextOptions(HorizontalAlign.LEFT), vbom);
    // The long string given to the constructor sets the Text's capacity at 17 characters, room for
    // "Score: " and ten digits. This call puts in the starting value.
    scoreText.setText("Score: 0");
    gameHUD.attachChild(scoreText);

    camera.setHUD(gameHUD);
    // The score text stays hidden, so score changes never show on screen.
    scoreText.setVisible(false);
  }

  private void addToScore(int i) {
    // Stores the value instead of adding it. A key release passes its tile index, so releasing key
    // 22 sets score to 22.
    score = i;
    scoreText.setText("Score: " + score);
  }

  public void addOneToCharCompleted() {
    // Acts only when the caller has just raised isCharAddAllow, and lowers it again, so each grant
    // counts exactly one slot. With the flag down the call does nothing.
    if (isCharAddAllow) {
      resourcesManager.correctsound.play();
      charCompleted++;
      isCharAddAllow = false;
      // Score is set to a flat 50, not raised by 50.
      score = 50;
    }

  }

  private void createKeys() {
    // Key i shows tile i, so the tile index is the key's identity for checkAnswer. Keys sit 70
    // pixels apart in rows at y = 674, 744, 814 and 884. The fifth row starts at x = 52 and y =
    // 954 and holds keys 32 to 38, seven keys in all.
    float keyPosX = 20;
    float keyPosY = 674;
    for (int i = 0; i < 39; i++) {
      keys = new TiledSprite(keyPosX, keyPosY, resourcesManager.keys_region, vbom) {
        @Override
        public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
          if (pSceneTouchEvent.isActionDown()) {
            // Press feedback that scales the key from 0.8 back to full size over 0.2 seconds.
            this.registerEntityModifier(new ScaleModifier(0.2f, 0.8f, 1.0f));

          } else if (pSceneTouchEvent.isActionUp()) {
            // Once the level is complete or failed, releases do nothing, though the keys stay
            // registered.
            if (!isLevelComplete && !isLevelFail) {
              // Clearing this here lets the release count at most one mistake in wrongKeyAction.
              mistakeAdded = false;
              // Runs before the check. If this key fills a slot, addOneToCharCompleted replaces
              // the tile index in score with 50.
              addToScore(this.getCurrentTileIndex());
              checkAnswer(this.getCurrentTileIndex());
            }
          }
          return true;
        }
      };
      keys.setCurrentTileIndex(i);
      attachChild(keys);
      registerTouchArea(keys);
      // rows of eight keys; the last row is indented
      if (i == 7 || i == 15 || i == 23) {
        keyPosY += 70;
        keyPosX = 20;
      } else if (i == 31) {
        keyPosX = 52;
        keyPosY += 70;
      } else {
        keyPosX += 70;
      }
    }
  }

  private void checkAnswer(int whichKeyCurrent) {

    // Each level passes its slots' expected key indices, in slot order, to the checker for its
    // slot count. That count must equal the number of slots loadAnswer builds for the same level;
    // level 6, for example, builds four slots and checks four keys. A level outside 1 to 50
    // matches no branch, so the key does nothing.
    if (level == 1) {
      checkLevelForTwoKeys(whichKeyCurrent, 22, 23);
    }
    if (level == 2) {
      checkLevelForThreeKeys(whichKeyCurrent, 28, 36, 23);
    }
    if (level == 3) {
      checkLevelForThreeKeys(whichKeyCurrent, 28, 35, 23);
    }
    if (level == 4) {
      checkLevelForTwoKeys(whichKeyCurrent, 35, 30);
    }
    if (level == 5) {
      checkLevelForThreeKeys(whichKeyCurrent, 21, 28, 23);
    }
    if (level == 6) {
      checkLevelForFourKeys(whichKeyCurrent, 28, 31, 35, 7);
    }
    if (level == 7) {
      checkLevelForTwoKeys(whichKeyCurrent, 36, 20);
    }
    if (level == 8) {
      checkLevelForSixKeys(whichKeyCurrent, 28, 36, 33, 27, 24, 20);
    }
    if (level == 9) {
      checkLevelForTwoKeys(whichKeyCurrent, 25, 23);
    }
    if (level == 10) {
      checkLevelForSixKeys(whichKeyCurrent, 35, 33, 31, 5, 28, 30);
    }
    if (level == 11) {
      checkLevelForFourKeys(whichKeyCurrent, 7, 21, 32, 30);
    }
    if (level == 12) {
      checkLevelForFiveKeys(whichKeyCurrent, 12, 28, 23, 7, 30);
    }
    if (level == 13) {
      checkLevelForTwoKeys(whichKeyCurrent, 7, 23);
    }
    if (level == 14) {
      checkLevelForThreeKeys(whichKeyCurrent, 27, 30, 19);
    }
    if (level == 15) {
      checkLevelForFourKeys(whichKeyCurrent, 30, 12, 35, 23);
    }
    if (level == 16) {
      checkLevelForThreeKeys(whichKeyCurrent, 0, 30, 35);
    }
    if (level == 17) {
      checkLevelForFourKeys(whichKeyCurrent, 10, 28, 30, 23);
    }
    if (level == 18) {
      checkLevelForSixKeys(whichKeyCurrent, 0, 26, 31, 25, 12, 31);
    }
    if (level == 19) {
      checkLevelForFiveKeys(whichKeyCurrent, 35, 28, 21, 7, 24);
    }
    if (level == 20) {
      checkLevelForFourKeys(whichKeyCurrent, 32, 34, 7, 24);
    }
    if (level == 21) {
      checkLevelForThreeKeys(whichKeyCurrent, 35, 30, 12);
    }
    if (level == 22) {
      checkLevelForTwoKeys(whichKeyCurrent, 10, 21);
    }
    if (level == 23) {
      checkLevelForThreeKeys(whichKeyCurrent, 28, 7, 31);
    }
    if (level == 24) {
      checkLevelForFourKeys(whichKeyCurrent, 26, 36, 35, 19);
    }
    if (level == 25) {
      // An index may repeat, as 15 does here. The first release of key 15 fills slot one; the next
      // fills slot three, because a filled slot no longer matches.
      checkLevelForFourKeys(whichKeyCurrent, 15, 1, 15, 23);
    }
    if (level == 26) {
      checkLevelForSixKeys(whichKeyCurrent, 21, 31, 24, 5, 28, 30);
    }
    if (level == 27) {
      checkLevelForTwoKeys(whichKeyCurrent, 24, 18);
    }
    if (level == 28) {
      checkLevelForFiveKeys(whichKeyCurrent, 5, 34, 21, 34, 23);
    }
    if (level == 29) {
      checkLevelForTwoKeys(whichKeyCurrent, 24, 18);
    }
    if (level == 30) {
      checkLevelForSixKeys(whichKeyCurrent, 33, 6, 30, 5, 24, 30);
    }
    if (level == 31) {
      checkLevelForFourKeys(whichKeyCurrent, 24, 33, 37, 5);
    }
    if (level == 32) {
      checkLevelForFourKeys(whichKeyCurrent, 28, 18, 24, 30);
    }
    if (level == 33) {
      checkLevelForSixKeys(whichKeyCurrent, 0, 36, 28, 21, 26, 21);
    }
    if (level == 34) {
      checkLevelForFourKeys(whichKeyCurrent, 0, 35, 31, 29);
    }
    if (level == 35) {
      checkLevelForTwoKeys(whichKeyCurrent, 7, 31);
    }
    if (level == 36) {
      checkLevelForThreeKeys(whichKeyCurrent, 10, 23, 26);
    }
    if (level == 37) {
      checkLevelForFiveKeys(whichKeyCurrent, 28, 22, 24, 21, 33);
    }
    if (level == 38) {
      checkLevelForFiveKeys(whichKeyCurrent, 12, 28, 5, 33, 30);
    }
    if (level == 39) {
      checkLevelForSixKeys(whichKeyCurrent, 2, 19, 30, 24, 21, 33);
    }
    if (level == 40) {
      checkLevelForTwoKeys(whichKeyCurrent, 36, 28);
    }
    if (level == 41) {
      checkLevelForFourKeys(whichKeyCurrent, 12, 29, 21, 32);
    }
    if (level == 42) {
      checkLevelForTwoKeys(whichKeyCurrent, 28, 29);
    }
    if (level == 43) {
      checkLevelForThreeKeys(whichKeyCurrent, 26, 26, 30);
    }
    if (level == 44) {
      checkLevelForThreeKeys(whichKeyCurrent, 10, 21, 31);
    }
    if (level == 45) {
      checkLevelForFourKeys(whichKeyCurrent, 32, 30, 18, 35);
    }
    if (level == 46) {
      checkLevelForFourKeys(whichKeyCurrent, 0, 29, 27, 15);
    }
    if (level == 47) {
      checkLevelForThreeKeys(whichKeyCurrent, 23, 33, 19);
    }
    if (level == 48) {
      checkLevelForFourKeys(whichKeyCurrent, 0, 35, 31, 29);
    }
    if (level == 49) {
      checkLevelForFiveKeys(whichKeyCurrent, 21, 36, 30, 21, 23);
    }
    if (level == 50) {
      checkLevelForFourKeys(whichKeyCurrent, 25, 15, 26, 31);
    }

  }

  private void checkLevelForTwoKeys(int chktile, int chkone, int chktwo) {
    // Slots can be filled in any order. A key fills the first slot, in slot order, that is still
    // empty and expects that key. A key that matches only filled slots, or none at all, goes to
    // wrongKeyAction. For level 1 with 22 and 23: releasing 23 fills slot two, then 22 fills slot
    // one and charCompleted reaches 2.
    if (chktile == chkone && ansone.getCurrentTileIndex() == 0) {
      if (ansone.getCurrentTileIndex() != 1) {
        ansone.setCurrentTileIndex(1);
        isCharAddAllow = true;
        addOneToCharCompleted();
        // Checked after every fill, so the complete sequence starts on the fill that brings
        // charCompleted up to charToComplete.
        if (charCompleted == charToComplete) {
          isLevelComplete = true;
          levelCompleteShow();
        }
      }
    } else if (chktile == chktwo && anstwo.getCurrentTileIndex() == 2) {
      if (anstwo.getCurrentTileIndex() != 3) {
        anstwo.setCurrentTileIndex(3);
        isCharAddAllow = true;
        addOneToCharCompleted();
        if (charCompleted == charToComplete) {
          isLevelComplete = true;
          levelCompleteShow();
        }
      }
    } else {
      // Also reached when the key's slot is already filled, so pressing a correct key a second
      // time counts as a mistake.
      wrongKeyAction();
    }
  }

  private void checkLevelForThreeKeys(int chktile, int chkone, int chktwo, int chkthree) {
    // The same first-match rule as checkLevelForTwoKeys, with a third slot whose empty tile is 4
    // and filled tile is 5.
    if (chktile == chkone && ansone.getCurrentTileIndex() == 0) {
      if (ansone.getCurrentTileIndex() != 1) {
        ansone.setCurrentTileIndex(1);
        isCharAddAllow = true;
        addOneToCharCompleted();
        if (charCompleted == charToComplete) {
          isLevelComplete = true;
          levelCompleteShow();
        }
      }
    } else if (chktile == chktwo && anstwo.getCurrentTileIndex() == 2) {
      if (anstwo.getCurrentTileIndex() != 3) {
        anstwo.setCurrentTileIndex(3);
        isCharAddAllow = true;
        addOneToCharCompleted();
        if (charCompleted == charToComplete) {
          isLevelComplete = true;
          levelCompleteShow();
        }
      }
    } else if (chktile == chkthree && ansthree.getCurrentTileIndex() == 4) {
      if (ansthree.getCurrentTileIndex() != 5) {
        ansthree.setCurrentTileIndex(5);
        isCharAddAllow = true;
        addOneToCharCompleted();
        if (charCompleted == charToComplete) {
          isLevelComplete = true;
          levelCompleteShow();
        }
      }
    } else {
      // Any key that fills none of the three slots, including a repeat of a filled one, is a wrong
      // key.
      wrongKeyAction();
    }
  }

  private void checkLevelForFourKeys(int chktile, int chkone, int chktwo, int chkthree, int chkfour) {
    // Adds slot four, tiles 6 and 7, to the same rule. For level 25 (15, 1, 15, 23) the order 23,
    // 15, 15, 1 fills slots four, one, three and two, and completes on the last key.
    if (chktile == chkone && ansone.getCurrentTileIndex() == 0) {
      if (ansone.getCurrentTileIndex() != 1) {
        ansone.setCurrentTileIndex(1);
        isCharAddAllow = true;
        addOneToCharCompleted();
        if (charCompleted == charToComplete) {
          isLevelComplete = true;
          levelCompleteShow();
        }
      }
    } else if (chktile == chktwo && anstwo.getCurrentTileIndex() == 2) {
      if (anstwo.getCurrentTileIndex() != 3) {
        anstwo.setCurrentTileIndex(3);
        isCharAddAllow = true;
        addOneToCharCompleted();
        if (charCompleted == charToComplete) {
          isLevelComplete = true;
          levelCompleteShow();
        }
      }
    } else if (chktile == chkthree && ansthree.getCurrentTileIndex() == 4) {
      if (ansthree.getCurrentTileIndex() != 5) {
        ansthree.setCurrentTileIndex(5);
        isCharAddAllow = true;
        addOneToCharCompleted();
        if (charCompleted == charToComplete) {
          isLevelComplete = true;
          levelCompleteShow();
        }
      }
    } else if (chktile == chkfour && ansfour.getCurrentTileIndex() == 6) {
      if (ansfour.getCurrentTileIndex() != 7) {
        ansfour.setCurrentTileIndex(7);
        isCharAddAllow = true;
        addOneToCharCompleted();
        if (charCompleted == charToComplete) {
          isLevelComplete = true;
          levelCompleteShow();
        }
      }
    } else {
      wrongKeyAction();
    }
  }

  private void checkLevelForFiveKeys(int chktile, int chkone, int chktwo, int chkthree, int chkfour, int chkfive) {
    // Slot five uses tiles 8 and 9. For level 28 the index 34 appears twice, so the first release
    // of 34 fills slot two and the second fills slot four.
    if (chktile == chkone && ansone.getCurrentTileIndex() == 0) {
      if (ansone.getCurrentTileIndex() != 1) {
        ansone.setCurrentTileIndex(1);
        isCharAddAllow = true;
        addOneToCharCompleted();
        if (charCompleted == charToComplete) {
          isLevelComplete = true;
          levelCompleteShow();
        }
      }
    } else if (chktile == chktwo && anstwo.getCurrentTileIndex() == 2) {
      if (anstwo.getCurrentTileIndex() != 3) {
        anstwo.setCurrentTileIndex(3);
        isCharAddAllow = true;
        addOneToCharCompleted();
        if (charCompleted == charToComplete) {
          isLevelComplete = true;
          levelCompleteShow();
        }
      }
    } else if (chktile == chkthree && ansthree.getCurrentTileIndex() == 4) {
      if (ansthree.getCurrentTileIndex() != 5) {
        ansthree.setCurrentTileIndex(5);
        isCharAddAllow = true;
        addOneToCharCompleted();
        if (charCompleted == charToComplete) {
          isLevelComplete = true;
          levelCompleteShow();
        }
      }
    } else if (chktile == chkfour && ansfour.getCurrentTileIndex() == 6) {
      if (ansfour.getCurrentTileIndex() != 7) {
        ansfour.setCurrentTileIndex(7);
        isCharAddAllow = true;
        addOneToCharCompleted();
        if (charCompleted == charToComplete) {
          isLevelComplete = true;
          levelCompleteShow();
        }
      }
    } else if (chktile == chkfive && ansfive.getCurrentTileIndex() == 8) {
      if (ansfive.getCurrentTileIndex() != 9) {
        ansfive.setCurrentTileIndex(9);
        isCharAddAllow = true;
        addOneToCharCompleted();
        if (charCompleted == charToComplete) {
          isLevelComplete = true;
          levelCompleteShow();
        }
      }
    } else {
      wrongKeyAction();

    }
  }

  private void checkLevelForSixKeys(int chktile, int chkone, int chktwo, int chkthree, int chkfour, int chkfive, int chksix) {
    // Slot six uses tiles 10 and 11. Level 18 lists 31 twice, so one release of 31 fills slot
    // three and a later one fills slot six.
    if (chktile == chkone && ansone.getCurrentTileIndex() == 0) {
      if (ansone.getCurrentTileIndex() != 1) {
        ansone.setCurrentTileIndex(1);
        isCharAddAllow = true;
        addOneToCharCompleted();
        if (charCompleted == charToComplete) {
          isLevelComplete = true;
          levelCompleteShow();
        }
      }
    } else if (chktile == chktwo && anstwo.getCurrentTileIndex() == 2) {
      if (anstwo.getCurrentTileIndex() != 3) {
        anstwo.setCurrentTileIndex(3);
        isCharAddAllow = true;
        addOneToCharCompleted();
        if (charCompleted == charToComplete) {
          isLevelComplete = true;
          levelCompleteShow();
        }
      }
    } else if (chktile == chkthree && ansthree.getCurrentTileIndex() == 4) {
      if (ansthree.getCurrentTileIndex() != 5) {
        ansthree.setCurrentTileIndex(5);
        isCharAddAllow = true;
        addOneToCharCompleted();
        if (charCompleted == charToComplete) {
          isLevelComplete = true;
          levelCompleteShow();
        }
      }
    } else if (chktile == chkfour && ansfour.getCurrentTileIndex() == 6) {
      if (ansfour.getCurrentTileIndex() != 7) {
        ansfour.setCurrentTileIndex(7);
        isCharAddAllow = true;
        addOneToCharCompleted();
        if (charCompleted == charToComplete) {
          isLevelComplete = true;
          levelCompleteShow();
        }
      }
    } else if (chktile == chkfive && ansfive.getCurrentTileIndex() == 8) {
      if (ansfive.getCurrentTileIndex() != 9) {
        ansfive.setCurrentTileIndex(9);
        isCharAddAllow = true;
        addOneToCharCompleted();
        if (charCompleted == charToComplete) {
          isLevelComplete = true;
          levelCompleteShow();
        }
      }
    } else if (chktile == chksix && anssix.getCurrentTileIndex() == 10) {
      if (anssix.getCurrentTileIndex() != 11) {
        anssix.setCurrentTileIndex(11);
        isCharAddAllow = true;
        addOneToCharCompleted();
        if (charCompleted == charToComplete) {
          isLevelComplete = true;
          levelCompleteShow();
        }
      }
    } else {
      // Six slots still send every unmatched key here, and a counted mistake can follow.
      wrongKeyAction();

    }
  }


  private void wrongKeyAction() {
    // A mistake counts only while the tiger stands still. During its one-second move
    // allowAddMistake stays down from the last count, so further wrong keys play no sound and
    // count nothing.
    if (!isTigerMoving) {
      allowAddMistake = true;
    }
    if (allowAddMistake) {
      if (!mistakeAdded) {
        resourcesManager.wrongsound.play();
        // mistake and tigerstep rise together here and nowhere else, and both start at 0. Any
        // later key is ignored once the sixth step fails the level, so mistake is 0 to 5 at
        // completion.
        mistake = mistake + 1;
        mistakeAdded = true;
        allowAddMistake = false;
        tigerstep++;

        // The faster run plays once for this mistake and then returns to the normal loop.
        tigerSpeedup();

        // Shows the bubble 80 pixels above the man.
        createSpeechBubble(man.getX(), man.getY() - 80);

        // Drops any move still attached, so only this step runs on the tiger.
        tiger.clearEntityModifiers();

        // Moves the tiger 30 pixels right over one second. The start and finish callbacks set
        // isTigerMoving, and its end lets the next wrong key count again. Six steps take the tiger
        // from x = 20 to x = 200.
        final MoveXModifier moveModifier = new MoveXModifier(1, tiger.getX(), tiger.getX() + 30) {
          @Override
          protected void onModifierStarted(IEntity pItem) {
            super.onModifierStarted(pItem);
            isTigerMoving = true;
          }

          @Override
          protected void onModifierFinished(IEntity pItem) {
            super.onModifierFinished(pItem);
            isTigerMoving = false;
          }
        };
        tiger.registerEntityModifier(moveModifier);
        System.out.println("STEP::" + tigerstep);
        System.out.println("TIGER X::" + tiger.getX());

        // The sixth counted mistake fails the level. Through isLevelFail the keys then stop
        // reacting, and the back key leaves the level.
        if (tigerstep == 6) {
          isLevelFail = true;
          levelFailShow();
        }


      }
    }
  }

  private void loadQuestion() {


    // Each level from 1 to 50 has its own question image. A level outside that range leaves
    // question_texture null.
    if (level == 1) {
      question_texture = resourcesManager.qone_region;
    }
    if (level == 2) {
      question_texture = resourcesManager.qtwo_region;
    }
    if (level == 3) {
      question_texture = resourcesManager.qthree_region;
    }
    if (level == 4) {
      question_texture = resourcesManager.qfour_region;
    }
    if (level == 5) {
      question_texture = resourcesManager.qfive_region;
    }
    if (level == 6) {
      question_texture = resourcesManager.qsix_region;
    }
    if (level == 7) {
      question_texture = resourcesManager.qseven_region;
    }
    if (level == 8) {
      question_texture = resourcesManager.qeight_region;
    }
    if (level == 9) {
      question_texture = resourcesManager.qnine_region;
    }
    if (level == 10) {
      question_texture = resourcesManager.qten_region;
    }
    if (level == 11) {
      question_texture = resourcesManager.q11_region;
    }
    if (level == 12) {
      question_texture = resourcesManager.q12_region;
    }
    if (level == 13) {
      question_texture = resourcesManager.q13_region;
    }
    if (level == 14) {
      question_texture = resourcesManager.q14_region;
    }
    if (level == 15) {
      question_texture = resourcesManager.q15_region;
    }
    if (level == 16) {
      question_texture = resourcesManager.q16_region;
    }
    if (level == 17) {
      question_texture = resourcesManager.q17_region;
    }
    if (level == 18) {
      question_texture = resourcesManager.q18_region;
    }
    if (level == 19) {
      question_texture = resourcesManager.q19_region;
    }
    if (level == 20) {
      question_texture = resourcesManager.q20_region;
    }
    if (level == 21) {
      question_texture = resourcesManager.q21_region;
    }
    if (level == 22) {
      question_texture = resourcesManager.q22_region;
    }
    if (level == 23) {
      question_texture = resourcesManager.q23_region;
    }
    if (level == 24) {
      question_texture = resourcesManager.q24_region;
    }
    if (level == 25) {
      question_texture = resourcesManager.q25_region;
    }
    if (level == 26) {
      question_texture = resourcesManager.q26_region;
    }
    if (level == 27) {
      question_texture = resourcesManager.q27_region;
    }
    if (level == 28) {
      question_texture = resourcesManager.q28_region;
    }
    if (level == 29) {
      question_texture = resourcesManager.q29_region;
    }
    if (level == 30) {
      question_texture = resourcesManager.q30_region;
    }
    if (level == 31) {
      question_texture = resourcesManager.q31_region;
    }
    if (level == 32) {
      question_texture = resourcesManager.q32_region;
    }
    if (level == 33) {
      question_texture = resourcesManager.q33_region;
    }
    if (level == 34) {
      question_texture = resourcesManager.q34_region;
    }
    if (level == 35) {
      question_texture = resourcesManager.q35_region;
    }
    if (level == 36) {
      question_texture = resourcesManager.q36_region;
    }
    if (level == 37) {
      question_texture = resourcesManager.q37_region;
    }
    if (level == 38) {
      question_texture = resourcesManager.q38_region;
    }
    if (level == 39) {
      question_texture = resourcesManager.q39_region;
    }
    if (level == 40) {
      question_texture = resourcesManager.q40_region;
    }
    if (level == 41) {
      question_texture = resourcesManager.q41_region;
    }
    if (level == 42) {
      question_texture = resourcesManager.q42_region;
    }
    if (level == 43) {
      question_texture = resourcesManager.q43_region;
    }
    if (level == 44) {
      question_texture = resourcesManager.q44_region;
    }
    if (level == 45) {
      question_texture = resourcesManager.q45_region;
    }
    if (level == 46) {
      question_texture = resourcesManager.q46_region;
    }
    if (level == 47) {
      question_texture = resourcesManager.q47_region;
    }
    if (level == 48) {
      question_texture = resourcesManager.q48_region;
    }
    if (level == 49) {
      question_texture = resourcesManager.q49_region;
    }
    if (level == 50) {
      question_texture = resourcesManager.q50_region;
    }

    // The question sits at y = 100 and slides in from x = -600 to 0 over one second.
    question = new Sprite(0, 100, question_texture, vbom);
    attachChild(question);
    question.registerEntityModifier(new MoveXModifier(1, -600, 0));
  }

  private void loadAnswer() {

    // Picks the slot layout and answer strip for the level. The layout sets charToComplete, which
    // must equal the number of indices checkAnswer passes for the same level.
    if (level == 1) {
      loadAnswerOfCharTwo(resourcesManager.ansone_region);
    }
    if (level == 2) {
      loadAnswerOfCharThree(resourcesManager.anstwo_region);
    }
    if (level == 3) {
      loadAnswerOfCharThree(resourcesManager.ansthree_region);
    }
    if (level == 4) {
      loadAnswerOfCharTwo(resourcesManager.ansfour_region);
    }
    if (level == 5) {
      loadAnswerOfCharThree(resourcesManager.ansfive_region);
    }
    if (level == 6) {
      loadAnswerOfCharTwoSpaceTwo(resourcesManager.anssix_region);
    }
    if (level == 7) {
      loadAnswerOfCharTwo(resourcesManager.ansseven_region);
    }
    if (level == 8) {
      loadAnswerOfCharThreeSpaceThree(resourcesManager.anseight_region);
    }
    if (level == 9) {
      loadAnswerOfCharTwo(resourcesManager.ansnine_region);
    }
    if (level == 10) {
      loadAnswerOfCharThreeSpaceThree(resourcesManager.ansten_region);
    }
    if (level == 11) {
      loadAnswerOfCharFour(resourcesManager.ans11_region);
    }
    if (level == 12) {
      loadAnswerOfCharFive(resourcesManager.ans12_region);
    }

    if (level == 13) {
      loadAnswerOfCharTwo(resourcesManager.ans13_region);
    }
    if (level == 14) {
      loadAnswerOfCharThree(resourcesManager.ans14_region);
    }
    if (level == 15) {
      loadAnswerOfCharFour(resourcesManager.ans15_region);
    }
    if (level == 16) {
      loadAnswerOfCharThree(resourcesManager.ans16_region);
    }
    if (level == 17) {
      loadAnswerOfCharFour(resourcesManager.ans17_region);
    }
    if (level == 18) {
      loadAnswerOfCharThreeSpaceThree(resourcesManager.ans18_region);
    }
    if (level == 19) {
      loadAnswerOfCharFive(resourcesManager.ans19_region);
    }
    if (level == 20) {
      loadAnswerOfCharFour(resourcesManager.ans20_region);
    }
    if (level == 21) {
      loadAnswerOfCharThree(resourcesManager.ans21_region);
    }
    if (level == 22) {
      loadAnswerOfCharTwo(resourcesManager.ans22_region);
    }
    if (level == 23) {
      loadAnswerOfCharThree(resourcesManager.ans23_region);
    }
    if (level == 24) {
      loadAnswerOfCharFour(resourcesManager.ans24_region);
    }
    if (level == 25) {
      loadAnswerOfCharFour(resourcesManager.ans25_region);
    }
    if (level == 26) {
      loadAnswerOfCharThreeSpaceThree(resourcesManager.ans26_region);
    }
    if (level == 27) {
      loadAnswerOfCharTwo(resourcesManager.ans27_region);
    }
    if (level == 28) {
      loadAnswerOfCharTwoSpaceThree(resourcesManager.ans28_region);
    }
    if (level == 29) {
      loadAnswerOfCharTwo(resourcesManager.ans29_region);
    }
    if (level == 30) {
      loadAnswerOfCharThreeSpaceThree(resourcesManager.ans30_region);
    }
    if (level == 31) {
      loadAnswerOfCharFour(resourcesManager.ans31_region);
    }
    if (level == 32) {
      loadAnswerOfCharFour(resourcesManager.ans32_region);
    }
    if (level == 33) {
      loadAnswerOfCharSix(resourcesManager.ans33_region);
    }
    if (level == 34) {
      loadAnswerOfCharFour(resourcesManager.ans34_region);
    }
    if (level == 35) {
      loadAnswerOfCharTwo(resourcesManager.ans35_region);
    }
    if (level == 36) {
      loadAnswerOfCharThree(resourcesManager.ans36_region);
    }
    if (level == 37) {
      loadAnswerOfCharTwoSpaceThree(resourcesManager.ans37_region);
    }
    if (level == 38) {
      loadAnswerOfCharTwoSpaceThree(resourcesManager.ans38_region);
    }
    if (level == 39) {
      loadAnswerOfCharThreeSpaceThree(resourcesManager.ans39_region);
    }
    if (level == 40) {
      loadAnswerOfCharTwo(resourcesManager.ans40_region);
    }
    if (level == 41) {
      loadAnswerOfCharFour(resourcesManager.ans41_region);
    }
    if (level == 42) {
      loadAnswerOfCharTwo(resourcesManager.ans42_region);
    }
    if (level == 43) {
      loadAnswerOfCharThree(resourcesManager.ans43_region);
    }
    if (level == 44) {
      loadAnswerOfCharThree(resourcesManager.ans44_region);
    }
    if (level == 45) {
      loadAnswerOfCharFour(resourcesManager.ans45_region);
    }
    if (level == 46) {
      loadAnswerOfCharFour(resourcesManager.ans46_region);
    }
    if (level == 47) {
      loadAnswerOfCharThree(resourcesManager.ans47_region);
    }
    if (level == 48) {
      loadAnswerOfCharFour(resourcesManager.ans48_region);
    }
    if (level == 49) {
      loadAnswerOfCharFive(resourcesManager.ans49_region);
    }
    if (level == 50) {
      loadAnswerOfCharFour(resourcesManager.ans50_region);
    }
  }

  private void loadAnswerOfCharTwo(ITiledTextureRegion tiledtexturereg) {
    // Two slots at x = 220 and 300, 80 pixels apart. They start on their empty tiles, 0 and 2.
    charToComplete = 2;
    ansone = new TiledSprite(220, 230, tiledtexturereg, vbom);
    anstwo = new TiledSprite(300, 230, tiledtexturereg, vbom);
    ansone.setCurrentTileIndex(0);
    anstwo.setCurrentTileIndex(2);
    attachChild(ansone);
    attachChild(anstwo);
  }

  private void loadAnswerOfCharThree(ITiledTextureRegion tiledtexturereg) {
    // Three slots from x = 170 in 80-pixel steps, starting on tiles 0, 2 and 4.
    charToComplete = 3;
    ansone = new TiledSprite(170, 230, tiledtexturereg, vbom);
    anstwo = new TiledSprite(250, 230, tiledtexturereg, vbom);
    ansthree = new TiledSprite(330, 230, tiledtexturereg, vbom);
    ansone.setCurrentTileIndex(0);
    anstwo.setCurrentTileIndex(2);
    ansthree.setCurrentTileIndex(4);
    attachChild(ansone);
    attachChild(anstwo);
    attachChild(ansthree);
  }

  private void loadAnswerOfCharFour(ITiledTextureRegion tiledtexturereg) {
    // Four slots from x = 140 to 380 in 80-pixel steps.
    charToComplete = 4;
    ansone = new TiledSprite(140, 230, tiledtexturereg, vbom);
    anstwo = new TiledSprite(220, 230, tiledtexturereg, vbom);
    ansthree = new TiledSprite(300, 230, tiledtexturereg, vbom);
    ansfour = new TiledSprite(380, 230, tiledtexturereg, vbom);

    ansone.setCurrentTileIndex(0);
    anstwo.setCurrentTileIndex(2);
    ansthree.setCurrentTileIndex(4);
    ansfour.setCurrentTileIndex(6);

    attachChild(ansone);
    attachChild(anstwo);
    attachChild(ansthree);
    attachChild(ansfour);

  }

  private void loadAnswerOfCharFive(ITiledTextureRegion tiledtexturereg) {
    // Five slots from x = 100 to 420, each starting on its even tile.
    charToComplete = 5;
    ansone = new TiledSprite(100, 230, tiledtexturereg, vbom);
    anstwo = new TiledSprite(180, 230, tiledtexturereg, vbom);
    ansthree = new TiledSprite(260, 230, tiledtexturereg, vbom);
    ansfour = new TiledSprite(340, 230, tiledtexturereg, vbom);
    ansfive = new TiledSprite(420, 230, tiledtexturereg, vbom);

    ansone.setCurrentTileIndex(0);
    anstwo.setCurrentTileIndex(2);
    ansthree.setCurrentTileIndex(4);
    ansfour.setCurrentTileIndex(6);
    ansfive.setCurrentTileIndex(8);

    attachChild(ansone);
    attachChild(anstwo);
    attachChild(ansthree);
    attachChild(ansfour);
    attachChild(ansfive);

  }

  private void loadAnswerOfCharSix(ITiledTextureRegion tiledtexturereg) {
    // Six slots from x = 65 to 465, with empty tiles 0 to 10.
    charToComplete = 6;
    ansone = new TiledSprite(65, 230, tiledtexturereg, vbom);
    anstwo = new TiledSprite(145, 230, tiledtexturereg, vbom);
    ansthree = new TiledSprite(225, 230, tiledtexturereg, vbom);
    ansfour = new TiledSprite(305, 230, tiledtexturereg, vbom);
    ansfive = new TiledSprite(385, 230, tiledtexturereg, vbom);
    anssix = new TiledSprite(465, 230, tiledtexturereg, vbom);

    ansone.setCurrentTileIndex(0);
    anstwo.setCurrentTileIndex(2);
    ansthree.setCurrentTileIndex(4);
    ansfour.setCurrentTileIndex(6);
    ansfive.setCurrentTileIndex(8);
    anssix.setCurrentTileIndex(10);

    attachChild(ansone);
    attachChild(anstwo);
    attachChild(ansthree);
    attachChild(ansfour);
    attachChild(ansfive);
    attachChild(anssix);

  }

  private void loadAnswerOfCharTwoSpaceTwo(ITiledTextureRegion tiledtexturereg) {
    // Four slots in two pairs, at x = 120 and 200, then 320 and 400. The pairs are 120 pixels
    // apart instead of the usual 80.
    charToComplete = 4;
    ansone = new TiledSprite(120, 230, tiledtexturereg, vbom);
    anstwo = new TiledSprite(200, 230, tiledtexturereg, vbom);
    ansthree = new TiledSprite(320, 230, tiledtexturereg, vbom);
    ansfour = new TiledSprite(400, 230, tiledtexturereg, vbom);


    ansone.setCurrentTileIndex(0);
    anstwo.setCurrentTileIndex(2);
    ansthree.setCurrentTileIndex(4);
    ansfour.setCurrentTileIndex(6);

    attachChild(ansone);
    attachChild(anstwo);
    attachChild(ansthree);
    attachChild(ansfour);

  }

  private void loadAnswerOfCharThreeSpaceThree(ITiledTextureRegion tiledtexturereg) {
    // Six slots in two groups of three, at x = 50, 130 and 210, then 320, 400 and 480. The groups
    // are 110 pixels apart.
    charToComplete = 6;
    ansone = new TiledSprite(50, 230, tiledtexturereg, vbom);
    anstwo = new TiledSprite(130, 230, tiledtexturereg, vbom);
    ansthree = new TiledSprite(210, 230, tiledtexturereg, vbom);
    ansfour = new TiledSprite(320, 230, tiledtexturereg, vbom);
    ansfive = new TiledSprite(400, 230, tiledtexturereg, vbom);
    anssix = new TiledSprite(480, 230, tiledtexturereg, vbom);

    ansone.setCurrentTileIndex(0);
    anstwo.setCurrentTileIndex(2);
    ansthree.setCurrentTileIndex(4);
    ansfour.setCurrentTileIndex(6);
    ansfive.setCurrentTileIndex(8);
    anssix.setCurrentTileIndex(10);

    attachChild(ansone);
    attachChild(anstwo);
    attachChild(ansthree);
    attachChild(ansfour);
    attachChild(ansfive);
    attachChild(anssix);

  }

  private void loadAnswerOfCharTwoSpaceThree(ITiledTextureRegion tiledtexturereg) {
    // Five slots split two and three, at x = 80 and 160, then 280, 360 and 440. The groups are 120
    // pixels apart.
    charToComplete = 5;
    ansone = new TiledSprite(80, 230, tiledtexturereg, vbom);
    anstwo = new TiledSprite(160, 230, tiledtexturereg, vbom);
    ansthree = new TiledSprite(280, 230, tiledtexturereg, vbom);
    ansfour = new TiledSprite(360, 230, tiledtexturereg, vbom);
    ansfive = new TiledSprite(440, 230, tiledtexturereg, vbom);


    ansone.setCurrentTileIndex(0);
    anstwo.setCurrentTileIndex(2);
    ansthree.setCurrentTileIndex(4);
    ansfour.setCurrentTileIndex(6);
    ansfive.setCurrentTileIndex(8);

    attachChild(ansone);
    attachChild(anstwo);
    attachChild(ansthree);
    attachChild(ansfour);
    attachChild(ansfive);


  }

  public void createHint() {
    // A release pauses the level and opens the hint offer. If the level is already paused, it
    // closes the child scene and clears the pause instead, without calling resume on the music.
    hint = new Sprite(0, 310, resourcesManager.hintTextureRegion, vbom) {
      @Override
      public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {

          this.registerEntityModifier(new ScaleModifier(0.2f, 0.8f, 1.0f));

        } else if (pSceneTouchEvent.isActionUp()) {
          if (isPaused) {
            BannerAdManager.getInstance().hideBanner();
            isPaused = false;
            clearChildScene();
            SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(false);
          } else {

            BannerAdManager.getInstance().showBanner();
            isPaused = true;
            SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(true);
            setChildScene(mHintMsgScene, false, true, true);
            resourcesManager.gameplaymusic.pause();
          }
        }
        return true;
      }
    };
    attachChild(hint);
    registerTouchArea(hint);
  }

  public void createHintbar() {

    // Each hint strip covers ten levels: 1 to 10 use the first, 11 to 20 the second, and so on up
    // to 50. showVideoAd picks the tile within the strip.
    if (level < 11) {
      hintbarTexture = resourcesManager.hintbarTextureRegion;
    } else if (level > 10 && level < 21) {
      hintbarTexture = resourcesManager.hintbar2TextureRegion;
    } else if (level > 20 && level < 31) {
      hintbarTexture = resourcesManager.hintbar3TextureRegion;
    } else if (level > 30 && level < 41) {
      hintbarTexture = resourcesManager.hintbar4TextureRegion;
    } else if (level > 40 && level < 51) {
      hintbarTexture = resourcesManager.hintbar5TextureRegion;
    }
    // Starts hidden at x = -550, the same spot the back key sends it back to.
    hintbar = new TiledSprite(-550, 300, hintbarTexture, vbom);
    attachChild(hintbar);
  }

  private void createHintMsg() {
    // Builds the hint offer: a message image plus yes and no buttons. Only yes and no take
    // touches, and the background is off so the level shows through.
    mHintMsgScene = new CameraScene(camera);
    final Sprite toptext = createHintMsgSprite(152, 350, resourcesManager.hintmsgTextureRegion);
    final Sprite yes = createHintMsgYesSprite(170, 545, resourcesManager.hintmsgyesTextureRegion);
    final Sprite no = createHintMsgNoSprite(320, 545, resourcesManager.hintmsgnoTextureRegion);

    mHintMsgScene.registerTouchArea(yes);
    mHintMsgScene.registerTouchArea(no);
    mHintMsgScene.attachChild(toptext);
    mHintMsgScene.attachChild(yes);
    mHintMsgScene.attachChild(no);
    mHintMsgScene.setBackgroundEnabled(false);
  }

  private Sprite createHintMsgSprite(float x, float y, ITextureRegion region) {
    return new Sprite(x, y, region, vbom);
  }

  private Sprite createHintMsgYesSprite(float x, float y, ITextureRegion region) {
    return new Sprite(x, y, region, vbom) {
      @Override
      public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // A release starts loading a rewarded video. The offer stays open until the video
        // completes or the player taps no.
        switch (pSceneTouchEvent.getAction()) {
          case TouchEvent.ACTION_UP:
            showVideoAd();
            break;
        }
        return true;
      }
    };
  }

  private Sprite createHintMsgNoSprite(float x, float y, ITextureRegion region) {
    return new Sprite(x, y, region, vbom) {
      @Override
      public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        switch (pSceneTouchEvent.getAction()) {
          case TouchEvent.ACTION_UP:
            // Closes the offer and resumes play and music. It does nothing if the level is not
            // paused.
            if (isPaused) {

              BannerAdManager.getInstance().hideBanner();

              isPaused = false;
              clearChildScene();
              resourcesManager.gameplaymusic.resume();
              SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(false);
            }
            break;
        }
        return true;
      }
    };
  }

  public void showVideoAd() {

    // The listener is set before the load, so it is in place when the video that onReceiveAd shows
    // completes. Each tap on yes sets a new listener.
    rewardedVideo.setVideoListener(new VideoListener() {
      @Override
      public void onVideoCompleted() {

        try {
          // The completion callback comes from the ad library. The hint and resume work is handed
          // to the engine's update thread, which owns the scene.
          engine.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
              // Slides the bar to x = 60 while it turns once, both over one second.
              hintbar.registerEntityModifier(new MoveXModifier(1, hintbar.getX(), 60));
              hintbar.registerEntityModifier(new RotationModifier(1, 0, 360));
              isHintOn = true;
              // The tile is the level's place in its strip of ten; level 23, for example, gives 23
              // - 1 - 20 = 2, the third tile of the third strip.
              if (level < 11) {
                hintbar.setCurrentTileIndex(level - 1);
              } else if (level > 10 && level < 21) {
                hintbar.setCurrentTileIndex(level - 1 - 10);
              } else if (level > 20 && level < 31) {
                hintbar.setCurrentTileIndex(level - 1 - 20);
              } else if (level > 30 && level < 41) {
                hintbar.setCurrentTileIndex(level - 1 - 30);
              } else if (level > 40 && level < 51) {
                hintbar.setCurrentTileIndex(level - 1 - 40);
              }

              // Then closes the offer and resumes play and music, as the no button does.
              BannerAdManager.getInstance().hideBanner();
              isPaused = false;
              clearChildScene();
              resourcesManager.gameplaymusic.resume();
              SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(false);
            }
          });
        } catch (Exception e) {
          // If posting the task throws, the error is only printed and the level stays paused under
          // the offer.
          e.printStackTrace();
        }

      }

    });

    // Loads a rewarded video and shows it as soon as it arrives. A failed load does nothing, so
    // the offer stays open until no is tapped.
    rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
      @Override
      public void onReceiveAd(Ad ad) {
        rewardedVideo.showAd();
      }

      @Override
      public void onFailedToReceiveAd(Ad ad) {
      }

    });

  }

  public void levelCompleteShow() {

    // The music stops and is released at once, two seconds before the window appears.
    resourcesManager.gameplaymusic.stop();
    resourcesManager.gameplaymusic.release();
    // The pause and hint buttons pause the music, so they take no touches once it is released.
    unregisterTouchArea(pauseButton);
    unregisterTouchArea(hint);

    // One-shot two-second timer registered on the engine, so it fires even while the scene's
    // updates are off. It unregisters itself when it fires.
    levelCompleteTimer = new TimerHandler(2, false, new ITimerCallback() {
      @Override
      public void onTimePassed(TimerHandler pTimerHandler) {
        engine.unregisterUpdateHandler(pTimerHandler);

        if (isLevelComplete && !showLevelComplete) {
          // Unlocks forward only. Finishing level 7 with level 7 unlocked sets 8, while replaying
          // level 3 with 8 unlocked changes nothing.
          if (SaveManager.getInstance().getUnlockedLevel() <= level) {
            SaveManager.getInstance().setUnlockedLevel(level + 1);
            System.out.println("UNLOCKED LEVEL:::" + SaveManager.getInstance().getUnlockedLevel());
          }
          blockBackPress = false;
          showLevelComplete = false;
          // Stars come from the mistake count: 5 gives one star, 2 to 4 give two, 0 or 1 give
          // three. The count is 0 to 5 here, so exactly one of the three branches runs.
          if (mistake == 5) {

            levelComplete.display(LevelCompleteWindow.StarsCount.ONE, GameScene.this, camera, level);
            // The window's buttons are registered on this scene, which routes their touches.
            registerTouchArea(levelComplete.nextbutton);
            registerTouchArea(levelComplete.replaybutton);
            registerTouchArea(levelComplete.returnbutton);
            StarManager.getInstance().setLevelStars(level, 1);

          }
          if (mistake < 5 && mistake > 1) {

            levelComplete.display(LevelCompleteWindow.StarsCount.TWO, GameScene.this, camera, level);
            registerTouchArea(levelComplete.nextbutton);
            registerTouchArea(levelComplete.replaybutton);
            registerTouchArea(levelComplete.returnbutton);
            StarManager.getInstance().setLevelStars(level, 2);

          }
          if (mistake == 1 || mistake == 0) {
            levelComplete.display(LevelCompleteWindow.StarsCount.THREE, GameScene.this, camera, level);
            registerTouchArea(levelComplete.nextbutton);
            registerTouchArea(levelComplete.replaybutton);
            registerTouchArea(levelComplete.returnbutton);
            StarManager.getInstance().setLevelStars(level, 3);

          }

        }
      }
    });

    engine.registerUpdateHandler(levelCompleteTimer);

  }

  public void levelFailShow() {

    // The same two-second engine timer as on the complete path. On this path the music keeps
    // playing.
    levelFailTimer = new TimerHandler(2, false, new ITimerCallback() {
      @Override
      public void onTimePassed(TimerHandler pTimerHandler) {
        engine.unregisterUpdateHandler(pTimerHandler);

        if (isLevelFail && !showLevelFail) {

          blockBackPress = false;
          showLevelFail = false;

          // The fail window shows the level number and registers its replay button on this scene.
          levelFail.display(level, GameScene.this, camera);
          registerTouchArea(levelFail.replay);
          // keys refers only to the last key built. The other keys already ignore releases through
          // isLevelFail.
          unregisterTouchArea(keys);
        }
      }
    });

    engine.registerUpdateHandler(levelFailTimer);

  }

  public void setPause() {
    // Builds the pause overlay once. The pause button, the back key, the resume button and
    // onIncomingEvents all toggle into it.
    mPauseScene = new CameraScene(camera);
    final Sprite resume = createResumeSprite(195, 400, resourcesManager.resumeTextureRegion);
    final Sprite endGame = createEndGameSprite(195, 480, resourcesManager.endgameTextureRegion);

    mPauseScene.registerTouchArea(resume);
    mPauseScene.registerTouchArea(endGame);
    mPauseScene.attachChild(resume);
    mPauseScene.attachChild(endGame);
    mPauseScene.setBackgroundEnabled(false);

    pauseButton = new Sprite(530, 0, resourcesManager.pauseButtonTextureRegion, vbom) {

      @Override
      public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
          // A press grows the button from 1 to 1.2; the release sets it back to 1.
          pauseButton.registerEntityModifier(new ScaleModifier(0.2f, 1f, 1.2f));
        } else if (pSceneTouchEvent.isActionUp()) {
          pauseButton.registerEntityModifier(new ScaleModifier(0.2f, 1f, 1f));

          // Toggles: a second release closes the overlay and turns the level's updates back on.
          if (isPaused) {
            BannerAdManager.getInstance().hideBanner();

            isPaused = false;
            clearChildScene();
            SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(false);
          } else {

            BannerAdManager.getInstance().showBanner();

            isPaused = true;
            SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(true);
            setChildScene(mPauseScene, false, true, true);
            resourcesManager.gameplaymusic.pause();
          }
        }
        return true;
      }
    };
    attachChild(pauseButton);
    registerTouchArea(pauseButton);
  }

  private Sprite createResumeSprite(float x, float y, ITextureRegion region) {
    return new Sprite(x, y, region, vbom) {
      @Override
      public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        switch (pSceneTouchEvent.getAction()) {
          case TouchEvent.ACTION_UP:
            // A release closes the overlay and resumes play and music.
            if (isPaused) {
              BannerAdManager.getInstance().hideBanner();
              isPaused = false;
              clearChildScene();
              resourcesManager.gameplaymusic.resume();
              SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(false);
            } else {
              BannerAdManager.getInstance().showBanner();
              isPaused = true;
              SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(true);
              setChildScene(mPauseScene, false, true, true);
            }
            break;
        }
        return true;
      }
    };
  }

  private Sprite createEndGameSprite(float x, float y, ITextureRegion region) {
    return new Sprite(x, y, region, vbom) {
      @Override
      public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        switch (pSceneTouchEvent.getAction()) {
          case TouchEvent.ACTION_UP:

            // Shows an interstitial, stops and releases the music, switches to the main menu and
            // takes the HUD off the camera.
            showAd();

            resourcesManager.gameplaymusic.stop();
            resourcesManager.gameplaymusic.release();
            SceneManager.getInstance().loadMenuScene(engine);
            disposeScene();
            break;
        }
        return true;
      }
    };
  }

  private void createSpeechBubble(float x, float y) {

    // A one-particle system draws a single speech image that fades out. The factory places the
    // sprite at the captured x and y and leaves the emitter's pX and pY unused.
    final PointParticleEmitter particleEmitter = new PointParticleEmitter(x, y);

    IEntityFactory<Sprite> speechEntityFactory = new IEntityFactory<Sprite>() {
      @Override
      public Sprite create(float pX, float pY) {
        return new Sprite(x, y, resourcesManager.speech1TextureRegion, vbom) {
          @Override
          protected void preDraw(GLState pGLState, Camera pCamera) {
            super.preDraw(pGLState, pCamera);
            pGLState.enableDither();
          }
        };
      }
    };

    // Rates of 500 a second, with a cap of one particle, emit the single bubble almost at once.
    final ParticleSystem<Sprite> particleSystem = new ParticleSystem<Sprite>(speechEntityFactory, particleEmitter, 500, 500, 1);

    particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(
        0, 0, 0, 0));

    float duration = 4;

    // Fades alpha from 1 to 0 over the first 2.4 seconds, which is 0.6 × 4.
    particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 0.6f * duration, 1, 0));

    attachChild(particleSystem);

    // Registered on the scene, so it counts only scene time and a pause delays it. After four
    // seconds of that time it detaches the system and removes itself. Each counted mistake makes
    // its own bubble and timer.
    registerUpdateHandler(new TimerHandler(duration, new ITimerCallback() {
      @Override
      public void onTimePassed(TimerHandler pTimerHandler) {
        particleSystem.detachSelf();
        sortChildren();
        unregisterUpdateHandler(pTimerHandler);
      }
    }));
  }

  private void createStarParticle(float x, float y) {

    // Follows the speech bubble's pattern with up to ten star sprites. Each gets a random velocity
    // from -50 to 50 on both axes, fades over 2.4 seconds and turns a full circle over four.
    final PointParticleEmitter particleEmitter = new PointParticleEmitter(x, y);

    IEntityFactory<Sprite> starEntityFactory = new IEntityFactory<Sprite>() {
      @Override
      public Sprite create(float pX, float pY) {
        return new Sprite(x, y, resourcesManager.starparticle_region, vbom) {
          @Override
          protected void preDraw(GLState pGLState, Camera pCamera) {
            super.preDraw(pGLState, pCamera);
            pGLState.enableDither();
          }
        };
      }
    };

    final ParticleSystem<Sprite> particleSystem = new ParticleSystem<Sprite>(starEntityFactory, particleEmitter, 500, 500, 10);

    particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(
        -50, 50, -50, 50));

    float duration = 4;

    particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 0.6f * duration, 1, 0));

    particleSystem.addParticleModifier(new RotationParticleModifier<Sprite>(
        0, duration, 0, 360));
    attachChild(particleSystem);

    registerUpdateHandler(new TimerHandler(duration, new ITimerCallback() {
      @Override
      public void onTimePassed(TimerHandler pTimerHandler) {
        // The system is taken off the scene after four seconds, as the speech bubble is.
        particleSystem.detachSelf();
        sortChildren();
        unregisterUpdateHandler(pTimerHandler);
      }
    }));
  }

  /**
   * Shows the loaded interstitial, then requests the next one.
   */
  private void showAd() {
    AdManager.getInstance().showInterstitial();
    AdManager.getInstance().requestNewInterstitial();
  }

  /**
   * Toggles pause the same way the pause button does. When the game is already paused, this call
   * resumes it; once the level is complete, and its music released, it pauses nothing.
   */
  @Override
  public void onIncomingEvents() {
    if (isPaused) {

      BannerAdManager.getInstance().hideBanner();

      isPaused = false;
      clearChildScene();
      SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(false);

      // Resumes the music that the pausing branch below pauses.
      resourcesManager.gameplaymusic.resume();
    } else if (!isLevelComplete) {
      BannerAdManager.getInstance().showBanner();
      isPaused = true;
      SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(true);
      setChildScene(mPauseScene, false, true, true);

      resourcesManager.gameplaymusic.pause();
    }
  }
}
