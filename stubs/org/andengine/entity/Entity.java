// Stand-in for AndEngine (GLES2), written for this app: only the members it calls. No rendering happens.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.IEntityModifier;

/**
 * Something placed in a scene: a top-left position in scene units (y points down) and its entity
 * modifiers. Members other than the app's calls are private or m-prefixed so that the app's unqualified
 * names inside anonymous NumberSprite bodies still resolve to the enclosing activity.
 */
public class Entity {
	private float mX;
	private float mY;
	private final List<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
	private boolean mDisposed;

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setX(final float pX) {
		this.mX = pX;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	/** The modifier starts on the next engine tick; it is dropped once it has finished. */
	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	/** Marks the entity as disposed; calling it again does nothing. */
	public void dispose() {
		// A second dispose is ignored here. AndEngine throws AlreadyDisposedException.
		this.mDisposed = true;
	}

	public boolean isDisposed() {
		return this.mDisposed;
	}

	/** One engine tick: runs this entity's modifiers (over a copy, so they may change the list). */
	public void mOnUpdate(final float pSecondsElapsed) {
		for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(this.mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				this.mEntityModifiers.remove(modifier);
			}
		}
	}
}
