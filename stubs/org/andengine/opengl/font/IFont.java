// Stand-in for AndEngine (GLES2), written for this app: only the members it calls. No rendering happens.
package org.andengine.opengl.font;

/** A font texts are written in. */
public interface IFont {
	void load();

	/** The width of the text in this font, in scene units (0 for an empty text). */
	float measureText(CharSequence pText);
}
