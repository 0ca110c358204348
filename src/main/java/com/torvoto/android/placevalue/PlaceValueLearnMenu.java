/*
 * Shows a fixed landscape menu of four picture buttons arranged in two columns (x 150 and 603) and
 * two rows (y 150 and 320), each leading to a different place value activity. The chart and
 * expanded form buttons both open Level and tell it apart with an int "val" extra of 1 or 2. The
 * place value button opens PlaceValueCardLevel, and the decimal button opens
 * PlaceValueDecimalLevel. Every button finishes this menu, so Back from those screens depends on
 * their own key handling. Back here opens MenuScreen.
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

public class PlaceValueLearnMenu extends SimpleBaseGameActivity {
	Camera mCamera;
	/**
	 * Width and height are swapped compared with the decimal level, giving a 1042 by 590 area for
	 * the landscape orientation.
	 */
	private static final int CAMERA_WIDTH = 1042;
	private static final int CAMERA_HEIGHT = 590;
	private BitmapTextureAtlas mBitmapTextureAtlas;
	TextureRegion mBgTexture;
	ITextureRegion chartTextureRegion;
	NumberSprite chartSprite;
	ITextureRegion decimalTextureRegion;
	NumberSprite decimalSprite;
	ITextureRegion placevalueTextureRegion;
	NumberSprite placevalueSprite;
	ITextureRegion expandedformTextureRegion;
	NumberSprite expandedform;
	ITextureRegion homeTextureRegion;
	NumberSprite homeSprite;
	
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
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), mCamera);
	}
	@Override
	protected void onCreateResources() {
		// createFromAsset resolves "board.png" under this prefix, while the four BitmapTexture
		// openers below pass full "gfx/" paths straight to the AssetManager.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(),
				CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBitmapTextureAtlas, this, "board.png", 0, 0);
		
		// An IOException from any BitmapTexture constructor stops the block there, so the later
		// regions stay null and the atlas is never loaded.
		try {
			ITexture chartTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open(
									"gfx/placevaluechart.png");
						}
					});
			ITexture placevalueTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open(
									"gfx/placevalue.png");
						}
					});
			ITexture placevaluedecimalTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open(
									"gfx/placevaluedecimal.png");
						}
					});
			ITexture expandedformTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open(
									"gfx/expandedform.png");
						}
					});
			
			// The textures are loaded first, and each region is then cut to cover its whole image.
			chartTexture.load();
			placevalueTexture.load();
			placevaluedecimalTexture.load();
			expandedformTexture.load();
			// The image from "placevaluedecimal.png" goes into decimalTextureRegion, which the
			// decimal button uses later.
			chartTextureRegion = TextureRegionFactory.extractFromTexture(chartTexture);
			placevalueTextureRegion = TextureRegionFactory.extractFromTexture(placevalueTexture);
			decimalTextureRegion = TextureRegionFactory.extractFromTexture(placevaluedecimalTexture);
			expandedformTextureRegion = TextureRegionFactory.extractFromTexture(expandedformTexture);
			mBitmapTextureAtlas.load();
			
		} catch (IOException exp) {
			exp.printStackTrace();
		}
		
		
	}
	@Override
	protected Scene onCreateScene() {
		// FPSLogger is registered on the engine, so frame rates are logged for as long as this
		// scene runs.
		mEngine.registerUpdateHandler(new FPSLogger());
		return createQuestion();
	}
	private Scene createQuestion() {
		scene = new Scene();
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0,
				mBgTexture, getVertexBufferObjectManager()));
		scene.setBackground(bg);
		
		// The chart button sits in the right column, top row, and reacts only to ACTION_DOWN;
		// returning true marks every touch on it as handled.
		chartSprite = new NumberSprite(1,false,603,150,chartTextureRegion,getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					Intent in=new Intent(PlaceValueLearnMenu.this,Level.class);
					// "val" is sent as an int here, unlike the string "max" used by the decimal
					// level; 1 selects this chart path in Level.
					in.putExtra("val", 1);
					finish();
					startActivity(in);
					
				}
		
				return true;
			}

		};
		
		placevalueSprite = new NumberSprite(1,false,150,150,placevalueTextureRegion,getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					// This button's intent carries no extras, so PlaceValueCardLevel starts with
					// no settings from this menu.
					Intent in=new Intent(PlaceValueLearnMenu.this,PlaceValueCardLevel.class);
					
					startActivity(in);
					finish();
				}
		
				return true;
			}

		};
		decimalSprite = new NumberSprite(2,false,150,320,decimalTextureRegion,getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					// The decimal level is opened with no extras; it chooses the "max" value
					// itself from its own three buttons.
					Intent in=new Intent(PlaceValueLearnMenu.this,PlaceValueDecimalLevel.class);
					startActivity(in);
					finish();
				}
		
				return true;
			}

		};
		expandedform = new NumberSprite(2,false,603,320,expandedformTextureRegion,getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					Intent in=new Intent(PlaceValueLearnMenu.this,Level.class);
					// This uses the same Level activity as the chart button, with 2 in place of 1
					// to select the expanded form path.
					in.putExtra("val", 2);
					startActivity(in);
					finish();
				}
		
				return true;
			}

		};
		// All four sprites must be both attached, to be drawn, and registered as touch areas, to
		// receive onAreaTouched.
		scene.attachChild(chartSprite);
		scene.attachChild(placevalueSprite);
		scene.attachChild(decimalSprite);
		scene.attachChild(expandedform);
		scene.registerTouchArea(chartSprite);
		scene.registerTouchArea(placevalueSprite);
		scene.registerTouchArea(decimalSprite);
		scene.registerTouchArea(expandedform);
		return scene;
	}
	
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	
		// Only Back and Home run both stop calls.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			onStop();
		}
		if (keyCode ==KeyEvent.KEYCODE_BACK) {
			// Back leads to MenuScreen and finishes this menu, so the two screens do not pile up
			// on the back stack.
			Intent in = new Intent(PlaceValueLearnMenu.this,MenuScreen.class);
			finish();
			startActivity(in);
		}
		if (keyCode ==KeyEvent.KEYCODE_HOME) {
			finish();
		}
		// After the branches above, every key is still passed on to the base activity's own
		// onKeyDown.
		return super.onKeyDown(keyCode, event);
	}
}
