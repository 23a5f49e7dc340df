/*
 * Finishes level 1 after two mistakes. It checks the answer slots' tiles and the moment the level
 * completes, then the complete window's delayed arrival and the two stars it shows. It also checks
 * the saved unlock and star values, and that a completed level ignores later pause, hint and
 * lifecycle events.
 */
package com.sollenix.hindigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelCompleteTest {
	@Test
	public void rightKeysFillTheSlotsAndCompleteTheLevelWithStarsByMistakes() {
		Player.launchToMenu();
		GameScene game = Player.openLevel(1);
		// Two mistakes before the answer make the level end with two stars.
		Player.mistake();
		Player.mistake();

		Player.key(22);
		// After the first right key the first slot shows tile 1 and the second shows 2; the next
		// key sets the second slot to 3 and ends the two-letter answer.
		assertEquals(1, game.ansone.getCurrentTileIndex());
		assertEquals(2, game.anstwo.getCurrentTileIndex());
		Player.key(23);
		assertEquals(3, game.anstwo.getCurrentTileIndex());
		assertTrue(game.isLevelComplete);
		assertFalse(ResourcesManager.getInstance().gameplaymusic.isPlaying());

		// The window is attached only once between 1.9 and 2.1 s have passed since completion.
		Player.idle(1.9);
		assertNull(game.levelComplete.getParent());
		Player.idle(0.2);
		assertSame(game, game.levelComplete.getParent());
		assertEquals(0, Player.tile(game.levelComplete.getChildByIndex(1)));
		assertEquals(1, Player.tile(game.levelComplete.getChildByIndex(2)));
		assertEquals(2, Player.saved().getInt("HS_UNLOCKEDLEVEL", -1));
		assertEquals(2, StarManager.getInstance().getLevelStars(1));
		// Level 1's stars are saved under LEVEL0, so the key index is the level minus one.
		assertEquals(2, Player.saved().getInt("LEVEL0", -1));

		// The level's music is released by now: pause, hint and an interruption leave it alone.
		Player.tap(565, 35);
		Player.tap(40, 350);
		Player.controller.pause();
		Player.controller.resume();
		// Once complete, the level stays unpaused and opens no child scene.
		assertFalse(game.isPaused);
		assertNull(game.getChildScene());
	}
}
