/*
 * On level 50, the last one, the complete window's next button opens level 50 again in a new
 * GameScene instead of moving past it.
 */
package com.sollenix.hindigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LastLevelTest {
	@Test
	public void nextOnTheLastLevelOpensItAgain() {
		Player.saved().edit().putInt("HS_UNLOCKEDLEVEL", 50).commit();
		Player.launchToMenu();
		GameScene game = Player.openLevel(50);
		// These four keys finish level 50; after 2.1 s the complete window is up.
		Player.key(25);
		Player.key(15);
		Player.key(26);
		Player.key(31);
		Player.idle(2.1);

		// Next sits at (270,210) in the window at (75,300); +40 reaches its centre, as in
		// CompleteWindowTest.
		Player.tap(75 + 270 + 40, 300 + 210 + 40);
		Player.idle(0.2);
		GameScene next = (GameScene) Player.scene();
		assertNotSame(game, next);
		assertEquals(50, next.level);
	}
}
