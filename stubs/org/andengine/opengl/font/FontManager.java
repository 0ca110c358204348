// Stand-in for AndEngine (GLES2), written for this app: only the members it calls. No rendering happens.
package org.andengine.opengl.font;

/** Handed to fonts by the app; nothing uses it in this stand-in. */
public class FontManager {
	public FontManager() {
	}
}
