/*
 * Launch shows the splash with its texture loaded to hardware. After 2 s the main menu replaces it
 * and the splash texture is unloaded. The content is a FrameLayout holding the render surface
 * first and the banner AdView above it, visible and set to the footer unit id. By then an
 * interstitial with the full-screen unit id has loaded.
 */
package com.sollenix.hindigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void splashThenMainMenuWithAds() {
		GameActivity activity = Player.launch();
		assertEquals(SceneManager.SceneType.SCENE_SPLASH, Player.scene().getSceneType());
		ITexture splash = ResourcesManager.getInstance().splash_region.getTexture();
		assertTrue(splash.isLoadedToHardware());

		Player.idle(2);
		assertEquals(SceneManager.SceneType.SCENE_MENU, Player.scene().getSceneType());
		assertFalse(splash.isLoadedToHardware());

		BannerAdManager banner = BannerAdManager.getInstance();
		FrameLayout frame = banner.frameLayout;
		assertTrue(frame.getChildAt(0) instanceof RenderSurfaceView);
		assertSame(banner.adView, frame.getChildAt(1));
		assertEquals(View.VISIBLE, banner.adView.getVisibility());
		assertEquals(activity.getString(R.string.banner_home_footer), banner.adView.getAdUnitId());
		// isLoaded turns true only when the main looper runs the load that loadAd posts, which the
		// 2 s idle has already done.
		assertTrue(AdManager.getInstance().mInterstitialAd.isLoaded());
		assertEquals(activity.getString(R.string.interstitial_full_screen), AdManager.getInstance().mInterstitialAd.getAdUnitId());
	}
}
