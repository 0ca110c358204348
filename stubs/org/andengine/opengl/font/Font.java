// Stand-in for AndEngine (GLES2), written for this app: only the members it calls. No rendering happens.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

/** A typeface at a size and colour; texts are measured with an android.graphics.Paint set up the same way. */
public class Font implements IFont {
	private final Paint mPaint = new Paint();

	public Font(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface,
			final float pSize, final boolean pAntiAlias, final int pColor) {
		this.mPaint.setTypeface(pTypeface);
		this.mPaint.setTextSize(pSize);
		this.mPaint.setAntiAlias(pAntiAlias);
		this.mPaint.setColor(pColor);
	}

	/**
	 * Empty here; AndEngine's load() loads the font's texture.
	 */
	@Override
	public void load() {
	}

	@Override
	public float measureText(final CharSequence pText) {
		if (pText == null || pText.length() == 0) {
			return 0;
		}
		return this.mPaint.measureText(pText, 0, pText.length());
	}
}
