/* A plain stand-in for the Google Mobile Ads SDK here, not the library: no ads are fetched or shown. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
