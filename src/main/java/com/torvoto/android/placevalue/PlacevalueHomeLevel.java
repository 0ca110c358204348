/*
 * Shows a portrait menu of three difficulty tiles. Each tile opens PlaceValueHome with a different
 * upper limit passed as the "max" extra, then closes this activity. onCreateResources fills the
 * background region and the three tile regions that createQuestion later reads, so resources must
 * exist before the scene is built. Back returns to PlaceValuePracticeMenu and Home finishes.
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

public class PlacevalueHomeLevel extends SimpleBaseGameActivity {
	ITextureRegion easyTextureRegion;
	ITextureRegion mediumTextureRegion;
	ITextureRegion hardTextureRegion;
	ITextureRegion scoreTextureRegion;
	NumberSprite easySprite;
	NumberSprite hardSprite;
	NumberSprite mediumSprite;
	NumberSprite scoreSprite;
	/**
	 * The camera is 590 wide by 1042 tall, the landscape menu's size turned on its side to suit
	 * PORTRAIT_FIXED.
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
		// The atlas matches the camera size, so menuback.png placed at 0,0 fills the background.
		mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(),
				CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		mBgTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, this, "menuback.png", 0, 0);
		// An IOException from any asset skips the rest of the block and is only printed. Regions
		// assigned later stay null, and the background atlas stays unloaded.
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
			
			// Textures are loaded before their regions are extracted, and each region spans its
			// whole texture.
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
	 * The three tiles are stacked in one column at x 91, at y 155, 456 and 756 from top to bottom.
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

				// Only ACTION_DOWN navigates, but returning true for every action consumes the
				// whole gesture on this tile.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					
					Intent in = new Intent(PlacevalueHomeLevel.this,
							PlaceValueHome.class);
					// The limit is sent as a String extra, not an int. The three tiles differ only
					// in this value: 999, 99999 and 999999999, the largest numbers with 3, 5 and 9
					// digits.
					in.putExtra("max", "999");
						
						// finish() does not end this method, so startActivity below still runs.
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
					
					Intent in = new Intent(PlacevalueHomeLevel.this,
							PlaceValueHome.class);
					in.putExtra("max", "99999");
						// Both calls always run here, so the order of startActivity and finish
						// makes no difference to which screen opens.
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
					
					Intent in = new Intent(PlacevalueHomeLevel.this,
							PlaceValueHome.class);
					in.putExtra("max", "999999999");
						startActivity(in);
						finish();
				}
				return true;
			}
		};

		

		scene.attachChild(easySprite);
		scene.attachChild(mediumSprite);
		scene.attachChild(hardSprite);

		

		// Registration is what makes the scene call onAreaTouched for these tiles. Attaching alone
		// only draws them.
		scene.registerTouchArea(easySprite);
		scene.registerTouchArea(mediumSprite);
		scene.registerTouchArea(hardSprite);

		return scene;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// onStop runs only for Back and Home, before the key code is checked.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			onStop();
		}

		// Back goes up one level to PlaceValuePracticeMenu, not to MenuScreen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(this, PlaceValuePracticeMenu.class);
			finish();
			startActivity(in);
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
		}

		// Every key, including Back and Home, still reaches the base handler after the code above.
		return super.onKeyDown(keyCode, event);

	}

}
