/*
 * Shows a difficulty menu built on AndEngine: a full-screen background image with three touchable
 * images that each open a different board activity. The engine calls onCreateEngineOptions, then
 * onCreateResources, then onCreateScene, so the texture regions read in createQuestion are set
 * before any sprite uses them. Touching a choice starts its activity and closes this one. The back
 * key returns to the practice menu, and the home key only closes this activity.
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

public class PlaceValueBoardLevel extends SimpleBaseGameActivity{

	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
	String table;
	int count=0;
	int count1=1;
	Scene scene = null;
	Camera mCamera;

	int val1=0;
	int val2=0;
	int ival=0;
	int valInt=0;

	NumberSprite scoreSprite;  
	int scoreval;

	/* Level Menu */

	NumberSprite easySprite;
	NumberSprite mediumSprite;
	NumberSprite hardSprite;

	ITextureRegion scoreTextureRegion;
	ITextureRegion easyTextureRegion;
	ITextureRegion mediumTextureRegion;
	ITextureRegion hardTextureRegion;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera is a fixed 590 by 1042 area, and FillResolutionPolicy stretches it to fill
		// the whole screen in portrait.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), mCamera); //PORTRAIT_FIXED
	}

	TextureRegion mBgTexture;
	private BitmapTextureAtlas mBitmapTextureAtlas;
	private static final int CAMERA_WIDTH = 590;
	private static final int CAMERA_HEIGHT = 1042;

	@Override
	protected void onCreateResources() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The atlas is sized to the camera, so menuback.png, placed at its top-left corner, must
		// fit within 590 by 1042 pixels.
		mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "menuback.png", 0, 0);

		//SUB MENU
		try {
			// The base path set above applies only to the atlas region factory, so these openers
			// give the full asset path, gfx/easy.png and so on.
			ITexture easyTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/easy.png");
				}
			});

			ITexture mediumTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/medium.png");
				}
			});

			ITexture hardTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/hard.png");
				}
			});

			// If any asset fails to open, the exception is only printed, and the texture loads
			// that follow, the atlas load included, are skipped.
			easyTexture.load();
			mediumTexture.load();
			hardTexture.load();
			this.easyTextureRegion = TextureRegionFactory.extractFromTexture(easyTexture);
			this.mediumTextureRegion = TextureRegionFactory.extractFromTexture(mediumTexture);
			this.hardTextureRegion = TextureRegionFactory.extractFromTexture(hardTexture);
			mBitmapTextureAtlas.load();
		} catch (IOException exp) {
			exp.printStackTrace();
		}
	}

	@Override
	protected Scene onCreateScene() {

		// Logs the frame rate for as long as the engine runs.
		this.mEngine.registerUpdateHandler(new FPSLogger()); //fps logger
		// The scene is kept in a field as well as returned.
		scene = createQuestion();
		return scene;
	}


	private Scene createQuestion() {
		
		scene = new Scene();

		// The background sprite starts at the origin and draws the atlas region loaded from
		// menuback.png.
		SpriteBackground bg = new SpriteBackground (new Sprite(0, 0, this.mBgTexture, getVertexBufferObjectManager()));
		scene.setBackground(bg);

		//LEVEL MENUS
		easySprite = new NumberSprite(1, false, 91, 155, easyTextureRegion, getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Only the first touch of a gesture opens a level; true is returned for every
				// action, so moves and releases are used up here too.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					Intent in = new Intent(PlaceValueBoardLevel.this, PlaceValueBoardEasy.class);
					// This handler calls finish before startActivity, while the other two start
					// first; with either order this activity closes and the level opens.
					finish();
					startActivity(in);
				}
				return true;
			};
		};

		mediumSprite = new NumberSprite(1, false, 91, 456, mediumTextureRegion, getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					Intent in = new Intent(PlaceValueBoardLevel.this, PlaceValueBoardMedium.class);
					startActivity(in);
					finish();
				}
				return true;
			};
		};

		hardSprite = new NumberSprite(2, false, 91,756, hardTextureRegion, getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					Intent in = new Intent(PlaceValueBoardLevel.this, PlaceValueBoardHard.class);
					startActivity(in);
					finish();
				}
				return true;
			};
		};


		// A sprite must be attached to be drawn and registered as a touch area before its
		// onAreaTouched is called.
		scene.attachChild(easySprite);
		scene.attachChild(mediumSprite);
		scene.attachChild(hardSprite);
		scene.registerTouchArea(easySprite);
		scene.registerTouchArea(mediumSprite);
		scene.registerTouchArea(hardSprite);
		
		return scene;
	}

	//BACK AND HOME BUTTON HANDLING
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// These stop calls run only for back and home.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			onStop();
		}

		//BACK BUTTON PRESSED
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back opens the practice menu and closes this activity, so it is not left underneath.
			Intent in = new Intent(PlaceValueBoardLevel.this, PlaceValuePracticeMenu.class);
			finish();
			startActivity(in);
		}

		//HOME BUTTON PRESSED
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			// Home only closes this activity and opens nothing new.
			finish();
		}
		// Every key, the handled ones included, is still passed on to the base class.
		return super.onKeyDown(keyCode, event);
	}
}
