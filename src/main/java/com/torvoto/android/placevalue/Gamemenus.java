/*
 * Shows a landscape menu with two touchable images over a board background: one starts BingoMenu,
 * the other starts BarCountpuzzle, and either one closes this screen. The engine builds the camera
 * in onCreateEngineOptions, loads the textures in onCreateResources, and then calls onCreateScene.
 * Its createQuestion step needs the regions loaded earlier. The Back key returns to MenuScreen,
 * and Home just closes the screen.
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

public class Gamemenus extends SimpleBaseGameActivity{

	/**
	 * Width and height are 1042 by 590, swapped against the portrait screens, to match
	 * LANDSCAPE_FIXED. The atlas reuses these sizes for board.png at 0,0.
	 */
	private static final int CAMERA_WIDTH = 1042;
	private static final int CAMERA_HEIGHT = 590;
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
	
	private BitmapTextureAtlas mBitmapTextureAtlas;
	TextureRegion mBgTexture;
	ITextureRegion BingoTextureRegion,BarCountTextureregion;
	NumberSprite BingoSprite,BarcountSprite;
	Camera mCamera;
	int count=0;
	int count1=1;
	Scene scene=null;
	String table;
	int scoreval;
	int val1=0,val2=0;
	int ival=0;
	int valInt=0;
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), this.mCamera);
	}

	@Override
	protected void onCreateResources() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT,TextureOptions.BILINEAR);
		// Only board.png goes through the atlas and the gfx/ base path. The two button images are
		// separate BitmapTextures opened with full asset paths.
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "board.png", 0, 0);
		// If either image fails to open, the catch prints the trace and skips the rest. The button
		// regions then stay null and the atlas is not loaded.
		try {
			ITexture bingoTexture=new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				
				@Override
				public InputStream open() throws IOException {
					return Gamemenus.this.getAssets().open("gfx/bingo2.png");
				}
			});
			
			
			 ITexture puzzleTexture=new BitmapTexture(
					this.getTextureManager(), new IInputStreamOpener() {
						
						@Override
						public InputStream open() throws IOException {
							return Gamemenus.this.getAssets().open("gfx/puzz2.png");
						}
					});
			
			bingoTexture.load();
			 puzzleTexture.load();
			BingoTextureRegion = TextureRegionFactory.extractFromTexture(bingoTexture);
			 // BarCountTextureregion holds the puzz2.png image, which BarcountSprite shows.
			 BarCountTextureregion = TextureRegionFactory.extractFromTexture(puzzleTexture);
			
			this.mBitmapTextureAtlas.load();
			
		} catch (IOException exp) {
			exp.printStackTrace();
		}
	}

	@Override
	protected Scene onCreateScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());
		
		return createQuestion();
	
	}

	
	private Scene createQuestion(){
		 scene=new Scene();
		
		SpriteBackground bg=new SpriteBackground(new Sprite(0, 0, mBgTexture,this.getVertexBufferObjectManager()));
		scene.setBackground(bg);
		
		 // Only ACTION_DOWN starts the next screen, so one press starts it once. Returning true
		 // consumes every touch, including move and up.
		 BingoSprite=new NumberSprite(1, false, 86, 250, BingoTextureRegion, this.getVertexBufferObjectManager()){

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					
					Intent in=new Intent(Gamemenus.this,BingoMenu.class);
					// finish does not end this method, so startActivity still runs. The other
					// handler calls the two in the opposite order with the same effect.
					finish();
					
					startActivity(in);
					
				}
				
				return true;
			}
		};
		BarcountSprite=new NumberSprite(1, false, 654, 250, BarCountTextureregion, this.getVertexBufferObjectManager()){

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					
					Intent in=new Intent(Gamemenus.this,BarCountpuzzle.class);
				    
					startActivity(in);
					
					finish();
					
				}
				
				return true;
			}
		};
		
		
       scene.attachChild(BingoSprite);
       scene.attachChild(BarcountSprite);

		// Without being registered as touch areas, the sprites would be drawn but would never
		// receive onAreaTouched.
		scene.registerTouchArea(BingoSprite);
		scene.registerTouchArea(BarcountSprite);

		return scene;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	
		
		// Both onStop calls happen only for Back and Home, which close this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			onStop();
		}
		
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			// Back replaces this screen with MenuScreen.
			Intent in=new Intent(Gamemenus.this,MenuScreen.class);
			
			finish();
			startActivity(in);
			
		}
		
		if(keyCode==KeyEvent.KEYCODE_HOME){
			
			 finish();
			
		}
	
		// The base handler still runs for every key, including Back after the new screen has been
		// started.
		return super.onKeyDown(keyCode, event);
	
	}
	
}
