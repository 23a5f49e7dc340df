package com.sollenix.hindigame;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.TiledSprite;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the game as a user does: launches GameActivity as Android creates it, lets game time
 * pass, taps the game surface at camera coordinates and presses back.
 */
class Player {
	/**
	 * Set by each launch; every test starts with launch or launchToMenu.
	 */
	static ActivityController<GameActivity> controller;
	static GameActivity activity;

	/** The game's saved data; a test writes into it before launch what an earlier play saved. */
	static SharedPreferences saved() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("HS_USERDATA", Context.MODE_PRIVATE);
	}

	static GameActivity launch() {
		// setup takes the activity through create, start and resume.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		// Runs work posted during launch, such as the interstitial's load.
		shadowOf(getMainLooper()).idle();
		return activity;
	}

	/** Launches and waits out the splash: the main menu is up. */
	static GameActivity launchToMenu() {
		// 2.1 s outlasts the 2 s splash.
		launch();
		idle(2.1);
		return activity;
	}

	/** From the main menu, opens the level select and then the given level. */
	static GameScene openLevel(int level) {
		tap(200, 380);
		// Box index is level - 1: level 12 is box 11, tapped at (197,280), the box centre 40 px
		// in.
		int box = level - 1;
		tap(62 + 95 * (box % 5) + 40, 50 + 95 * (box / 5) + 40);
		idle(0.2);
		return (GameScene) scene();
	}

	/** Taps letter key n: rows of eight from (20,674), 70 px apart, and a last row of seven from (52,954). */
	static void key(int n) {
		if (n < 32) {
			tap(20 + 70 * (n % 8) + 32, 674 + 70 * (n / 8) + 32);
		} else {
			tap(52 + 70 * (n - 32) + 32, 954 + 32);
		}
	}

	/** A wrong key, then the tiger's 1 s move runs out. */
	static void mistake() {
		key(0);
		idle(1.1);
	}

	/**
	 * Truncated to whole milliseconds: 1.1 s is 1100 ms.
	 */
	static void idle(double seconds) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	static View surface() {
		return BannerAdManager.getInstance().frameLayout.getChildAt(0);
	}

	/** A press and a release at a point of the 600 x 1024 camera. */
	static void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/**
	 * Scales camera coordinates to view pixels, x * width / 600, then runs posted work so the
	 * tap's effects are visible.
	 */
	static void touch(int action, float x, float y) {
		View view = surface();
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 600f, y * view.getHeight() / 1024f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		shadowOf(getMainLooper()).idle();
	}

	static void back() {
		// Down and up together, as a real back press.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(getMainLooper()).idle();
	}

	/**
	 * Throws ClassCastException unless the entity is a TiledSprite.
	 */
	static int tile(Entity sprite) {
		return ((TiledSprite) sprite).getCurrentTileIndex();
	}

	static BaseScene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}
}
