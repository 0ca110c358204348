/*
 * Shows a portrait picker of three touchable images over a background; each one starts
 * ExpandedFormTest with a level number and closes this screen. The engine calls
 * onCreateEngineOptions, then onCreateResources, then onCreateScene, so the camera and the texture
 * regions exist before createQuestion builds the sprites from them. The Back key returns to
 * PlaceValuePracticeMenu, and Home just closes the screen.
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

public class ExpandedFormLevel extends SimpleBaseGameActivity {
	/**
	 * The 590 by 1042 camera is taller than it is wide to match the fixed portrait orientation.
	 * The same numbers size the texture atlas, so the background image must fit inside that area
	 * at 0,0.
	 */
	private static final int CAMERA_WIDTH = 590;
	private static final int CAMERA_HEIGHT = 1042;
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;

	private BitmapTextureAtlas mBitmapTextureAtlas;
	TextureRegion mBgTexture;
	ITextureRegion easyTextureRegion, mediumTextureRegion, hardTextureRegion,
			scoreTextureRegion;
	NumberSprite easySprite, mediumSprite, hardSprite, scoreSprite;
	Camera mCamera;
	int count = 0;
	int count1 = 1;
	Scene scene = null;
	String table;
	int scoreval;
	int val1 = 0, val2 = 0;
	int ival = 0;
	int valInt = 0;

	@Override
	public EngineOptions onCreateEngineOptions() {

		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// FillResolutionPolicy stretches the camera view over the whole screen, so the picture can
		// look distorted on displays whose aspect ratio differs from 590:1042.
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new FillResolutionPolicy(), this.mCamera);
	}

	@Override
	protected void onCreateResources() {
		// The base path affects only createFromAsset below. The BitmapTexture openers do not use
		// the factory, so they spell out the full gfx/ path themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas, this,
						"menuback.png", 0, 0);
		// Each BitmapTexture reads its image through its opener. If any of them throws an
		// IOException, control jumps to the catch, which prints the trace and skips the remaining
		// steps. The later regions then stay null and the atlas is not loaded.
		try {
			ITexture easyTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return ExpandedFormLevel.this.getAssets().open(
									"gfx/easy.png");
						}
					});
			ITexture mediumTexture = new BitmapTexture(
					this.getTextureManager(), new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return ExpandedFormLevel.this.getAssets().open(
									"gfx/medium.png");
						}
					});
			ITexture hardTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return ExpandedFormLevel.this.getAssets().open(
									"gfx/hard.png");
						}
					});

			easyTexture.load();
			mediumTexture.load();
			hardTexture.load();
			// Each region spans its whole texture, so each button sprite takes the image's own
			// size.
			easyTextureRegion = TextureRegionFactory
					.extractFromTexture(easyTexture);
			mediumTextureRegion = TextureRegionFactory
					.extractFromTexture(mediumTexture);
			hardTextureRegion = TextureRegionFactory
					.extractFromTexture(hardTexture);
			// The atlas holding the background is loaded last, after every button texture has been
			// built and loaded.
			this.mBitmapTextureAtlas.load();

		} catch (IOException exp) {
			exp.printStackTrace();
		}
	}

	@Override
	protected Scene onCreateScene() {
		// FPSLogger periodically logs the frame rate while the scene runs.
		this.mEngine.registerUpdateHandler(new FPSLogger());

		return createQuestion();

	}

	private Scene createQuestion() {
		scene = new Scene();
		SpriteBackground bg = new SpriteBackground(
				new Sprite(0, 0, mBgTexture, this.getVertexBufferObjectManager()));
		scene.setBackground(bg);

		// Only ACTION_DOWN starts the test, so one press starts it once. Move and up events fall
		// through to return true, which still consumes them, so nothing beneath the sprite sees
		// the touch.
		easySprite = new NumberSprite(1, false, 91, 155, easyTextureRegion, this.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					Intent in = new Intent(ExpandedFormLevel.this,
							ExpandedFormTest.class);

					// The "level" extra is 1 here, 2 in the medium handler and 3 in the hard
					// handler.
					in.putExtra("level", 1);

					// finish only asks for this activity to close, and execution continues.
					// startActivity therefore still runs whether it comes before or after finish,
					// as in the other two handlers.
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

					Intent in = new Intent(ExpandedFormLevel.this,
							ExpandedFormTest.class);
					in.putExtra("level", 2);

					startActivity(in);
					finish();

				}

				return true;
			}
		};

		hardSprite = new NumberSprite(2, false, 91, 756, hardTextureRegion, this.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					Intent in = new Intent(ExpandedFormLevel.this,
							ExpandedFormTest.class);

					in.putExtra("level", 3);

					startActivity(in);
					finish();

				}

				return true;
			}
		};

		// Attaching the sprites makes them drawn, and registering them as touch areas is what
		// routes touches to their onAreaTouched.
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

		// onStop runs only for Back and Home, which close this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			onStop();
		}

		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Back finishes this screen and opens PlaceValuePracticeMenu in its place.
			Intent in = new Intent(ExpandedFormLevel.this,
					PlaceValuePracticeMenu.class);

			finish();
			startActivity(in);

		}

		if (keyCode == KeyEvent.KEYCODE_HOME) {

			finish();

		}

		// Every key is still passed to the base class, so its default Back handling also runs
		// after the new screen has been started.
		return super.onKeyDown(keyCode, event);

	}

}
