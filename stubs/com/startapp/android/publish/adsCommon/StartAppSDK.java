/* A plain stand-in for the StartApp SDK here, not the library: no ads are fetched or shown. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
	private static String sAppId;

	/**
	 * Only stores the id here; the real SDK starts up on this call.
	 */
	public static void init(final Context pContext, final String pAppId, final boolean pReturnAds) {
		sAppId = pAppId;
	}
}
