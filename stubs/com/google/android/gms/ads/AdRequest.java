// Stand-in for the Google Mobile Ads SDK, written for this app: only the members it calls. No ad service exists here: nothing ever loads.
package com.google.android.gms.ads;

/** An ad request, made with AdRequest.Builder. No ad service reads it here, so it holds nothing. */
public final class AdRequest {
	/** Test-device id that stands for the emulator. */
	public static final String DEVICE_ID_EMULATOR = "EMULATOR";

	private AdRequest() {
	}

	public static final class Builder {
		public Builder() {
		}

		/**
		 * Ignored here. The SDK records the test device.
		 */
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
