// Stand-in for AndEngine (GLES2), written for this app: only the members it calls. No rendering happens.
package org.andengine.engine.options.resolutionpolicy;

/**
 * The camera is stretched over the whole view (each axis on its own). The Engine applies this when it
 * maps touch pixels to camera units: sceneX = viewX / viewWidth * cameraWidth.
 */
public class FillResolutionPolicy implements IResolutionPolicy {
	public FillResolutionPolicy() {
	}
}
