/*
 * Launches the game and prints the current scene twice, once at the splash and once 2 s later at
 * the menu. The print walks the entity tree depth-first, giving one line per entity with its
 * class, scene position, size, and tile or text. Each level is indented two more spaces, and any
 * child scene follows under its own heading. A last line gives the banner state. Nothing is
 * asserted, so the run passes unless launch or printing throws.
 */
package com.sollenix.hindigame;

import android.view.View;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the game in its host, as Android does, and prints what it shows at the
 * splash and, 2 s later, at the main menu. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		Player.launch();
		show();
		Player.idle(2);
		show();
	}

	private static void show() {
		BaseScene scene = Player.scene();
		System.out.println("== " + scene.getSceneType() + " (" + scene.getClass().getSimpleName() + ")");
		show(scene, "  ");
		boolean banner = BannerAdManager.getInstance().adView.getVisibility() == View.VISIBLE;
		System.out.println("  banner ad " + (banner ? "shown" : "hidden"));
	}

	private static void show(Entity entity, String indent) {
		for (int i = 0; i < entity.getChildCount(); i++) {
			Entity child = entity.getChildByIndex(i);
			Class<?> type = child.getClass();
			// An anonymous subclass has an empty simple name, so the nearest named superclass is
			// printed instead.
			while (type.isAnonymousClass()) {
				type = type.getSuperclass();
			}
			String line = indent + type.getSimpleName() + " at " + child.getSceneX() + "," + child.getSceneY() + " size " + child.getWidth() + "x" + child.getHeight();
			if (child instanceof TiledSprite) {
				line += " tile " + ((TiledSprite) child).getCurrentTileIndex();
			} else if (child instanceof Text) {
				line += " \"" + ((Text) child).getText() + "\"";
			}
			System.out.println(line);
			show(child, indent + "  ");
		}
		// A child scene is not among the scene's children, so it is printed after them and
		// indented under its own heading.
		if (entity instanceof Scene && ((Scene) entity).getChildScene() != null) {
			System.out.println(indent + "child scene:");
			show(((Scene) entity).getChildScene(), indent + "  ");
		}
	}
}
