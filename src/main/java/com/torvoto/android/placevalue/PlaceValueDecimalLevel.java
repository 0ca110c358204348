/*
 * Shows a fixed portrait menu with three difficulty buttons, each of which opens PlaceValueDecimal
 * and closes this screen. The base activity calls onCreateEngineOptions, then onCreateResources,
 * then onCreateScene, so the camera and every texture region exist before createQuestion builds
 * the sprites. Each button passes a "max" extra as a string: "999", "9999" or "99999". Pressing
 * Back returns to PlaceValueLearnMenu instead of leaving the app.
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

public class PlaceValueDecimalLevel extends SimpleBaseGameActivity {
	Camera mCamera;
	/**
	 * The logical screen is 590 wide by 1042 tall, which matches the portrait orientation, and the
	 * background atlas is created at this same size.
	 */
	private static final int CAMERA_WIDTH = 590;
	private static final int CAMERA_HEIGHT = 1042;
	private BitmapTextureAtlas mBitmapTextureAtlas;
	TextureRegion mBgTexture;
	ITextureRegion easyTextureRegion;
	NumberSprite easySprite;
	ITextureRegion mediumTextureRegion;
	NumberSprite mediumSprite;
	ITextureRegion hardTextureRegion;
	NumberSprite hardSprite;
	
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
int count=0;
int count1=1;
NumberSprite scoreSprite;
ITextureRegion scoreTextureRegion;
String table;
Scene scene=null;
int val1=0,val2=0,ival=0;
int valInt=0;
int scoreval;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// All sprite coordinates below (x 91, y 155/456/756) are in these camera units;
		// FillResolutionPolicy stretches this area over the whole device screen.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new FillResolutionPolicy(), mCamera);
	}
	@Override
	protected void onCreateResources() {
		// This base path only prefixes createFromAsset names, which is why the BitmapTexture
		// openers below spell out "gfx/" themselves when calling the AssetManager.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(),
				CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		// The background is placed at the atlas origin, so it fills the atlas when the image is
		// the camera's size.
		mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBitmapTextureAtlas, this, "menuback.png", 0, 0);
		
		// The BitmapTexture constructors are the calls that can throw IOException; if one fails,
		// the regions after it stay null and the atlas load at the end is skipped too.
		try {
			ITexture easyTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open(
									"gfx/easy.png");
						}
					});
			
			ITexture mediumTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open(
									"gfx/medium.png");
						}
					});
			ITexture hardTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open(
									"gfx/hard.png");
						}
					});
		
			// Each texture is loaded as a whole, and extractFromTexture makes a region that spans
			// the full image.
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
		mEngine.registerUpdateHandler(new FPSLogger());
		return createQuestion();
	}
	/**
	 * Each call builds a new scene and stores it in the scene field as well as returning it.
	 */
	private Scene createQuestion() {
		scene = new Scene();
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0,
				mBgTexture, getVertexBufferObjectManager()));
		scene.setBackground(bg);
		
		// Only ACTION_DOWN starts the next activity, but returning true marks every touch on this
		// sprite, including moves and ups, as handled.
		easySprite = new NumberSprite(1,false,91,155,easyTextureRegion,getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					
					Intent in=new Intent(PlaceValueDecimalLevel.this,PlaceValueDecimal.class);
					// The limit travels as a String, not an int, so the receiving activity finds
					// it as a string extra.
					in.putExtra("max", "999");
					finish();
					startActivity(in);
				}
		
				return true;
			}

		};
		
		mediumSprite = new NumberSprite(1,false,91,456,mediumTextureRegion,getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					Intent in=new Intent(PlaceValueDecimalLevel.this,PlaceValueDecimal.class);
					in.putExtra("max", "9999");
					startActivity(in);
					finish();
				}
		
				return true;
			}

		};
		hardSprite = new NumberSprite(2,false,91,756,hardTextureRegion,getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					Intent in=new Intent(PlaceValueDecimalLevel.this,PlaceValueDecimal.class);
					in.putExtra("max", "99999");
					startActivity(in);
					finish();
				}
		
				return true;
			}

		};
		// Attaching only draws the sprites; without registerTouchArea their onAreaTouched
		// overrides would never be called.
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
	
		// Both stop calls run only for back and home.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			onStop();
		}
		if (keyCode ==KeyEvent.KEYCODE_BACK) {
			// Back opens the learn menu and finishes this level screen, so it is not left
			// underneath on the back stack.
			Intent in = new Intent(PlaceValueDecimalLevel.this,PlaceValueLearnMenu.class);
			finish();
			startActivity(in);
		}
		if (keyCode ==KeyEvent.KEYCODE_HOME) {
			finish();
		}
		// Every key, Back and Home included, still goes on to the base activity's handling after
		// the branches above.
		return super.onKeyDown(keyCode, event);
	}
}
