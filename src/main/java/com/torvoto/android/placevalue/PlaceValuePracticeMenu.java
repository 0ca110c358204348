/*
 * Shows a landscape menu of five image tiles. Each tile opens a different practice activity and
 * closes this one. The engine calls onCreateEngineOptions first, then onCreateResources, then
 * onCreateScene. That order matters because createQuestion reads the background region and the
 * five tile regions that onCreateResources stores in fields. Each tile is an anonymous
 * NumberSprite whose onAreaTouched reacts to ACTION_DOWN. The Back key returns to MenuScreen,
 * while Home only closes the activity.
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

public class PlaceValuePracticeMenu extends SimpleBaseGameActivity {
	ITextureRegion homeTextureRegion;
	ITextureRegion placeactivityTextureRegion;
	ITextureRegion boardTextureRegion;
	ITextureRegion standardformTextureRegion;
	ITextureRegion expandedformTextureRegion;
	NumberSprite homeSprite;
	NumberSprite expandedform;
	NumberSprite standardform;
	NumberSprite placevalueactivitySprite;
	/**
	 * The camera is 1042 wide by 590 tall, matching LANDSCAPE_FIXED. All tile coordinates below
	 * are in this space, and FillResolutionPolicy stretches it to fill the screen.
	 */
	private static final int CAMERA_WIDTH = 1042;
	private static final int CAMERA_HEIGHT = 590;
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
	int count = 0;
	int count1 = 1;
	Scene scene = null;
	NumberSprite boardSprite;
	int scoreval;
	Camera mCamera;
	TextureRegion mBgTexture;
	String table;
	int val1 =0, val2 =0, ival=0, valInt =0;

	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), mCamera);

	}

	private BitmapTextureAtlas mBitmapTextureAtlas;

	@Override
	protected void onCreateResources() {
		// This base path applies only to createFromAsset calls made through this factory. The
		// BitmapTexture openers below give the full gfx/ path themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The atlas is the same size as the camera, so board.png placed at 0,0 covers the whole
		// view as the background.
		mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(),
				CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		mBgTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, this, "board.png", 0, 0);
		// If opening any asset throws an IOException, the catch only prints it. Regions not yet
		// assigned stay null, and the atlas load at the end of the block is skipped.
		try {
			ITexture boardTexture = new BitmapTexture(getTextureManager(),new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/placevalueboard.png");
						}
					});
			
			ITexture placevalueactivityTexture = new BitmapTexture(
					getTextureManager(), new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets()
									.open("gfx/placevalueactivity.png");
						}
					});
			ITexture placevaluehouseTexture = new BitmapTexture(
					getTextureManager(), new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/placevaluehouse.png");
						}
					});
			
			ITexture standardformTexture = new BitmapTexture(
					getTextureManager(), new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets()
									.open("gfx/standardform.png");
						}
					});
			
			ITexture expandedformTexture = new BitmapTexture(
					getTextureManager(), new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets()
									.open("gfx/expandedform.png");
						}
					});
			// Each BitmapTexture is loaded into the texture manager so it can be drawn.
			// extractFromTexture then builds a region that spans the whole texture.
			standardformTexture.load();
			expandedformTexture.load();
			
			boardTexture.load();
			placevalueactivityTexture.load();
			placevaluehouseTexture.load();
			
			boardTextureRegion = TextureRegionFactory
					.extractFromTexture(boardTexture);
			placeactivityTextureRegion = TextureRegionFactory
					.extractFromTexture(placevalueactivityTexture);
			homeTextureRegion = TextureRegionFactory
					.extractFromTexture(placevaluehouseTexture);
			standardformTextureRegion = TextureRegionFactory
					.extractFromTexture(standardformTexture);
			expandedformTextureRegion = TextureRegionFactory
					.extractFromTexture(expandedformTexture);
			
			
			// The background atlas is loaded last and inside the try, so it loads only when all
			// five assets opened without error.
			mBitmapTextureAtlas.load();
		} catch (IOException exp) {
			exp.printStackTrace();
		}

	}

	@Override
	protected Scene onCreateScene() {
		// FPSLogger logs the frame rate on each update. The scene itself is built by
		// createQuestion.
		mEngine.registerUpdateHandler(new FPSLogger());
		return createQuestion();
	}

	/**
	 * Builds a new Scene on each call and keeps it in the scene field. Tiles sit in two columns at
	 * x 120 and 597, with rows at y 73 and 397; the home tile at 369, 226 sits between them.
	 */
	private Scene createQuestion() {
		scene = new Scene();
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture,
				getVertexBufferObjectManager()));
		scene.setBackground(bg);

		boardSprite = new NumberSprite(1, false, 120, 73,
				boardTextureRegion, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Only ACTION_DOWN navigates. Returning true for every action consumes the whole
				// gesture, so later move or up events on this tile are not passed on.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					
					Intent in = new Intent(PlaceValuePracticeMenu.this, PlaceValueBoardLevel.class);
					// finish() only asks for the activity to close and does not return, so
					// startActivity on the next line still runs. The other tiles make the two
					// calls in the opposite order, and both calls run either way.
					finish();
						startActivity(in);
				}
				return true;
			}
		};

		placevalueactivitySprite = new NumberSprite(1, false, 597, 73,
				placeactivityTextureRegion,
				getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					
					Intent in = new Intent(PlaceValuePracticeMenu.this, PlaceValueActivityLevel.class);
						
						startActivity(in);
						finish();
				}
				return true;
			}
		};

		homeSprite = new NumberSprite(2, false, 369, 226,
				homeTextureRegion, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					
					Intent in = new Intent(PlaceValuePracticeMenu.this, PlacevalueHomeLevel.class);
						startActivity(in);
						finish();
				}
				return true;
			}
		};
		
		
		standardform = new NumberSprite(2, false, 120, 397,
				standardformTextureRegion, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					
					Intent in = new Intent(PlaceValuePracticeMenu.this, StandardFormLevel.class);
						startActivity(in);
						finish();
				}
				return true;
			}
		};
		
		
		expandedform = new NumberSprite(2, false, 597, 397,
				expandedformTextureRegion, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					
					Intent in = new Intent(PlaceValuePracticeMenu.this, ExpandedFormLevel.class);
						startActivity(in);
						finish();
				}
				return true;
			}
		};
		
		

		// Attaching makes the tiles visible. Touch delivery needs the separate registration below.
		scene.attachChild(boardSprite);
		scene.attachChild(placevalueactivitySprite);
		scene.attachChild(homeSprite);
		scene.attachChild(standardform);
		scene.attachChild(expandedform);

		

		// Without registerTouchArea the scene never calls onAreaTouched, so a tile would be drawn
		// but would not respond.
		scene.registerTouchArea(boardSprite);
		scene.registerTouchArea(placevalueactivitySprite);
		scene.registerTouchArea(homeSprite);
		scene.registerTouchArea(standardform);
		scene.registerTouchArea(expandedform);

		return scene;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only Back and Home run onStop here, before the key code is checked.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			onStop();
		}

		// Back replaces this screen with MenuScreen, while Home only finishes.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(this, MenuScreen.class);
			finish();
			startActivity(in);
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
		}

		// The base result is returned for every key, so the base class still handles Back and Home
		// after the code above.
		return super.onKeyDown(keyCode, event);

	}

}
