/* A plain stand-in for the Google Mobile Ads SDK here, not the library: no ads are fetched or shown. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
	private static String sApplicationCode;

	/**
	 * Only stores the code here; the real SDK starts initializing on this call.
	 */
	public static void initialize(final Context pContext, final String pApplicationCode) {
		sApplicationCode = pApplicationCode;
	}
}
