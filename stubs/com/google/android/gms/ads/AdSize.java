/* A plain stand-in for the Google Mobile Ads SDK here, not the library: no ads are fetched or shown. */
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	private final int mWidth;
	private final int mHeight;

	public AdSize(final int pWidth, final int pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public int getHeight() {
		return this.mHeight;
	}
}
