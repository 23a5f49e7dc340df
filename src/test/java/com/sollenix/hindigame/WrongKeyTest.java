/*
 * The first wrong key counts one mistake and starts the tiger's 1 s run. A second wrong key during
 * the run adds no mistake, and the last child is then a particle system holding one particle,
 * which is gone after 3 s. Four more mistakes leave the level going; the sixth sets isLevelFail,
 * and 2.1 s later the fail window is attached with the tiger at x 200.
 */
package com.sollenix.hindigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.ParticleSystem;
import org.andengine.entity.sprite.AnimatedSprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WrongKeyTest {
	@Test
	public void wrongKeysCountOneMistakeAMoveAndTheSixthFailsTheLevel() {
		Player.launchToMenu();
		GameScene game = Player.openLevel(1);
		AnimatedSprite tiger = game.tiger;

		Player.key(0);
		assertEquals(1, game.mistake);
		Player.idle(0.1);
		Player.key(5);
		assertEquals(1, game.mistake);
		Entity bubble = game.getChildByIndex(game.getChildCount() - 1);
		assertTrue(bubble instanceof ParticleSystem);
		assertEquals(1, bubble.getChildCount());
		Player.idle(0.4);
		// Half a second at 50 ms a frame is ten frames, so the tile index is at least 9.
		assertTrue("the tiger runs at 50 ms a frame", tiger.getCurrentTileIndex() >= 9);
		Player.idle(0.6);
		// After the full 1 s move, one mistake leaves the tiger at x 50.
		assertEquals(50, tiger.getX(), 0.01);
		Player.idle(3);
		assertNull(bubble.getParent());

		for (int i = 2; i <= 5; i++) {
			Player.mistake();
		}
		assertFalse(game.isLevelFail);
		Player.key(0);
		assertEquals(6, game.mistake);
		assertTrue(game.isLevelFail);
		Player.idle(2.1);
		assertSame(game, game.levelFail.getParent());
		assertEquals(200, tiger.getX(), 0.01);
	}
}
