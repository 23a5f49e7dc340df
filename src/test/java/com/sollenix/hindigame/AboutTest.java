/*
 * Opens the main menu's info view and checks that it is modal. While it is up, the menu's child
 * scene is not a MenuScene, and taps on the music and play buttons change nothing. Back closes it,
 * restores the MenuScene and lets play open the level select again.
 */
package com.sollenix.hindigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.scene.menu.MenuScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	@Test
	public void infoOpensModalAboutAndBackClosesIt() {
		Player.launchToMenu();
		MainMenuScene menu = (MainMenuScene) Player.scene();

		Player.tap(220, 640);
		assertTrue(menu.isAboutOn);
		assertFalse(menu.getChildScene() instanceof MenuScene);
		// (220,520) is the music toggle that MusicToggleTest taps; tile 0 afterwards, with no
		// saved setting, shows that the tap was not taken.
		Player.tap(220, 520);
		Player.tap(200, 380);
		assertEquals(0, menu.music.getCurrentTileIndex());
		assertEquals(SceneManager.SceneType.SCENE_MENU, Player.scene().getSceneType());

		Player.back();
		assertFalse(menu.isAboutOn);
		assertTrue(menu.getChildScene() instanceof MenuScene);
		Player.tap(200, 380);
		assertEquals(SceneManager.SceneType.SCENE_SUBMENU, Player.scene().getSceneType());
	}
}
