/*
 * The main menu's rate button at (220,760) starts an ACTION_VIEW intent for the game's own store
 * page, addressed by its package name.
 */
package com.sollenix.hindigame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateTest {
	@Test
	public void rateOpensTheStorePage() {
		Player.launchToMenu();
		Player.tap(220, 760);
		Intent intent = shadowOf(Player.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.sollenix.hindigame", intent.getDataString());
	}
}
