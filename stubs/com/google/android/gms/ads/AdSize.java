// Stand-in for the Google Mobile Ads SDK, written for this app: only the members it calls. No ad service exists here: nothing ever loads.
package com.google.android.gms.ads;

/** The size of a banner ad, in dp. */
public final class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	private final int mWidth;
	private final int mHeight;

	private AdSize(final int pWidth, final int pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}
}
