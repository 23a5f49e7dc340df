/*
 * Puts level 1 in motion with a wrong key and then pauses it at (565,35). Pausing shows the pause
 * child scene and the banner, stops the music and freezes the tiger. Resume at (300,435) undoes
 * each of these. End game at (300,515) closes an interstitial, releases the music and returns to
 * the main menu.
 */
package com.sollenix.hindigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.andengine.audio.music.Music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {
	@Test
	public void pauseFreezesTheLevelResumeUndoesItAndEndGameGoesToTheMenu() {
		Player.launchToMenu();
		GameScene game = Player.openLevel(1);
		Music music = ResourcesManager.getInstance().gameplaymusic;
		// The wrong key starts the tiger's 1 s move, so the pause has something to visibly freeze.
		Player.key(0);
		Player.idle(0.5);

		Player.tap(565, 35);
		float tigerX = game.tiger.getX();
		assertTrue(game.isPaused);
		assertTrue(game.getChildScene() != null);
		assertEquals(View.VISIBLE, BannerAdManager.getInstance().adView.getVisibility());
		assertFalse(music.isPlaying());
		Player.idle(0.5);
		// Half a second while paused leaves the tiger's x exactly where it stopped.
		assertEquals(tigerX, game.tiger.getX(), 0);

		Player.tap(300, 435);
		assertFalse(game.isPaused);
		assertNull(game.getChildScene());
		assertEquals(View.INVISIBLE, BannerAdManager.getInstance().adView.getVisibility());
		assertTrue(music.isPlaying());
		Player.idle(0.6);
		// The remaining move runs out after resume, and the tiger ends at x 50, as after one
		// mistake in WrongKeyTest.
		assertEquals(50, game.tiger.getX(), 0.01);

		Player.tap(565, 35);
		Player.tap(300, 515);
		assertTrue(AdManager.getInstance().isAdClosed);
		assertTrue(music.isReleased());
		Player.idle(0.2);
		assertEquals(SceneManager.SceneType.SCENE_MENU, Player.scene().getSceneType());
	}
}
