/* A plain stand-in for the Google Mobile Ads SDK here, not the library: no ads are fetched or shown. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A plain View that keeps its size and unit id, as tall as its ad size. */
public class AdView extends View {
	private AdSize mAdSize;
	private String mAdUnitId;

	public AdView(final Context pContext) {
		super(pContext);
	}

	public void setAdSize(final AdSize pAdSize) {
		this.mAdSize = pAdSize;
	}

	public void setAdUnitId(final String pAdUnitId) {
		this.mAdUnitId = pAdUnitId;
	}

	public String getAdUnitId() {
		return this.mAdUnitId;
	}

	/**
	 * Fetches nothing, unlike the SDK's AdView.
	 */
	public void loadAd(final AdRequest pAdRequest) {
	}

	@Override
	protected void onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
		this.setMeasuredDimension(View.MeasureSpec.getSize(pWidthMeasureSpec), (int) (this.mAdSize.getHeight() * this.getResources().getDisplayMetrics().density));
	}
}
