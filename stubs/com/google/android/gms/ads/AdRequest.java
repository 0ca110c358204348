// Stand-in for the Google Mobile Ads SDK, written for this app: only the members it calls. No ad service exists here: nothing ever loads.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An ad request, made with AdRequest.Builder. */
public final class AdRequest {
	/** Test-device id that stands for the emulator. */
	public static final String DEVICE_ID_EMULATOR = "EMULATOR";

	private final List<String> mTestDevices;
	private final Boolean mChildDirected;

	private AdRequest(final Builder pBuilder) {
		this.mTestDevices = Collections.unmodifiableList(new ArrayList<String>(pBuilder.mTestDevices));
		this.mChildDirected = pBuilder.mChildDirected;
	}

	public static final class Builder {
		private final List<String> mTestDevices = new ArrayList<String>();
		private Boolean mChildDirected;

		public Builder() {
		}

		public Builder addTestDevice(final String pDeviceId) {
			this.mTestDevices.add(pDeviceId);
			return this;
		}

		public Builder tagForChildDirectedTreatment(final boolean pChildDirected) {
			this.mChildDirected = pChildDirected;
			return this;
		}

		public AdRequest build() {
			return new AdRequest(this);
		}
	}
}
