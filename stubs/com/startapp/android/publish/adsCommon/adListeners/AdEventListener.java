/* A plain stand-in for the StartApp SDK here, not the library: no ads are fetched or shown. */
package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

public interface AdEventListener {
	void onReceiveAd(Ad pAd);

	void onFailedToReceiveAd(Ad pAd);
}
