/*
 * Shows a portrait level-choice screen with three image buttons, and touching one starts
 * PlaceValueActivity with a "max" string extra of "9", "99" or "999" and closes this screen.
 * AndEngine calls onCreateEngineOptions, then onCreateResources, then onCreateScene, so the
 * texture regions exist before createQuestion builds sprites from them. The Back key opens
 * PlaceValuePracticeMenu instead.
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

public class PlaceValueActivityLevel extends SimpleBaseGameActivity {
	Camera mCamera;
	ITextureRegion easyTextureRegion;
	ITextureRegion mediumTextureRegion;
	ITextureRegion hardTextureRegion;
	ITextureRegion scoreTextureRegion;
	TextureRegion mBgTexture;
	private BitmapTextureAtlas mBitmapTextureAtlas;

	NumberSprite easySprite, mediumSprite, hardSprite, scoreSprite;
	/**
	 * All sprite positions, such as (91, 155), are in this 590x1042 space, and
	 * FillResolutionPolicy stretches it to the whole screen without keeping the aspect ratio.
	 */
	private static final int CAMERA_WIDTH = 590;
	private static final int CAMERA_HEIGHT = 1042;
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
	String table;
	int count = 0;
	int count1 = 1;
	Scene scene = null;
	int val1 = 0;
	int val2 = 0;
	int scoreval;
	int ival = 0;
	int valInt = 0;

	@Override
	public EngineOptions onCreateEngineOptions() {

		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new FillResolutionPolicy(), mCamera);
	}

	@Override
	protected void onCreateResources() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The atlas is sized to the camera so that menuback.png, placed at (0, 0), fits in it.
		mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),
				CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.mBitmapTextureAtlas, this, "menuback.png", 0, 0);

		// Each button image gets its own BitmapTexture that opens its asset only when loaded. An
		// IOException skips every later load and region assignment in this block, including the
		// atlas load.
		try {
			ITexture easyTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx/easy.png");
						}
					});

			ITexture mediumTexture = new BitmapTexture(
					this.getTextureManager(), new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx/medium.png");
						}
					});
			ITexture hardTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx/hard.png");
						}
					});

			// Textures are loaded before their regions are taken, and each region covers its whole
			// texture.
			easyTexture.load();
			mediumTexture.load();
			hardTexture.load();
			easyTextureRegion = TextureRegionFactory.extractFromTexture(easyTexture);
			mediumTextureRegion = TextureRegionFactory.extractFromTexture(mediumTexture);
			hardTextureRegion = TextureRegionFactory.extractFromTexture(hardTexture);
			mBitmapTextureAtlas.load();

		} catch (IOException exp) {
			exp.printStackTrace();
		}

	}

	@Override
	protected Scene onCreateScene() {
		// FPSLogger logs the frame rate on each engine update.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		return createQuestion();
	}

	private Scene createQuestion() {
		scene = new Scene();
		{
			// The background sprite sits at the origin and uses the atlas region holding
			// menuback.png.
			SpriteBackground bg = new SpriteBackground(new Sprite(0, 0,
					mBgTexture, getVertexBufferObjectManager()));
			scene.setBackground(bg);
		}

		easySprite = new NumberSprite(1, false, 91, 155, easyTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only ACTION_DOWN starts a level. Returning true for every action also consumes
				// moves and ups on this sprite.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					Intent in = new Intent(PlaceValueActivityLevel.this,
							PlaceValueActivity.class);
					// The level limit travels as the String "9", not an int, so the receiver must
					// read it as a string extra.
					in.putExtra("max", "9");
					finish();
					startActivity(in);
				}
				return true;
			}

		};

		mediumSprite = new NumberSprite(1, false, 91, 456, mediumTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					Intent in = new Intent(PlaceValueActivityLevel.this,
							PlaceValueActivity.class);
					// Same as the easy button, but here startActivity is called before finish.
					// Both requests are made in the same touch.
					in.putExtra("max", "99");
					startActivity(in);
					finish();
				}
				return true;
			}

		};

		hardSprite = new NumberSprite(2, false, 91, 756, hardTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					Intent in = new Intent(PlaceValueActivityLevel.this,
							PlaceValueActivity.class);
					in.putExtra("max", "999");
					startActivity(in);
					finish();
				}
				return true;
			}

		};

		// Attaching makes the sprites draw. Registering them as touch areas is what lets
		// onAreaTouched fire, so without these calls the buttons would show but not respond.
		scene.attachChild(easySprite);
		scene.attachChild(mediumSprite);
		scene.attachChild(hardSprite);
		scene.registerTouchArea(easySprite);
		scene.registerTouchArea(mediumSprite);
		scene.registerTouchArea(hardSprite);

		return scene;

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// onStop runs twice, once through super and once through this class, only for Back and
		// Home, which close this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			onStop();
		}
		// Back finishes this screen and opens PlaceValuePracticeMenu, while Home only finishes it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(PlaceValueActivityLevel.this,
					PlaceValuePracticeMenu.class);
			finish();
			startActivity(in);
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
		}
		// The key is still passed to the base class after the branches above, so its default
		// handling also runs after finish.
		return super.onKeyDown(keyCode, event);
	}

}
