// Stand-in for the Google Mobile Ads SDK, written for this app: only the members it calls. No ad service exists here: nothing ever loads.
package com.google.android.gms.ads;

/** Told about ad events. No ad ever loads here, so onAdLoaded is never called by the stand-in. */
public abstract class AdListener {
	public AdListener() {
	}

	public void onAdLoaded() {
	}
}
