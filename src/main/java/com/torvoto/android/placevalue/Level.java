/*
 * Shows a portrait level-choice screen with three image buttons over a background. Pressing a
 * button starts PlaceValueLearn1 with a digit-limit string. AndEngine calls the lifecycle methods
 * in order: engine options set up the camera, resources load the background atlas and the button
 * textures, and then the scene is built from those regions. The int extra "val" from the starting
 * intent is read when the scene is created and passed on unchanged. Back returns to
 * PlaceValueLearnMenu, and Home just closes this screen.
 */
package com.torvoto.android.placevalue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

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

public class Level extends SimpleBaseGameActivity {
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
	private static final int CAMERA_WIDTH = 590;
	private static final int CAMERA_HEIGHT = 1042;
	int count = 0, count1 = 1;
	String table;
	Camera mCamera;
	Scene scene = null;
	int scoreval;
	TextureRegion mBgTexture;
	private BitmapTextureAtlas mBitmapTextureAtlas;
	NumberSprite scoreSprite, easySprite, hardSprite, mediumSprite;
	ITextureRegion scoreTextureRegion, easyTextureRegion,
			hardTextureRegion, mediumTextureRegion;
	int val1 = 0, val2 = 0, ival = 0, valInt = 0;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera covers a fixed 590 by 1042 world, and FillResolutionPolicy stretches it over
		// the whole display, so every sprite coordinate below is in these world units whatever the
		// screen size.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// The first argument asks for full screen, and portrait is locked to match the camera's
		// tall shape.
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new FillResolutionPolicy(), mCamera);
	}

	@Override
	protected void onCreateResources() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The atlas is sized to the camera so the background image, placed at its top-left corner,
		// fits at 0,0.
		mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(),
				CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas, this,
						"menuback.png", 0, 0);

		ITexture easyTexture, hardTexture, mediumTexture;

		try {
			// Each button gets its own texture, read straight from assets through an opener rather
			// than packed into the atlas; the opener's IOException is what the catch below
			// handles.
			easyTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/easy.png");
						}
					});
			mediumTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/medium.png");
						}
					});
			hardTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/hard.png");
						}
					});
			easyTexture.load();
			mediumTexture.load();
			hardTexture.load();
			easyTextureRegion = TextureRegionFactory
					.extractFromTexture(easyTexture);
			mediumTextureRegion = TextureRegionFactory
					.extractFromTexture(mediumTexture);
			hardTextureRegion = TextureRegionFactory
					.extractFromTexture(hardTexture);
			// The atlas is loaded last inside the same try, so an IOException from any button
			// texture also skips loading the background, and any region not yet assigned stays
			// null.
			this.mBitmapTextureAtlas.load();

		} catch (IOException exp) {
			exp.printStackTrace();
		}

	}

	@Override
	protected Scene onCreateScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());
		// A missing "val" key gives 0 from getInt; the value is only forwarded by the buttons,
		// never used here.
		valInt = this.getIntent().getExtras().getInt("val");
		return createQuestion();
	}

	private Scene createQuestion() {
		scene = new Scene();
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture,
				getVertexBufferObjectManager()));
		scene.setBackground(bg);

		// Each button acts only on ACTION_DOWN, so one press starts one activity, and it returns
		// true for every action so the touch is consumed. Easy sends a max of "999", medium "9999"
		// and hard "99999", all as strings, not ints.
		easySprite = new NumberSprite(1, false, 91, 155, easyTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {

					Intent in = new Intent(Level.this, PlaceValueLearn1.class);

					in.putExtra("max", "999");
					in.putExtra("val", valInt);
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
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					Intent in = new Intent(Level.this, PlaceValueLearn1.class);
					in.putExtra("max", "9999");
					in.putExtra("val", valInt);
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
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					Intent in = new Intent(Level.this, PlaceValueLearn1.class);
					in.putExtra("max", "99999");
					in.putExtra("val", valInt);
					startActivity(in);
					finish();
				}
				return true;
			}
		};

		scene.attachChild(easySprite);
		scene.attachChild(mediumSprite);
		scene.attachChild(hardSprite);
		// Attaching makes the sprites draw; registering them as touch areas is what lets
		// onAreaTouched be called.
		scene.registerTouchArea(easySprite);
		scene.registerTouchArea(mediumSprite);
		scene.registerTouchArea(hardSprite);

		return scene;

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			onStop();
		}
		// Back finishes this screen and opens PlaceValueLearnMenu instead of returning to whatever
		// started it; the key is still passed to the superclass afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(this, PlaceValueLearnMenu.class);
			finish();
			startActivity(in);
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}
