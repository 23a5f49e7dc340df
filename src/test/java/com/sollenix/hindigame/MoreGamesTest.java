/*
 * The main menu's more-games button at (410,760) starts an ACTION_VIEW intent for a store search
 * page; the shadow activity records the intent rather than opening it.
 */
package com.sollenix.hindigame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreGamesTest {
	@Test
	public void moreGamesOpensTheWebSearch() {
		Player.launchToMenu();
		Player.tap(410, 760);
		Intent intent = shadowOf(Player.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/search?q=example%20studio&hl=en", intent.getDataString());
	}
}
