// Stand-in for the Google Mobile Ads SDK, written for this app: only the members it calls. No ad service exists here: nothing ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner ad view. It shows nothing: loadAd makes no request and never tells the listener of an ad. */
public class AdView extends View {
	public AdView(final Context pContext) {
		super(pContext);
	}

	public AdView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	/** No ad is ever loaded, so the banner takes no room in its layout. */
	@Override
	protected void onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}

	/**
	 * Ignored here. The SDK keeps the unit id for loadAd.
	 */
	public void setAdUnitId(final String pAdUnitId) {
	}

	public void setAdSize(final AdSize pAdSize) {
	}

	public void setAdListener(final AdListener pAdListener) {
	}

	/** No ad service exists: nothing is loaded and the listener hears nothing. */
	public void loadAd(final AdRequest pAdRequest) {
	}

	/** There is no ad request or refresh to end. */
	public void destroy() {
	}
}
