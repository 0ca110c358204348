// Stand-in for AndEngine (GLES2), written for this app: only the members it calls. No rendering happens.
package org.andengine.entity.modifier;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;

/**
 * Moves the entity's top-left corner in a straight line, at constant speed, from the path's first
 * point to its last over the duration; then it stays there and the modifier is finished.
 */
public class PathModifier implements IEntityModifier {
	private final float mDuration;
	private final Path mPath;
	private float mSecondsElapsed;
	private boolean mFinished;

	public PathModifier(final float pDuration, final Path pPath) {
		this.mDuration = pDuration;
		this.mPath = pPath;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		if (this.mFinished) {
			return;
		}
		final int count = (this.mPath == null) ? 0 : this.mPath.mXs.size();
		if (count == 0) {
			this.mFinished = true;
			return;
		}
		this.mSecondsElapsed += pSecondsElapsed;
		float progress = (this.mDuration <= 0) ? 1 : this.mSecondsElapsed / this.mDuration;
		if (progress >= 1) {
			progress = 1;
			this.mFinished = true;
		}
		// Middle waypoints are skipped. AndEngine's PathModifier passes through each point in
		// turn.
		final float fromX = this.mPath.mXs.get(0);
		final float fromY = this.mPath.mYs.get(0);
		final float toX = this.mPath.mXs.get(count - 1);
		final float toY = this.mPath.mYs.get(count - 1);
		pEntity.setPosition(fromX + (toX - fromX) * progress, fromY + (toY - fromY) * progress);
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	/** The waypoints; to() appends a point and returns this path. */
	public static class Path {
		private final List<Float> mXs;
		private final List<Float> mYs;

		public Path(final int pCount) {
			this.mXs = new ArrayList<Float>(pCount);
			this.mYs = new ArrayList<Float>(pCount);
		}

		public Path to(final float pX, final float pY) {
			this.mXs.add(pX);
			this.mYs.add(pY);
			return this;
		}
	}
}
