/*
 * Uses the hint prompt on level 12. (40,350) pauses the level, opens the prompt as a child scene
 * and shows the banner. (380,575) answers no: play resumes and the banner hides. (230,575) answers
 * yes: play resumes with the gameplay music running, and after 1.1 s the hint bar is out at x 60
 * with isHintOn set.
 */
package com.sollenix.hindigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HintTest {
	@Test
	public void hintPromptNoResumesYesShowsThisLevelsHintAfterTheVideo() {
		Player.saved().edit().putInt("HS_UNLOCKEDLEVEL", 12).commit();
		Player.launchToMenu();
		GameScene game = Player.openLevel(12);

		Player.tap(40, 350);
		assertTrue(game.isPaused);
		assertTrue(game.getChildScene() != null);
		assertEquals(View.VISIBLE, BannerAdManager.getInstance().adView.getVisibility());
		Player.tap(380, 575);
		assertFalse(game.isPaused);
		assertNull(game.getChildScene());
		assertEquals(View.INVISIBLE, BannerAdManager.getInstance().adView.getVisibility());

		Player.tap(40, 350);
		Player.tap(230, 575);
		Player.idle(1.1);
		assertFalse(game.isPaused);
		assertNull(game.getChildScene());
		assertTrue(ResourcesManager.getInstance().gameplaymusic.isPlaying());
		assertEquals(60, game.hintbar.getX(), 0.01);
		// Level 12 expects the hint bar to use the second hint-bar region at its tile 1.
		assertSame(ResourcesManager.getInstance().hintbar2TextureRegion, game.hintbar.getTiledTextureRegion());
		assertEquals(1, game.hintbar.getCurrentTileIndex());
		assertTrue(game.isHintOn);
	}
}
