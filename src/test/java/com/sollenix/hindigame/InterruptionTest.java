/*
 * Pausing the activity through its lifecycle must also pause the running level: the pause child
 * scene appears and the gameplay music stops.
 */
package com.sollenix.hindigame;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterruptionTest {
	@Test
	public void pausingTheActivityPausesTheLevel() {
		Player.launchToMenu();
		GameScene game = Player.openLevel(1);
		Player.controller.pause();
		assertTrue(game.isPaused);
		assertTrue(game.getChildScene() != null);
		assertFalse(ResourcesManager.getInstance().gameplaymusic.isPlaying());
	}
}
