/*
 * A Sprite that also carries a number, a missing-number flag and a place string, plus its texture
 * region and starting position as plain fields; the constructor hands position and region to
 * Sprite and copies them into these fields too.
 */
package com.torvoto.android.placevalue;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class NumberSprite extends Sprite {
	int num;
	boolean missingNumber;

	ITextureRegion itexture;
	float xPos;
	float yPos;
	String place;

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public float getxPos() {
		return xPos;
	}

	/**
	 * Setting xPos or yPos changes only the stored field, not where Sprite draws; likewise
	 * setTexture does not change the drawn region.
	 */
	public void setxPos(float xPos) {
		this.xPos = xPos;
	}

	public void setTexture(ITextureRegion texture) {
		this.itexture = texture;
	}

	public float getyPos() {
		return yPos;
	}

	public void setyPos(float yPos) {
		this.yPos = yPos;
	}

	public boolean isMissingNumber() {
		return missingNumber;
	}

	public void setMissingNumber(boolean missingNumber) {
		this.missingNumber = missingNumber;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public NumberSprite(int num, boolean missing, float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.num = num;
		this.missingNumber = missing;
		this.itexture = pTextureRegion;
		this.xPos = pX;
		this.yPos = pY;
	}

}
