/*
 * Builds the activity's root FrameLayout and a banner AdView pinned to its bottom centre, then
 * toggles the banner's visibility. init creates the views and layout params and starts the banner
 * load. GameActivity then adds its render surface and adView to frameLayout using these params.
 * showBanner and hideBanner post to the UI thread of ResourcesManager's activity, so they need
 * init and that activity to exist first.
 */
package com.sollenix.hindigame;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.andengine.opengl.view.RenderSurfaceView;

public class BannerAdManager {
    private static BannerAdManager INSTANCE = null;
    public AdRequest adRequest;
    public FrameLayout frameLayout;
    public FrameLayout.LayoutParams frameLayoutLayoutParams;
    public FrameLayout.LayoutParams adViewLayoutParams;
    public AdView adView;
    RenderSurfaceView mRenderSurfaceView;

    public static synchronized BannerAdManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new BannerAdManager();
            Log.v("", "Creates a new instance of AdManager");
        }
        Log.v("", "returns the instance of UserData");
        return INSTANCE;
    }

    BannerAdManager() {

    }

    public synchronized void init(Context context) {
        // A second call keeps the existing views instead of building a fresh, empty frame layout
        // that the activity never attached.
        if (adView != null) {
            return;
        }
        frameLayout = new FrameLayout(context);
        // The root layout fills the whole window.
        frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The banner spans the full width, takes only its own height and sits at the bottom centre
        // of the frame.
        adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(context.getResources().getString(R.string.banner_home_footer));
        // Loading starts at once, so the banner can fill in before it is first shown.
        adView.loadAd(new AdRequest.Builder().addTestDevice("C64355D20CB9BF3C50A0FEEB7CE47E03").tagForChildDirectedTreatment(false).build());

    }

    public void showBanner() {
        try {
            ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adView.setVisibility(View.VISIBLE);
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unlike showBanner, any exception here reaches the caller.
     */
    public void hideBanner() {
        ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // INVISIBLE hides the banner but keeps its place in the layout.
                adView.setVisibility(View.INVISIBLE);
            }
        });
    }
}
