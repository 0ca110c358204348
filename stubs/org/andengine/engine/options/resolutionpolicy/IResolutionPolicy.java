// Stand-in for AndEngine (GLES2), written for this app: only the members it calls. No rendering happens.
package org.andengine.engine.options.resolutionpolicy;

/** How the camera is fitted to the view. The only policy the app uses is FillResolutionPolicy. */
public interface IResolutionPolicy {
}
