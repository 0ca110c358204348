// Stand-in for AndEngine (GLES2), written for this app: only the members it calls. No rendering happens.
package org.andengine.opengl.view;

/** Told by the RenderSurfaceView when its (pretend) surface exists; the game activity implements it. */
public interface IRendererListener {
	void onSurfaceCreated();
}
