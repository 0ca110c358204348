/*
 * Shows a portrait menu of three difficulty tiles. Each tile starts StandardForm1 with its own
 * "max" limit and closes this activity. Engine setup fixes a tall camera, onCreateResources loads
 * the background and the three tile images, and createQuestion builds the scene from those
 * regions. Back returns to PlaceValuePracticeMenu and Home finishes.
 */
package com.torvoto.android.placevalue;

import android.content.Intent;
import android.view.KeyEvent;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class StandardFormLevel extends SimpleBaseGameActivity {
	ITextureRegion easyTextureRegion;
	ITextureRegion mediumTextureRegion;
	ITextureRegion hardTextureRegion;
	ITextureRegion scoreTextureRegion;
	NumberSprite easySprite;
	NumberSprite hardSprite;
	NumberSprite mediumSprite;
	NumberSprite scoreSprite;
	/**
	 * The camera is 590 wide by 1042 tall, the portrait counterpart of the practice menu's 1042 by
	 * 590.
	 */
	private static final int CAMERA_WIDTH = 590;
	private static final int CAMERA_HEIGHT = 1042;
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
	int count = 0;
	int count1 = 1;
	Scene scene = null;
	int scoreval;
	Camera mCamera;
	TextureRegion mBgTexture;
	String table;
	int val1 =0, val2 =0, ival=0, valInt =0;

	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new FillResolutionPolicy(), mCamera);

	}

	private BitmapTextureAtlas mBitmapTextureAtlas;

	@Override
	protected void onCreateResources() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The atlas is camera-sized so menuback.png at 0,0 covers the whole background.
		mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(),
				CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		mBgTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, this, "menuback.png", 0, 0);
		// A failed asset open throws an IOException that is only printed. Everything after it in
		// the block is skipped, leaving later regions null and the atlas unloaded.
		try {
			ITexture easyTexture = new BitmapTexture(getTextureManager(),new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/easy.png");
						}
					});
			
			ITexture mediumTexture = new BitmapTexture(
					getTextureManager(), new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets()
									.open("gfx/medium.png");
						}
					});
			ITexture hardTexture = new BitmapTexture(
					getTextureManager(), new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/hard.png");
						}
					});
			
			// Each texture is loaded so it can be drawn, and extractFromTexture then takes a
			// region covering the full image.
			easyTexture.load();
			mediumTexture.load();
			hardTexture.load();
			easyTextureRegion = TextureRegionFactory
					.extractFromTexture(easyTexture);
			mediumTextureRegion = TextureRegionFactory
					.extractFromTexture(mediumTexture);
			hardTextureRegion = TextureRegionFactory
					.extractFromTexture(hardTexture);
			
			mBitmapTextureAtlas.load();
		} catch (IOException exp) {
			exp.printStackTrace();
		}

	}

	@Override
	protected Scene onCreateScene() {
		mEngine.registerUpdateHandler(new FPSLogger());
		return createQuestion();
	}

	/**
	 * Rebuilds the scene on every call. The tiles stand in one column at x 91, at y 155, 456 and
	 * 756.
	 */
	private Scene createQuestion() {
		scene = new Scene();
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture,
				getVertexBufferObjectManager()));
		scene.setBackground(bg);

		easySprite = new NumberSprite(1, false, 91, 155,
				easyTextureRegion, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Navigation happens on ACTION_DOWN only, yet true is returned for every action,
				// so the tile consumes all its touch events.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					
					Intent in = new Intent(StandardFormLevel.this, StandardForm1.class);
					// "max" is a String extra. The three tiles send 999, 9999 and 99999, the
					// largest numbers with 3, 4 and 5 digits, which is a smaller spread than the
					// place-value home tiles use.
					in.putExtra("max", "999");
						
						// Calling finish() first does not stop startActivity from running, because
						// finish only requests the close.
						finish();
						startActivity(in);
				}
				return true;
			}
		};

		mediumSprite = new NumberSprite(1, false, 91, 456,
				mediumTextureRegion,
				getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					
					Intent in = new Intent(StandardFormLevel.this, StandardForm1.class);
					in.putExtra("max", "9999");
						startActivity(in);
						finish();
				}
				return true;
			}
		};

		hardSprite = new NumberSprite(2, false, 91, 756,
				hardTextureRegion, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					
					Intent in = new Intent(StandardFormLevel.this, StandardForm1.class);
					in.putExtra("max", "99999");
						startActivity(in);
						finish();
				}
				return true;
			}
		};

		

		scene.attachChild(easySprite);
		scene.attachChild(mediumSprite);
		scene.attachChild(hardSprite);

		

		// The tiles respond to taps only because they are registered here as touch areas.
		scene.registerTouchArea(easySprite);
		scene.registerTouchArea(mediumSprite);
		scene.registerTouchArea(hardSprite);

		return scene;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// onStop runs only for Back or Home.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			onStop();
		}

		// Back reopens PlaceValuePracticeMenu, the screen that launches this one.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(this, PlaceValuePracticeMenu.class);
			finish();
			startActivity(in);
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
		}

		// The base class still receives every key after this handling, including Back and Home.
		return super.onKeyDown(keyCode, event);

	}

}
