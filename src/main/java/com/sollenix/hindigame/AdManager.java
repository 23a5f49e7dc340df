/*
 * Keeps one shared full-screen interstitial ad and records what happened to it. getInstance
 * creates the single instance on first use. init must run before requestNewInterstitial or
 * showInterstitial, because both use the ad object it builds. Loading and showing are posted to
 * the UI thread of the activity held by ResourcesManager. Results come back only as flags:
 * isAdClosed when the user closes an ad, and isAdLoaded when a show finds no ad ready.
 */
package com.sollenix.hindigame;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

    /**
     * Becomes true only in the listener's onAdClosed; init is the only place here that sets it
     * back to false.
     */
    public Boolean isAdClosed = false;
    /**
     * Starts true and turns false only when showInterstitial finds no loaded ad; init resets it to
     * true.
     */
    public Boolean isAdLoaded = true;
    private static AdManager INSTANCE = null;
    /**
     * Synchronized so two threads cannot both see null and create two instances.
     */
    public static synchronized AdManager getInstance(){
        if(INSTANCE == null) {
            INSTANCE = new AdManager();
            Log.v("","Creates a new instance of AdManager");
        }
        Log.v("","returns the instance of UserData");
        return INSTANCE;
    }
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    Context context;
    AdManager() {
    }

    /**
     * Resets both flags, replaces the ad object and starts its first load, so calling it again
     * drops the previous ad.
     */
    public  synchronized void init(Context context) {
        isAdClosed = false;
        isAdLoaded = true;
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial_full_screen));
        adRequest = new AdRequest.Builder()
                .addTestDevice("C64355D20CB9BF3C50A0FEEB7CE47E03")
                .tagForChildDirectedTreatment(false)
                .build();
        try {
            // If ResourcesManager has no activity yet, the resulting exception is caught and
            // printed, and no ad is requested.
            ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mInterstitialAd.loadAd(adRequest);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // onAdLoaded does nothing, so readiness is known only through isLoaded in
        // showInterstitial.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                isAdClosed = true;
            }
        });

    }

    /**
     * Reloads the same ad object; unlike init, this request does not set the child-directed tag.
     */
    public void requestNewInterstitial() {
        adRequest = new AdRequest.Builder().addTestDevice("C64355D20CB9BF3C50A0FEEB7CE47E03").build();
        try {
            ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mInterstitialAd.loadAd(adRequest);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showInterstitial() {
        try {
            ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // When the ad is not ready, nothing is shown and the miss is left in
                    // isAdLoaded for callers to read.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        isAdLoaded = false;
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
