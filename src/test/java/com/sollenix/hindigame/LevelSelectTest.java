/*
 * With 12 levels unlocked, the box for level 13 stays locked: a tap shows a toast and the level
 * select stays up. The box for level 12 stores HS_LEVELID 12, shows the loading scene and opens
 * level 12, with question image q12.png, five letters to complete and the fifth slot at tile 8.
 */
package com.sollenix.hindigame;

import static org.junit.Assert.assertEquals;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.robolectric.shadows.ShadowToast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
	@Test
	public void lockedBoxSaysSoAndUnlockedBoxOpensItsLevel() {
		Player.saved().edit().putInt("HS_UNLOCKEDLEVEL", 12).commit();
		Player.launchToMenu();
		Player.tap(200, 380);

		// Boxes sit at 62 + 95 × column and 50 + 95 × row. (252,240) is column 2, row 2, index 12,
		// which is level 13; (157,240) is index 11, level 12.
		Player.tap(252 + 40, 240 + 40);
		assertEquals("Level locked", ShadowToast.getTextOfLatestToast());
		assertEquals(SceneManager.SceneType.SCENE_SUBMENU, Player.scene().getSceneType());

		Player.tap(157 + 40, 240 + 40);
		assertEquals(12, Player.saved().getInt("HS_LEVELID", -1));
		assertEquals(SceneManager.SceneType.SCENE_LOADING, Player.scene().getSceneType());
		Player.idle(0.2);
		GameScene game = (GameScene) Player.scene();
		assertEquals(12, game.level);
		assertEquals("q12.png", ((TexturePackerTextureRegion) game.question_texture).getSource());
		assertEquals(5, game.charToComplete);
		assertEquals(8, game.ansfive.getCurrentTileIndex());
	}
}
