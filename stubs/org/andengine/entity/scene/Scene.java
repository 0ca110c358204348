// Stand-in for AndEngine (GLES2), written for this app: only the members it calls. No rendering happens.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.IBackground;
import org.andengine.input.touch.TouchEvent;

/**
 * A screen: a background, attached children (later ones on top), registered touch areas and update
 * handlers. The Engine ticks the current scene and hands it touches. Lists are iterated over copies,
 * so callbacks may change them, dispose this scene or set a new one.
 */
public class Scene extends Entity {
	private IBackground mBackground;
	private final List<Entity> mChildren = new ArrayList<Entity>();
	private final List<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();

	public Scene() {
		super(0, 0);
	}

	public void setBackground(final IBackground pBackground) {
		this.mBackground = pBackground;
	}

	public void attachChild(final Entity pEntity) {
		this.mChildren.add(pEntity);
	}

	public void registerTouchArea(final ITouchArea pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final ITouchArea pTouchArea) {
		return this.mTouchAreas.remove(pTouchArea);
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		return this.mUpdateHandlers.remove(pUpdateHandler);
	}

	/**
	 * One engine tick: the scene's update handlers, then the attached children (their entity
	 * modifiers). A disposed scene no longer runs.
	 */
	@Override
	public void mOnUpdate(final float pSecondsElapsed) {
		if (this.isDisposed()) {
			return;
		}
		for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(this.mUpdateHandlers)) {
			if (this.mUpdateHandlers.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
		super.mOnUpdate(pSecondsElapsed);
		for (final Entity child : new ArrayList<Entity>(this.mChildren)) {
			child.mOnUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Offers a touch (scene coordinates) to the registered touch areas in registration order. The
	 * first one that contains the point and whose onAreaTouched returns true takes it; dispatch stops
	 * there. Returns whether an area took it. The local coordinates passed on are relative to the
	 * area's top-left corner (the app does not read them).
	 */
	public boolean mOnSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		for (final ITouchArea area : new ArrayList<ITouchArea>(this.mTouchAreas)) {
			if (this.isDisposed()) {
				return false;
			}
			if (!this.mTouchAreas.contains(area) || !area.contains(x, y)) {
				continue;
			}
			float localX = x;
			float localY = y;
			if (area instanceof Entity) {
				localX -= ((Entity) area).getX();
				localY -= ((Entity) area).getY();
			}
			if (area.onAreaTouched(pSceneTouchEvent, localX, localY)) {
				return true;
			}
		}
		return false;
	}
}
