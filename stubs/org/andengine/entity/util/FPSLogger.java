// Stand-in for AndEngine (GLES2), written for this app: only the members it calls. No rendering happens.
package org.andengine.entity.util;

import org.andengine.engine.handler.IUpdateHandler;

/** Frame-rate logger; in this stand-in it does nothing. */
public class FPSLogger implements IUpdateHandler {
	public FPSLogger() {
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
	}

	@Override
	public void reset() {
	}
}
