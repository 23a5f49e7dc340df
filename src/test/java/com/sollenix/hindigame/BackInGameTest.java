/*
 * Presses back in three states of level 1. In play it toggles the pause child scene on and off.
 * With the hint bar out, it slides the bar away without pausing. After the level is complete, it
 * leads to the level select.
 */
package com.sollenix.hindigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackInGameTest {
	@Test
	public void backTogglesPauseClosesTheHintBarAndLeavesAnEndedLevel() {
		Player.launchToMenu();
		GameScene game = Player.openLevel(1);

		Player.back();
		assertTrue(game.isPaused);
		assertTrue(game.getChildScene() != null);
		Player.back();
		assertFalse(game.isPaused);
		assertNull(game.getChildScene());

		// (40,350) opens the hint prompt and (230,575) answers yes; after the 1 s slide the bar
		// rests at x 60, and back sends it out to -550.
		Player.tap(40, 350);
		Player.tap(230, 575);
		Player.idle(1.1);
		assertEquals(60, game.hintbar.getX(), 0.01);
		Player.back();
		assertFalse(game.isPaused);
		Player.idle(1.1);
		assertEquals(-550, game.hintbar.getX(), 0.01);

		// Keys 22 and 23 finish level 1, as in LevelCompleteTest; 2.1 s lets the complete window
		// come up before back.
		Player.key(22);
		Player.key(23);
		Player.idle(2.1);
		Player.back();
		Player.idle(0.2);
		assertEquals(SceneManager.SceneType.SCENE_SUBMENU, Player.scene().getSceneType());
	}
}
