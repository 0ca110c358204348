/*
 * Shows a portrait level-select screen: a full-screen background with three touchable images, each
 * of which starts a different activity and closes this one. AndEngine calls onCreateEngineOptions,
 * then onCreateResources, then onCreateScene, so the texture regions stored in fields by the
 * resource step are ready when createQuestion builds the sprites. The easy and medium choices pass
 * a "max" string extra ("9" and "99"); the hard choice passes no extra. The Back key leaves for
 * the learn menu instead.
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

public class PlaceValueCardLevel extends SimpleBaseGameActivity {
	int count=0;
	int count1=1;
	Scene scene=null;
	NumberSprite easySprite,mediumSprite,hardSprite,scoreSprite;
	ITextureRegion easyTextureRegion,mediumTextureRegion,hardTextureRegion,scoreTextureRegion;
	int val1=0,val2=0,scoreval;
	String table;
	Camera mCamera;
	int ival=0;
	int valInt=0;
	/**
	 * The atlas is also sized from these values, so a background image up to 590 by 1042 pixels
	 * fits in it at the origin.
	 */
	private static final int CAMERA_WIDTH = 590;
	private static final int CAMERA_HEIGHT =1042;
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
	private BitmapTextureAtlas mBitmapTextureAtlas;
	TextureRegion mBgTexture;

	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// The first argument turns on full-screen mode. FillResolutionPolicy stretches the 590 by
		// 1042 view to the whole display without keeping its aspect ratio.
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), mCamera);

		return engineOptions;
	}

	@Override
	protected void onCreateResources() {
		// Only factory lookups get this prefix, so "menuback.png" resolves to gfx/menuback.png.
		// The stream openers below bypass it and give the full asset path.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		this.mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "menuback.png", 0, 0);

		try {
			// Each texture gets its own opener, which the texture calls whenever it needs to read
			// the image bytes.
			ITexture easyBTT = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException {
					return PlaceValueCardLevel.this.getAssets().open("gfx/easy.png");
				}
			});
				ITexture mediumBTT = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
						return PlaceValueCardLevel.this.getAssets().open("gfx/medium.png");
					}
				});
				ITexture hardBTT = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
						return PlaceValueCardLevel.this.getAssets().open("gfx/hard.png");
					}
				});

				// Each texture must be loaded before it can be drawn. extractFromTexture then
				// makes a region that covers the whole image.
				easyBTT.load();
				mediumBTT.load();
				hardBTT.load();
				this.easyTextureRegion = TextureRegionFactory.extractFromTexture(easyBTT);
				this.mediumTextureRegion = TextureRegionFactory.extractFromTexture(mediumBTT);
				this.hardTextureRegion = TextureRegionFactory.extractFromTexture(hardBTT);
				mBitmapTextureAtlas.load();

		} catch (IOException exp) {
			exp.printStackTrace();
		}
	}

	@Override
	protected Scene onCreateScene() {
		// FPSLogger writes the frame rate to the log at intervals while the engine runs.
		this.mEngine.registerUpdateHandler(new FPSLogger());

		return createQuestion();
	}
	private Scene createQuestion() {

		// Each call builds a fresh scene and replaces the one held in the field.
		scene = new Scene();

		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture, getVertexBufferObjectManager()));
		scene.setBackground(bg);

		// Only ACTION_DOWN starts the next screen. Returning true for every action also consumes
		// moves and lifts, so they are not passed on to other touch areas.
		easySprite = new NumberSprite(1,false,91,155, this.easyTextureRegion, this.getVertexBufferObjectManager()){
			

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){
					Intent in = new Intent(PlaceValueCardLevel.this,PlaceValueCardEasy.class);
					in.putExtra("max", "9");
					finish();
					startActivity(in);
				}
				return true;
			}
		};
		mediumSprite = new NumberSprite(1,false,91,456, this.mediumTextureRegion, this.getVertexBufferObjectManager()){

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){
					Intent in = new Intent(PlaceValueCardLevel.this,PlaceValueCardMedium.class);
					in.putExtra("max", "99");
					startActivity(in);
					finish();
				}
				return true;
			}
					
			};
		hardSprite = new NumberSprite(2,false,91,756, this.hardTextureRegion, this.getVertexBufferObjectManager()){

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){
					Intent in = new Intent(PlaceValueCardLevel.this,PlaceValueCard.class);
					startActivity(in);
					finish();
				}
				return true;
			}
				};
		// Attaching the sprites makes them drawn. Registering them as touch areas is what lets
		// their onAreaTouched handlers receive events.
		scene.attachChild(easySprite);
		scene.attachChild(mediumSprite);
		scene.attachChild(hardSprite);
		scene.registerTouchArea(easySprite);
		scene.registerTouchArea(mediumSprite);
		scene.registerTouchArea(hardSprite);

		return scene;
		
	}
	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
	    // Both stop calls run only for Back or Home, which close this screen.
		if (pKeyCode == KeyEvent.KEYCODE_BACK || pKeyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			onStop();
		}
	    // Back finishes this screen and opens the learn menu.
	    if(pKeyCode == KeyEvent.KEYCODE_BACK) {
	    	Intent in = new Intent(this,PlaceValueLearnMenu.class);
	    	finish();
	    	startActivity(in);
	    } 
	    if (pKeyCode == KeyEvent.KEYCODE_HOME) 
		  {
			finish();
		  }
	    // Control always reaches this call, so the default key handling still runs for every key,
	    // including Back and Home.
	    return super.onKeyDown(pKeyCode, pEvent);
	}

}
