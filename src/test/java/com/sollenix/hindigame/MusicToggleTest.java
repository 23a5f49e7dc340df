/*
 * With HS_AUDIO 0 saved, the menu starts with music off: the option shows tile 1, the menu music
 * is not playing and the music master volume is 0. Each tap on (220,520) flips the tile, saves the
 * new state to HS_AUDIO and sets the volume to 1 or 0. Turning music on also starts the menu
 * music.
 */
package com.sollenix.hindigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicToggleTest {
	@Test
	public void savedOffHoldsAtLaunchAndToggleSwitchesTileOptionVolumeAndMusic() {
		Player.saved().edit().putInt("HS_AUDIO", 0).commit();
		Player.launchToMenu();
		MainMenuScene menu = (MainMenuScene) Player.scene();
		Music music = ResourcesManager.getInstance().mainmenumusic;
		MusicManager musicManager = ResourcesManager.getInstance().engine.getMusicManager();
		assertEquals(1, menu.music.getCurrentTileIndex());
		assertFalse(music.isPlaying());
		assertEquals(0f, musicManager.getMasterVolume(), 0);

		Player.tap(220, 520);
		assertEquals(0, menu.music.getCurrentTileIndex());
		assertEquals(1, Player.saved().getInt("HS_AUDIO", -1));
		assertEquals(1f, musicManager.getMasterVolume(), 0);
		assertTrue(music.isPlaying());

		Player.tap(220, 520);
		assertEquals(1, menu.music.getCurrentTileIndex());
		assertEquals(0, Player.saved().getInt("HS_AUDIO", -1));
		assertEquals(0f, musicManager.getMasterVolume(), 0);
	}
}
