// Stand-in for the Google Mobile Ads SDK, written for this app: only the members it calls. No ad service exists here: nothing ever loads.
package com.google.android.gms.ads;

/** The size of a banner ad. */
public final class AdSize {
	/**
	 * Holds no dimensions here. The SDK's BANNER is 320x50.
	 */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
