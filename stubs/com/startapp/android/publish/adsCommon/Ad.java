/* A plain stand-in for the StartApp SDK here, not the library: no ads are fetched or shown. */
package com.startapp.android.publish.adsCommon;

public class Ad {
}
