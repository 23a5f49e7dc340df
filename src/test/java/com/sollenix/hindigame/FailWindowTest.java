/*
 * Six mistakes fail level 2. The fail window's replay button then hides the banner, closes an
 * interstitial and, after the 0.2 s load, opens level 2 again in a new GameScene with the mistake
 * count back at 0.
 */
package com.sollenix.hindigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FailWindowTest {
	@Test
	public void replayOpensTheSameLevelAgainAfterAnInterstitial() {
		Player.saved().edit().putInt("HS_UNLOCKEDLEVEL", 2).commit();
		Player.launchToMenu();
		GameScene game = Player.openLevel(2);
		for (int i = 0; i < 6; i++) {
			Player.mistake();
		}
		Player.idle(2);
		// The banner is shown on purpose, so the visibility check after the tap proves that replay
		// hides it.
		BannerAdManager.getInstance().showBanner();

		// The replay button sits at (145,235) in the window at (75,300); the offsets of 80 and 27
		// reach its centre.
		Player.tap(75 + 145 + 80, 300 + 235 + 27);
		assertEquals(View.INVISIBLE, BannerAdManager.getInstance().adView.getVisibility());
		assertTrue(AdManager.getInstance().isAdClosed);
		Player.idle(0.2);
		GameScene replay = (GameScene) Player.scene();
		assertNotSame(game, replay);
		assertEquals(2, replay.level);
		assertEquals(0, replay.mistake);
	}
}
