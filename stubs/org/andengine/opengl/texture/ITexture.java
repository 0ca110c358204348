// Stand-in for AndEngine (GLES2), written for this app: only the members it calls. No rendering happens.
package org.andengine.opengl.texture;

/** A texture of a known size in pixels. load() has nothing to upload here and throws nothing checked. */
public interface ITexture {
	void load();

	int getWidth();

	int getHeight();
}
