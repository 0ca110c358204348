// Stand-in for AndEngine (GLES2), written for this app: only the members it calls. No rendering happens.
package org.andengine.opengl.texture;

/** Handed to textures by the app; nothing uses it in this stand-in. */
public class TextureManager {
	public TextureManager() {
	}
}
