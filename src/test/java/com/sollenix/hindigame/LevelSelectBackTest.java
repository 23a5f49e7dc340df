/*
 * Back on the level select first shows the loading scene, which is current right after the key,
 * and the main menu is up 0.2 s later.
 */
package com.sollenix.hindigame;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectBackTest {
	@Test
	public void backShowsLoadingThenTheMainMenu() {
		Player.launchToMenu();
		Player.tap(200, 380);
		Player.back();
		assertEquals(SceneManager.SceneType.SCENE_LOADING, Player.scene().getSceneType());
		Player.idle(0.2);
		assertEquals(SceneManager.SceneType.SCENE_MENU, Player.scene().getSceneType());
	}
}
