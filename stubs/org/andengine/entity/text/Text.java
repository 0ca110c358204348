// Stand-in for AndEngine (GLES2), written for this app: only the members it calls. No rendering happens.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A line of text at a top-left position. It keeps the very CharSequence it is given (getText()
 * returns it) and its width is the text's width in the font (0 for "").
 */
public class Text extends Entity {
	private final IFont mFont;
	private CharSequence mText;

	/**
	 * Ignores pCharactersMaximum; AndEngine's Text throws for longer text.
	 */
	public Text(final float pX, final float pY, final IFont pFont, final CharSequence pText,
			final int pCharactersMaximum, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		this.mFont = pFont;
		this.mText = pText;
	}

	public CharSequence getText() {
		return this.mText;
	}

	public void setText(final CharSequence pText) {
		this.mText = pText;
	}

	public float getWidth() {
		return (this.mFont == null) ? 0 : this.mFont.measureText(this.mText);
	}
}
