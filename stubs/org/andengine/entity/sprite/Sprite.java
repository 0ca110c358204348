// Stand-in for AndEngine (GLES2), written for this app: only the members it calls. No rendering happens.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * An image at a top-left position, as large as its texture region (0x0 for a null region). The
 * scale is around the centre: it changes contains() and collidesWith(), not getX() or getWidth().
 */
public class Sprite extends Entity implements ITouchArea {
	private final float mWidth;
	private final float mHeight;
	private float mScale = 1;

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		this.mWidth = (pTextureRegion == null) ? 0 : pTextureRegion.getWidth();
		this.mHeight = (pTextureRegion == null) ? 0 : pTextureRegion.getHeight();
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public void setScale(final float pScale) {
		this.mScale = pScale;
	}

	/** Whether the point lies in the scaled box (left/top edges inside, right/bottom edges outside). */
	@Override
	public boolean contains(final float pX, final float pY) {
		// Only scale is applied here, while AndEngine tests the point against the fully
		// transformed shape, rotation included.
		return pX >= this.mLeft() && pX < this.mRight() && pY >= this.mTop() && pY < this.mBottom();
	}

	/** Whether the two scaled boxes overlap (boxes that only touch at an edge do not). */
	public boolean collidesWith(final Sprite pOther) {
		return this.mLeft() < pOther.mRight() && pOther.mLeft() < this.mRight()
				&& this.mTop() < pOther.mBottom() && pOther.mTop() < this.mBottom();
	}

	/** Overridden by the app; the base sprite does not take touches. */
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}

	private float mLeft() {
		return this.getX() + this.mWidth * (1 - this.mScale) / 2;
	}

	private float mRight() {
		return this.getX() + this.mWidth * (1 + this.mScale) / 2;
	}

	private float mTop() {
		return this.getY() + this.mHeight * (1 - this.mScale) / 2;
	}

	private float mBottom() {
		return this.getY() + this.mHeight * (1 + this.mScale) / 2;
	}
}
