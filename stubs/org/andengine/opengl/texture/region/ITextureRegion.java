// Stand-in for AndEngine (GLES2), written for this app: only the members it calls. No rendering happens.
package org.andengine.opengl.texture.region;

/** A rectangle of a texture; a Sprite takes its size. */
public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
