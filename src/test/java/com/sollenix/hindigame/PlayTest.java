/*
 * Seeds three unlocked levels, two stars on level 1 and three on level 2. Opening the level select
 * hides the banner and stops the menu music. It must show 50 boxes in a five-column grid, each at
 * the tile of its index, with a 0.6-alpha lock on every box from index 3 on. Played boxes carry a
 * star sprite whose tile is the star count minus one.
 */
package com.sollenix.hindigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.TiledSprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	@Test
	public void playShowsFiftyBoxesWithLocksAndEarnedStars() {
		Player.saved().edit().putInt("HS_UNLOCKEDLEVEL", 3).putInt("LEVEL0", 2).putInt("LEVEL1", 3).commit();
		Player.launchToMenu();
		// A recreated activity runs init again in the same process; the stars stay.
		StarManager.getInstance().init(Player.activity);
		assertTrue(ResourcesManager.getInstance().mainmenumusic.isPlaying());

		Player.tap(200, 380);
		assertEquals(View.INVISIBLE, BannerAdManager.getInstance().adView.getVisibility());
		assertFalse(ResourcesManager.getInstance().mainmenumusic.isPlaying());
		SubMenuScene levels = (SubMenuScene) Player.scene();
		// 51 children: the background plus 50 boxes.
		assertEquals(51, levels.getChildCount());
		for (int i = 0; i < 50; i++) {
			TiledSprite box = box(levels, i);
			assertEquals(i, box.getCurrentTileIndex());
			// For example, box 12 is column 2, row 2, so it sits at (252,240).
			assertEquals(62 + 95 * (i % 5), box.getX(), 0);
			assertEquals(50 + 95 * (i / 5), box.getY(), 0);
			assertEquals("lock on box " + i, i >= 3, lock(box) != null);
		}
		// Two stars show tile 1 and three stars tile 2; box 2 is unlocked but unplayed, so it has
		// no child at all.
		assertEquals(1, Player.tile(box(levels, 0).getChildByIndex(0)));
		assertEquals(2, Player.tile(box(levels, 1).getChildByIndex(0)));
		assertEquals(0, box(levels, 2).getChildCount());
		assertEquals(0.6f, lock(box(levels, 3)).getAlpha(), 0);
	}

	/** The lock is the box's one child that is not a star. */
	private static Entity lock(TiledSprite box) {
		for (int i = 0; i < box.getChildCount(); i++) {
			if (!(box.getChildByIndex(i) instanceof TiledSprite)) {
				return box.getChildByIndex(i);
			}
		}
		return null;
	}

	/** Box i: the background is the scene's first child, then come the boxes. */
	private static TiledSprite box(SubMenuScene levels, int i) {
		return (TiledSprite) levels.getChildByIndex(i + 1);
	}
}
