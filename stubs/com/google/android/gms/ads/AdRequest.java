/* A plain stand-in for the Google Mobile Ads SDK here, not the library: no ads are fetched or shown. */
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public Builder addTestDevice(final String pDeviceId) {
			return this;
		}

		public Builder tagForChildDirectedTreatment(final boolean pChildDirected) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
