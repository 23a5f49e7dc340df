/* A plain stand-in for the StartApp SDK here, not the library: no ads are fetched or shown. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/** loadAd delivers an ad at once; showAd plays a rewarded video to its end at once. */
public class StartAppAd extends Ad {
	private VideoListener mVideoListener;
	private AdMode mAdMode;

	public StartAppAd(final Context pContext) {
	}

	public void setVideoListener(final VideoListener pVideoListener) {
		this.mVideoListener = pVideoListener;
	}

	public void loadAd(final AdMode pAdMode, final AdEventListener pAdEventListener) {
		this.mAdMode = pAdMode;
		pAdEventListener.onReceiveAd(this);
	}

	public boolean showAd() {
		if (this.mAdMode == AdMode.REWARDED_VIDEO && this.mVideoListener != null) {
			this.mVideoListener.onVideoCompleted();
		}
		// Always true in this stub; the real SDK returns false when no ad is ready.
		return true;
	}

	public enum AdMode {
		REWARDED_VIDEO
	}
}
