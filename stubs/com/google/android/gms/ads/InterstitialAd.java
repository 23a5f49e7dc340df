/* A plain stand-in for the Google Mobile Ads SDK here, not the library: no ads are fetched or shown. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * loadAd drops the ad it holds and loads a new one on the main Looper's next pass, then tells the
 * listener; show closes it at once.
 */
public class InterstitialAd {
	private String mAdUnitId;
	private AdListener mAdListener;
	private boolean mLoaded;

	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
		this.mAdUnitId = pAdUnitId;
	}

	public String getAdUnitId() {
		return this.mAdUnitId;
	}

	public void setAdListener(final AdListener pAdListener) {
		this.mAdListener = pAdListener;
	}

	public void loadAd(final AdRequest pAdRequest) {
		this.mLoaded = false;
		new Handler(Looper.getMainLooper()).post(() -> {
			this.mLoaded = true;
			if (this.mAdListener != null) {
				this.mAdListener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded() {
		return this.mLoaded;
	}

	/**
	 * Calls onAdClosed at once; the SDK waits for the user.
	 */
	public void show() {
		this.mLoaded = false;
		if (this.mAdListener != null) {
			this.mAdListener.onAdClosed();
		}
	}
}
