/*
 * Finishes level 1 and then uses the complete window's replay, next and level-list buttons in
 * turn. Each button must first close an interstitial, which sets isAdClosed, and then open its
 * scene after the 0.2 s load. Along the way it checks that stars and the unlocked level keep their
 * best values.
 */
package com.sollenix.hindigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompleteWindowTest {
	/** Centre of a complete-window button at (x,y) in the window at (75,300). */
	private static void button(float x, float y) {
		Player.tap(75 + x + 40, 300 + y + 40);
	}

	private static void resetAd() {
		// Cleared before each button, so the assertTrue that follows proves that this button's own
		// interstitial was shown and closed.
		AdManager.getInstance().isAdClosed = false;
	}

	@Test
	public void replayNextAndReturnEachShowAnInterstitialFirst() {
		// Level 3 is already unlocked, so finishing level 1 must not lower HS_UNLOCKEDLEVEL to 2.
		Player.saved().edit().putInt("HS_UNLOCKEDLEVEL", 3).commit();
		Player.launchToMenu();
		GameScene game = Player.openLevel(1);
		Player.key(22);
		Player.key(23);
		Player.idle(2.1);
		assertEquals(3, StarManager.getInstance().getLevelStars(1));
		assertEquals("replaying an earlier level keeps the unlock", 3, Player.saved().getInt("HS_UNLOCKEDLEVEL", -1));
		resetAd();

		button(180, 210);
		assertTrue(AdManager.getInstance().isAdClosed);
		Player.idle(0.2);
		GameScene replay = (GameScene) Player.scene();
		assertNotSame(game, replay);
		assertEquals(1, replay.level);
		// Five mistakes before finishing make the replay's star tiles 0 and 1, yet getLevelStars
		// stays 3: a worse replay does not overwrite the earned count.
		for (int i = 0; i < 5; i++) {
			Player.mistake();
		}
		Player.key(22);
		Player.key(23);
		Player.idle(2.1);
		assertEquals(0, Player.tile(replay.levelComplete.getChildByIndex(0)));
		assertEquals(1, Player.tile(replay.levelComplete.getChildByIndex(1)));
		assertEquals(3, StarManager.getInstance().getLevelStars(1));
		resetAd();

		button(270, 210);
		assertTrue(AdManager.getInstance().isAdClosed);
		// Next stores level 2 as HS_LEVELID at the tap, before the new scene is up.
		assertEquals(2, Player.saved().getInt("HS_LEVELID", -1));
		Player.idle(0.2);
		GameScene next = (GameScene) Player.scene();
		assertEquals(2, next.level);
		Player.key(28);
		Player.key(36);
		Player.key(23);
		Player.idle(2.1);
		resetAd();

		button(90, 210);
		assertTrue(AdManager.getInstance().isAdClosed);
		Player.idle(0.2);
		SubMenuScene levels = (SubMenuScene) Player.scene();
		// Child 2 is level 2's box, since child 0 is the background. Its star sprite shows tile 2,
		// the tile PlayTest sees for three stars, which is what level 2 earned with no mistakes.
		assertEquals(3, levels.unlockedlevel);
		assertEquals(2, Player.tile(levels.getChildByIndex(2).getChildByIndex(0)));
	}
}
