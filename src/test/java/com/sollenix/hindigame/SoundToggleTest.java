/*
 * Works like MusicToggleTest, but for sound. With HS_SOUND 0 saved, the sound option shows tile 1
 * and the sound master volume is 0 at launch. Each tap on (360,520) flips the tile, saves 1 or 0
 * to HS_SOUND and sets the volume to match.
 */
package com.sollenix.hindigame;

import static org.junit.Assert.assertEquals;

import org.andengine.audio.sound.SoundManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundToggleTest {
	@Test
	public void savedOffHoldsAtLaunchAndToggleSwitchesTileOptionAndVolume() {
		Player.saved().edit().putInt("HS_SOUND", 0).commit();
		Player.launchToMenu();
		MainMenuScene menu = (MainMenuScene) Player.scene();
		SoundManager soundManager = ResourcesManager.getInstance().engine.getSoundManager();
		assertEquals(1, menu.sound.getCurrentTileIndex());
		assertEquals(0f, soundManager.getMasterVolume(), 0);

		Player.tap(360, 520);
		assertEquals(0, menu.sound.getCurrentTileIndex());
		assertEquals(1, Player.saved().getInt("HS_SOUND", -1));
		assertEquals(1f, soundManager.getMasterVolume(), 0);

		Player.tap(360, 520);
		assertEquals(1, menu.sound.getCurrentTileIndex());
		assertEquals(0, Player.saved().getInt("HS_SOUND", -1));
		assertEquals(0f, soundManager.getMasterVolume(), 0);
	}
}
