// Stand-in for AndEngine (GLES2), written for this app: only the members it calls. No rendering happens.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Changes an entity over time; stepped by the entity on every engine tick. */
public interface IEntityModifier {
	void onUpdate(float pSecondsElapsed, Entity pEntity);

	boolean isFinished();
}
