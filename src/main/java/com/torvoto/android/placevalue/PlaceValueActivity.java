/*
 * Runs an AndEngine place-value exercise: a random target between 1 and a maximum from the
 * launching intent is shown, and the child taps hundreds, tens and ones sources to build it from
 * blocks. onCreateResources loads the background, fonts and block textures that createQuestion
 * lays out, with one value box per nonzero digit. Each tap goes to answers, which checks the place
 * against its counter, flies a new block to a slot from the coordinate tables and updates the
 * texts. When the built value matches, the sources are disabled and a 2.5-second timer resets the
 * counters and sets a fresh scene.
 */
package com.torvoto.android.placevalue;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.StringTokenizer;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Keeps all question state in instance fields shared by createQuestion, answers and the timer
 * callbacks that answers registers. A new question replaces the scene but reuses these fields, so
 * every counter a question advances must be reset before the next createQuestion runs.
 */
public class PlaceValueActivity extends SimpleBaseGameActivity {

	/**
	 * Texture atlas the size of the camera, holding only the background image placed at 0,0 in
	 * onCreateResources.
	 */
	private BitmapTextureAtlas mBitmapTextureAtlas;
	TextureRegion  mBgTexture;

	// ===========================================================
	// Constants
	// ===========================================================

	private static  final int CAMERA_WIDTH = 1042;
	/**
	 * Every sprite position in createQuestion and every entry of the slot tables below is in this
	 * 1042 by 590 scene space, which the resolution policy stretches to the screen.
	 */
	private static  final int CAMERA_HEIGHT = 590;

	// ===========================================================
	// Fields
	// ===========================================================

	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
	/**
	 * ones, tens and hundreds are the three tappable block sources, built with 1, 2 and 3 as first
	 * argument, the values answers compares against getNum(). arrow leaves for the practice menu,
	 * blank is the sprite at 161,0 that spawned blocks test for collision, the plus sprites sit
	 * between value boxes, and numberValue is the box behind the running total.
	 */
	NumberSprite ones,tens,hundreds,arrow,blank,plusSprite,plussprite2,numberValue;
	ITextureRegion tensTextureRegion,hundredsTextureRegion,onesTextureRegion,valueTextureRegion,blankTextureRegion,plusTextureRegion,arrowTextureRegion;
	/**
	 * font draws the target number; font1 the running total; font2 the hundreds box; font3 the
	 * tens box of three-digit numbers; font4 the ones box and the tens box of two-digit numbers.
	 */
	IFont font,font1,font2,font3,font4;
	/**
	 * Next block number for hundreds (count1), tens (count2) and ones (count3). Each starts at 1,
	 * is used as the key into a slot table and as the digit shown, and is incremented after its
	 * block is added, so after building 3 tens count2 is 4. The timer that ends a question sets
	 * them back to 1.
	 */
	int count1=1,count2=1,count3=1;
	/**
	 * The scene of the current question; answers and the timer callbacks read this field, so it
	 * has to point at the scene currently set on the engine.
	 */
	Scene scene;
	AdView adView;


	Camera mCamera;
	/**
	 * min and max bound generateRandomNumber, and max is overwritten in onCreateScene from the
	 * intent. min1..max1 and min2..max2 give 0 to 9 for the other two generators.
	 */
	int previous=0,min=1,max=999,max1=9,min1=0,min2=0,max2=9,prev=0;
	/**
	 * value1 is the target number of the current question; answers reads its decimal digits to
	 * choose a branch.
	 */
	int rand,value1,value2,value3;
	/**
	 * text1 shows the target; text2 the running total in the box at 46,514; text3, text4 and text5
	 * show the hundreds, tens and ones values inside their value boxes. Which of text3 to text5
	 * are built for a question depends on which digits are nonzero.
	 */
	Text  text1,text2,text3,text4,text5;
	int randomNumber;
	String maxValue="";
	/**
	 * Player for the tap sound. answers stops and releases any previous player before creating the
	 * next, so only one is held at a time; onKeyDown and onDestroy release it as well.
	 */
	MediaPlayer mp=null;
	/**
	 * ansvalues is the running total for numbers with two or more nonzero digits: each accepted
	 * tap adds 100, 10 or 1, and the question ends when it equals value1. v1, v2 and v3 are set to
	 * 1 while a block of that place is made and back to 0 right after; they are only logged.
	 */
	int level=0,v1=0,v2=0,v3=0,ansvalues=0;


	/**
	 * Maps a digit to its hundreds value, e.g. 7 to 700; tenvalue and onevalue below do the same
	 * for tens (7 to 70) and ones (7 to 7).
	 */
	static HashMap<Integer,Integer> hundredvalue = new HashMap<Integer,Integer>();

	static{
		hundredvalue.put(0, 0);
		hundredvalue.put(1, 100);
		hundredvalue.put(2, 200);
		hundredvalue.put(3, 300);
		hundredvalue.put(4, 400);
		hundredvalue.put(5, 500);
		hundredvalue.put(6, 600);
		hundredvalue.put(7, 700);
		hundredvalue.put(8, 800);
		hundredvalue.put(9, 900);
	}

	static HashMap<Integer,Integer> tenvalue = new HashMap<Integer,Integer>();

	static{
		tenvalue.put(0, 0);
		tenvalue.put(1, 10);
		tenvalue.put(2, 20);
		tenvalue.put(3, 30);
		tenvalue.put(4, 40);
		tenvalue.put(5, 50);
		tenvalue.put(6, 60);
		tenvalue.put(7, 70);
		tenvalue.put(8, 80);
		tenvalue.put(9, 90);
	}
	static HashMap<Integer,Integer> onevalue = new HashMap<Integer,Integer>();

	static{
		onevalue.put(0, 0);
		onevalue.put(1, 1);
		onevalue.put(2, 2);
		onevalue.put(3, 3);
		onevalue.put(4, 4);
		onevalue.put(5, 5);
		onevalue.put(6, 6);
		onevalue.put(7, 7);
		onevalue.put(8, 8);
		onevalue.put(9, 9);
	}
	/**
	 * Slot end points, as "x,y" strings keyed by block number 1 to 9, for hundreds blocks when all
	 * three digits are nonzero. Blocks alternate between a single slot at x 273 and a pair at x
	 * 202 and 349, climbing the screen as y falls from 423 to 20.
	 */
	static HashMap<Integer,String> hundredsPosition = new HashMap<Integer,String>();

	static{

		hundredsPosition.put(1,"273,423");
		hundredsPosition.put(2,"202,346");
		hundredsPosition.put(3,"349,346");
		hundredsPosition.put(4,"273,261");
		hundredsPosition.put(5,"202,179");
		hundredsPosition.put(6,"349,179");
		hundredsPosition.put(7,"273,100");
		hundredsPosition.put(8,"202,20");
		hundredsPosition.put(9,"349,20");
	}
	/**
	 * Tens slots for three-digit numbers with no zero digit: blocks 1 to 8 fill two columns at x
	 * 497 and 634 in four rows from y 438 up to 254, and block 9 sits between them at 563,201.
	 */
	static HashMap<Integer,String> tensPosition = new HashMap<Integer,String>();

	static{

		tensPosition.put(1,"497,438");
		tensPosition.put(2,"634,438");
		tensPosition.put(3,"497,375");
		tensPosition.put(4,"634,375");
		tensPosition.put(5,"497,312");
		tensPosition.put(6,"634,312");
		tensPosition.put(7,"497,254");
		tensPosition.put(8,"634,254");
		tensPosition.put(9,"563,201");


	}
	/**
	 * Ones slots for three-digit numbers with no zero digit, laid out as an L: odd blocks climb a
	 * column at x 758 from y 457 to 254, even blocks run right along y 457 from x 807 to 957.
	 */
	static HashMap<Integer,String> onesPosition = new HashMap<Integer,String>();

	static{

		onesPosition.put(1,"758,457");
		onesPosition.put(2,"807,457");
		onesPosition.put(3,"758,405");
		onesPosition.put(4,"857,457");
		onesPosition.put(5,"758,355");
		onesPosition.put(6,"908,457");
		onesPosition.put(7,"758,305");
		onesPosition.put(8,"957,457");
		onesPosition.put(9,"758,254");


	}


	/**
	 * Hundreds slots used when exactly one of the tens and ones digits is zero; the same pattern
	 * as hundredsPosition, shifted right around x 377.
	 */
	static HashMap<Integer,String> hundredsPosition1 = new HashMap<Integer,String>();

	static{

		hundredsPosition1.put(1,"377,423");
		hundredsPosition1.put(2,"309,346");
		hundredsPosition1.put(3,"453,346");
		hundredsPosition1.put(4,"377,261");
		hundredsPosition1.put(5,"309,176");
		hundredsPosition1.put(6,"453,179");
		hundredsPosition1.put(7,"377,100");
		hundredsPosition1.put(8,"309,20");
		hundredsPosition1.put(9,"453,20");
	}
	/**
	 * Tens slots for three-digit numbers whose ones digit is zero: columns at x 667 and 806, block
	 * 9 at 736,201.
	 */
	static HashMap<Integer,String> tensPosition1 = new HashMap<Integer,String>();

	static{

		tensPosition1.put(1,"667,438");
		tensPosition1.put(2,"806,438");
		tensPosition1.put(3,"667,375");
		tensPosition1.put(4,"806,375");
		tensPosition1.put(5,"667,312");
		tensPosition1.put(6,"806,312");
		tensPosition1.put(7,"667,254");
		tensPosition1.put(8,"806,254");
		tensPosition1.put(9,"736,201");


	}
	/**
	 * Tens slots for two-digit numbers with a nonzero ones digit: columns at x 318 and 455, block
	 * 9 at 387,201.
	 */
	static HashMap<Integer,String> tensPosition12 = new HashMap<Integer,String>();

	static{

		tensPosition12.put(1,"318,438");
		tensPosition12.put(2,"455,438");
		tensPosition12.put(3,"318,375");
		tensPosition12.put(4,"455,375");
		tensPosition12.put(5,"318,312");
		tensPosition12.put(6,"455,312");
		tensPosition12.put(7,"318,254");
		tensPosition12.put(8,"455,254");
		tensPosition12.put(9,"387,201");


	}


	/**
	 * Ones slots for two-digit numbers with a nonzero ones digit and for three-digit numbers whose
	 * tens digit is zero; the same L shape as onesPosition with its corner at 677,457.
	 */
	static HashMap<Integer,String> onesPosition1 = new HashMap<Integer,String>();

	static{

		onesPosition1.put(1,"677,457");
		onesPosition1.put(2,"724,457");
		onesPosition1.put(3,"677,405");
		onesPosition1.put(4,"776,457");
		onesPosition1.put(5,"677,355");
		onesPosition1.put(6,"827,457");
		onesPosition1.put(7,"677,305");
		onesPosition1.put(8,"877,457");
		onesPosition1.put(9,"677,255");


	}

	/**
	 * Hundreds slots for round hundreds such as 400, centred around x 521 because no other place
	 * is built.
	 */
	static HashMap<Integer,String> hundredsPosition2 = new HashMap<Integer,String>();

	static{

		hundredsPosition2.put(1,"521,423");
		hundredsPosition2.put(2,"446,346");
		hundredsPosition2.put(3,"593,346");
		hundredsPosition2.put(4,"521,261");
		hundredsPosition2.put(5,"446,179");
		hundredsPosition2.put(6,"593,179");
		hundredsPosition2.put(7,"521,100");
		hundredsPosition2.put(8,"446,20");
		hundredsPosition2.put(9,"593,20");
	}
	/**
	 * Tens slots for round tens such as 60: columns at x 480 and 616, block 9 at 549,201.
	 */
	static HashMap<Integer,String> tensPosition2 = new HashMap<Integer,String>();

	static{

		tensPosition2.put(1,"480,438");
		tensPosition2.put(2,"616,438");
		tensPosition2.put(3,"480,375");
		tensPosition2.put(4,"616,375");
		tensPosition2.put(5,"480,312");
		tensPosition2.put(6,"616,312");
		tensPosition2.put(7,"480,254");
		tensPosition2.put(8,"616,254");
		tensPosition2.put(9,"549,201");


	}
	/**
	 * Ones slots for one-digit targets: the L shape with its corner at 470,457.
	 */
	static HashMap<Integer,String> onesPosition2  = new HashMap<Integer,String>();

	static{

		onesPosition2.put(1,"470,457");
		onesPosition2.put(2,"517,457");
		onesPosition2.put(3,"470,405");
		onesPosition2.put(4,"569,457");
		onesPosition2.put(5,"470,355");
		onesPosition2.put(6,"620,457");
		onesPosition2.put(7,"470,305");
		onesPosition2.put(8,"671,457");
		onesPosition2.put(9,"470,254");


	}





	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera covers the fixed 1042 by 590 scene. FillResolutionPolicy stretches that scene
		// over the whole screen, so its proportions change on screens with a different aspect
		// ratio; the first argument requests full screen.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), this.mCamera);
	}

	@Override
	protected void onCreateResources() {
		// The base path applies to createFromAsset only; the BitmapTexture openers below pass the
		// full "gfx/" path themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// Sized to the camera so placeback.png fits at 0,0 and can back the whole scene.
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),CAMERA_WIDTH, CAMERA_HEIGHT,TextureOptions.BILINEAR);
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "placeback.png", 0,0);

		// Each font gets its own 256 by 256 texture, loaded before the Font is built on it.
		final ITexture fontTexture = new BitmapTextureAtlas(this.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		fontTexture.load();
		final ITexture fontTexture1 = new BitmapTextureAtlas(this.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		fontTexture1.load();
		final ITexture fontTexture2 = new BitmapTextureAtlas(this.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		fontTexture2.load();
		final ITexture fontTexture3 = new BitmapTextureAtlas(this.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		fontTexture3.load();
		final ITexture fontTexture4 = new BitmapTextureAtlas(this.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		fontTexture4.load();

		// If opening or loading a block image throws IOException, the stack trace is printed and
		// the rest of this block is skipped: none of the seven block regions is set, since all are
		// extracted after the loads, and the background atlas is not loaded.
		try {

			// Size 72 for the target number and 49 for the box texts; the boolean turns on
			// antialiasing.
			this.font = new Font(this.getFontManager(), fontTexture, Typeface.create(Typeface.DEFAULT,Typeface.BOLD), 72, true, Color.parseColor("#9b3714"));
			this.font.load();
			this.font1 = new Font(this.getFontManager(), fontTexture1, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 49, true,Color.parseColor("#317405") );
			this.font1.load();

			this.font2 = new Font(this.getFontManager(), fontTexture2, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 49, true, Color.parseColor("#72c43c"));
			this.font2.load();

			this.font3= new Font(this.getFontManager(), fontTexture3, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 49, true, Color.parseColor("#ddbc00"));
			this.font3.load();

			this.font4= new Font(this.getFontManager(), fontTexture4, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 49, true, Color.parseColor("#2775bb"));
			this.font4.load();



			// Each BitmapTexture opens its asset through this opener, so a missing file surfaces
			// as the IOException caught below.
			final ITexture onesTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/ones.png");
				}
			});

			final ITexture arrowTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/barrow.png");
				}
			});

			final ITexture tensTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/tens.png");
				}
			});

			final ITexture hundredsTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/hundreds.png");
				}
			});
			final ITexture valueTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/value.png");
				}
			});
			final ITexture blankTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/blank.png");
				}
			});

			final ITexture plusTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/plus.png");
				}
			});
			// Each texture is loaded before its region is taken, and each region covers the whole
			// image.
			onesTexture.load();
			tensTexture.load();
			hundredsTexture.load();
			valueTexture.load();
			blankTexture.load();
			arrowTexture.load();
			plusTexture.load();


			this.arrowTextureRegion = TextureRegionFactory.extractFromTexture(arrowTexture);

			this.onesTextureRegion = TextureRegionFactory.extractFromTexture(onesTexture);
			this.tensTextureRegion = TextureRegionFactory.extractFromTexture(tensTexture);
			this.hundredsTextureRegion = TextureRegionFactory.extractFromTexture(hundredsTexture);
			this.valueTextureRegion = TextureRegionFactory.extractFromTexture(valueTexture);
			this.blankTextureRegion = TextureRegionFactory.extractFromTexture(blankTexture);
			this.plusTextureRegion = TextureRegionFactory.extractFromTexture(plusTexture);

			// The background atlas is loaded last, after its region was placed at the start of
			// this method.
			this.mBitmapTextureAtlas.load();

		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Scene onCreateScene() {

		// Logs the frame rate while the engine runs.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		// The launching intent must carry a "max" string extra holding an integer: with no extras
		// getExtras() returns null and the chained call throws, and a non-numeric value makes
		// parseInt throw. The value becomes the top of the random range, e.g. "99" gives targets 1
		// to 99.
		maxValue=getIntent().getExtras().getString("max");
		max=Integer.parseInt(maxValue);
		return createQuestion();
	}

	/**
	 * Builds a new scene for one question: the sources and back arrow, a random target, value
	 * boxes laid out by which digits are nonzero, the target text, the total box and the blank
	 * sprite. The caller sets it on the engine: onCreateScene returns it and the timers in answers
	 * pass it to mEngine.setScene.
	 */
	private Scene createQuestion() {
		scene = new Scene();

		final SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture, getVertexBufferObjectManager()));
		scene.setBackground(bg);


		// The back arrow: on touch down it finishes this screen and opens the practice menu.
		arrow = new NumberSprite(1, false,1,1, arrowTextureRegion,this.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if(pSceneTouchEvent.isActionDown()){
					Intent in=new Intent(PlaceValueActivity.this,PlaceValuePracticeMenu.class);
					finish();
					startActivity(in);

				}
				return true;
			}
		};
		// The three block sources. Each forwards a touch down to answers with itself, and answers
		// decides from getNum() whether the tap adds a block.
		ones = new NumberSprite(1, false,81,82, onesTextureRegion,this.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if(pSceneTouchEvent.isActionDown()){
					answers(this);					
				}
				return true;
			}
		};
		tens = new NumberSprite(2, false, 70,220, tensTextureRegion,this.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if(pSceneTouchEvent.isActionDown()){
					answers(this);					
				}
				return true;
			}
		};
		hundreds = new NumberSprite(3, false, 57, 359,hundredsTextureRegion, this.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if(pSceneTouchEvent.isActionDown()){
					answers(this);					
				}
				return true;
			}
		};

		scene.attachChild(ones);
		scene.attachChild(tens);
		scene.attachChild(hundreds);
		scene.attachChild(arrow);
		// Only these three block sources and the back arrow are registered as touch areas at
		// creation. The value boxes and other sprites are attached but not registered, so their
		// handlers do not receive touches.
		scene.registerTouchArea(ones);
		scene.registerTouchArea(tens);
		scene.registerTouchArea(hundreds);
		scene.registerTouchArea(arrow);

		// x of the target text; it stays 0 when value1 has four or more digits, since no branch
		// below matches and no value boxes are added.
		int localX = 0;

		// value1 lies in min..max; its digit count picks the layout below.
		value1 =generateRandomNumber();

		int countVal=String.valueOf(value1).length();



		// One digit: a single ones box at 532,514 with text5 inside it.
		if(countVal==1){
			localX=485;
			NumberSprite val1 = new NumberSprite(3, false, 532,514,valueTextureRegion, this.getVertexBufferObjectManager()) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

					if(pSceneTouchEvent.isActionDown()){

						answers(this);					
					}
					return true;
				}
			};

			// text5 starts empty and answers moves it on each tap; 300 is the text's character
			// capacity.
			text5 = new Text(512+val1.getWidth()/2,514, font4, "", 300, this.getVertexBufferObjectManager());

			scene.attachChild(val1);
			scene.attachChild(text5);


		}

		else if(countVal==2){
			// Two digits: subVal2 is the ones digit. A round ten such as 40 gets a single tens
			// box; otherwise a tens box and a ones box are joined by the plus sign.
			localX=485;

			String val=String.valueOf(value1);
			String subVal1=val.substring(0, 1);
			String subVal2=val.substring(1,2);

			// The plus sign consumes touches but is never registered as a touch area; it is
			// attached only when two boxes are shown.
			plusSprite = new NumberSprite(1, false, 556,500, plusTextureRegion,
					this.getVertexBufferObjectManager()) {



				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

					switch(pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_MOVE:
						break;
					}
					return true;
				}
			};


			// Round tens: one box at 523 whose text4 will show the tens value.
			if(Integer.parseInt(subVal2)==0){

				NumberSprite val1 = new NumberSprite(3, false, 523,514,valueTextureRegion, this.getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

						if(pSceneTouchEvent.isActionDown()){

							answers(this);					
						}
						return true;
					}
				};


				// Starts at half the box's right edge; answers moves it on the first tap.
				text4 = new Text((val1.getX()+val1.getWidth())/2,514, font4, "", 300, this.getVertexBufferObjectManager());

				scene.attachChild(val1);
				scene.attachChild(text4);
			}
			else if(Integer.parseInt(subVal2)!=0){
				// Tens and ones both nonzero, e.g. 47: a tens box at 340 with text4, a ones box at
				// 737 with text5, and the plus between them at 556.
				NumberSprite val1 = new NumberSprite(3, false, 340,514,valueTextureRegion, this.getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

						if(pSceneTouchEvent.isActionDown()){

							answers(this);					
						}
						return true;
					}
				};


				text4 = new Text((val1.getX()+val1.getWidth())/2,514, font4, "", 300, this.getVertexBufferObjectManager());

				scene.attachChild(val1);
				scene.attachChild(text4);

				NumberSprite val2 = new NumberSprite(3, false, 737,514,valueTextureRegion, this.getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

						if(pSceneTouchEvent.isActionDown()){

							answers(this);					
						}
						return true;
					}
				};


				text5 = new Text((val2.getX()+val2.getWidth())/2,514, font4, "", 300, this.getVertexBufferObjectManager());

				scene.attachChild(val2);
				scene.attachChild(text5);
				scene.attachChild(plusSprite);


			}

		}

		else if(countVal==3){


			// Three digits: subVal2 and subVal3 are the tens and ones digits. Each nonzero digit
			// gets a box; the four zero patterns below choose box positions, plus signs and
			// localX. Both plus signs are built here, but only the ones needed are attached.
			String val=String.valueOf(value1);
			String subVal1=val.substring(0, 1);
			String subVal2=val.substring(1,2);
			String subVal3=val.substring(2,3);


			plusSprite = new NumberSprite(1, false, 556,500, plusTextureRegion,
					this.getVertexBufferObjectManager()) {



				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

					switch(pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_MOVE:
						break;
					}
					return true;
				}
			};

			// Second plus sign, attached only when all three digits are nonzero.
			plussprite2 = new NumberSprite(2, false, 756,500, plusTextureRegion,
					this.getVertexBufferObjectManager()) {



				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

					switch(pSceneTouchEvent.getAction()) { 
					case TouchEvent.ACTION_MOVE: 
						break;
					}
					return true;
				}
			};

			// Round hundreds such as 300: one hundreds box at 501 and no plus sign.
			if(Integer.parseInt(subVal2)==0 && Integer.parseInt(subVal3)==0){
				localX=731;

				NumberSprite val1 = new NumberSprite(3, false, 501,514,valueTextureRegion, this.getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

						if(pSceneTouchEvent.isActionDown()){

							answers(this);					
						}
						return true;
					}
				};

				text3 = new Text((val1.getX()+val1.getWidth())/2,514, font2, "", 300, this.getVertexBufferObjectManager());

				scene.attachChild(val1);
				scene.attachChild(text3);


			}

			else if(Integer.parseInt(subVal2)==0 && Integer.parseInt(subVal3)!=0){
				// Tens zero, ones nonzero, e.g. 305: hundreds box at 365, ones box at 737 and the
				// plus moved to 635; no tens box is built, so text4 is not set for this question.
				localX=629;
				NumberSprite val1 = new NumberSprite(3, false, 365,514,valueTextureRegion, this.getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

						if(pSceneTouchEvent.isActionDown()){

							answers(this);					
						}
						return true;
					}
				};

				text3 = new Text((val1.getX()+val1.getWidth())/2,514, font2, "", 300, this.getVertexBufferObjectManager());
				scene.attachChild(val1);
				scene.attachChild(text3);
				NumberSprite val2 = new NumberSprite(3, false, 737,514,valueTextureRegion, this.getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

						if(pSceneTouchEvent.isActionDown()){

							answers(this);					
						}

						return true;
					}
				};

				text5 = new Text((val2.getX()+val2.getWidth())/2,514, font4, "", 300, this.getVertexBufferObjectManager());
				scene.attachChild(val2);
				scene.attachChild(text5);
				// The shared plus sign is moved to sit between the two boxes shown.
				plusSprite.setPosition(635, 500);
				scene.attachChild(plusSprite);


			}
			else if(Integer.parseInt(subVal3)==0 && Integer.parseInt(subVal2)!=0){
				// Ones zero, tens nonzero, e.g. 340: hundreds box at 365, tens box at 709 and the
				// plus moved to 530.
				localX=629;
				NumberSprite val1 = new NumberSprite(3, false, 365,514,valueTextureRegion, this.getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

						if(pSceneTouchEvent.isActionDown()){

							answers(this);					
						}
						return true;
					}
				};

				text3 = new Text((val1.getX()+val1.getWidth())/2,514, font2, "", 300, this.getVertexBufferObjectManager());
				scene.attachChild(val1);
				scene.attachChild(text3);


				NumberSprite val2 = new NumberSprite(3, false, 709,514,valueTextureRegion, this.getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

						if(pSceneTouchEvent.isActionDown()){

							answers(this);					
						}

						return true;
					}
				};

				text4 = new Text((val2.getX()+val2.getWidth())/2,514, font3, "", 300, this.getVertexBufferObjectManager());

				scene.attachChild(val2);
				scene.attachChild(text4);
                plusSprite.setPosition(530, 500);
				scene.attachChild(plusSprite);

			}
			else if(Integer.parseInt(subVal2)!=0 && Integer.parseInt(subVal3)!=0){
				// No zero digit, e.g. 345: three boxes at 249, 519 and 815 with both plus signs,
				// at 400 and 710.
				localX=629;
				NumberSprite val1 = new NumberSprite(3, false, 249,514,valueTextureRegion, this.getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

						if(pSceneTouchEvent.isActionDown()){

							answers(this);					
						}
						return true;
					}
				};
				text3 = new Text((val1.getX()+val1.getWidth())/2,514, font2, "", 300, this.getVertexBufferObjectManager());
				scene.attachChild(val1);
				scene.attachChild(text3);



				NumberSprite val2 = new NumberSprite(3, false, 519,514,valueTextureRegion, this.getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

						if(pSceneTouchEvent.isActionDown()){

							answers(this);					
						}
						return true;
					}
				};
				text4 = new Text((val2.getX()+val2.getWidth())/2,514, font3, "", 300, this.getVertexBufferObjectManager());
				scene.attachChild(val2);
				scene.attachChild(text4);


				NumberSprite val3 = new NumberSprite(3, false, 815,514,valueTextureRegion, this.getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

						if(pSceneTouchEvent.isActionDown()){

							answers(this);					
						}
						return true;
					}
				};

				text5 = new Text((val3.getX()+val3.getWidth())/2,514, font4, "", 300, this.getVertexBufferObjectManager());
				scene.attachChild(val3);
				scene.attachChild(text5);
				scene.attachChild(plusSprite);
				plusSprite.setPosition(400, 500);
				scene.attachChild(plussprite2);
				plussprite2.setPosition(710, 500);



			}



		}

		// The target number in the large font at localX: 485 for one or two digits, 731 for round
		// hundreds, 629 for other three-digit numbers.
		text1 = new Text(localX,70, font, ""+value1, 300, this.getVertexBufferObjectManager());

		// The box behind the running total; its handler accepts touches, but it is not registered
		// as a touch area.
		numberValue = new NumberSprite(3,false, 46,514, valueTextureRegion,this.getVertexBufferObjectManager()) {


			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

				return true;
			}
		};
		// text2 starts empty; answers fills and moves it on each accepted tap, and the completion
		// checks skip it while it is still empty.
		text2 = new Text(100,514, font1, "", 300, this.getVertexBufferObjectManager());

		// The sprite at 161,0 that spawned blocks test with collidesWith in their touch handlers.
		blank = new NumberSprite(3,false, 161,0, blankTextureRegion,this.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				return true;
			}
		};
		scene.attachChild(numberValue);
		scene.attachChild(blank);
		scene.attachChild(text1);
		scene.attachChild(text2);
		return scene;
	}


	/**
	 * Handles a tap on a block source. It splits value1 into digits, takes the branch for its
	 * digit count and zero pattern, then acts on the tapped place by getNum(): 3 hundreds, 2 tens,
	 * 1 ones. A tap on a place whose digit is zero, e.g. tens for 305, matches no inner branch and
	 * does nothing. An accepted tap plays the sound, adds a block that flies to its slot, updates
	 * the texts and advances the counter.
	 */
	private void answers(final NumberSprite numberSprite) {


		String vals=String.valueOf(value1);

		if(vals.length()==1){

			// One-digit target: only the ones source counts. Here the sound plays on every ones
			// tap, before the limit check.
			if(numberSprite.getNum()==1) {
				Log.d("token",""+count3);
				if(mp!=null){
					mp.stop();
					mp.release();
					mp=null;
				}
				mp=MediaPlayer.create(this, R.raw.splash);
				mp.start();

				// Accepts taps while the counter has not passed the target, e.g. for 4 the first
				// four taps add blocks with count3 from 1 to 4.
				if(value1>=count3){
					Log.d("token",""+count3);
					// The slot for this block from onesPosition2; count3 is at most value1, which
					// is at most 9 here, so the key is always present.
					StringTokenizer token=new StringTokenizer(onesPosition2.get(count3),",");

					v1=1;
					// The new block starts just right of the source, 20 past getxPos(), and
					// carries value1 as its first argument.
					final NumberSprite onesVal = new NumberSprite(value1,false,numberSprite.getxPos()+20,numberSprite.getyPos(),onesTextureRegion,this.getVertexBufferObjectManager()){
						@Override
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
								float pTouchAreaLocalX, float pTouchAreaLocalY) {

							// Touches on this block centre it on the touch point; on down or up, a
							// position left of x 151 (15 + 111 + 25) and clear of blank leaves it
							// as it is.
							setPosition(pSceneTouchEvent.getX() - getWidth() / 2,pSceneTouchEvent.getY() - getHeight() / 2);

							if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
								if (!collidesWith(blank)&& !(pSceneTouchEvent.getX()>=15+111+25)) {
									float touch=pSceneTouchEvent.getX();

								}

							}
							return true;
						}
					};
					scene.attachChild(onesVal);
					v1=0;
					Log.d("  v1",  "   " + v1);

					// The box text and the total both show the block count, e.g. "3" after the
					// third tap.
					text5.setText("" + count3);
					// Centres the text by taking half its width off an offset of 67 (15 + 22 + 30)
					// past the box x, then shifts left by the count: count3 3 and a 28-wide text
					// give 532 + 67 - 14 - 3 = 582.
					text5.setX(532 + ((15 + 22 + 30) - text5.getWidth() / 2 - count3));

					text2.setText("" + count3);
					text2.setX(46 +((15 + 22 + 30)-text2.getWidth()/2-count3));

					// Incremented only after the texts use it, so the next tap gets the next slot.
					count3++;

					// Two-point path from the source position to the slot read from the tokenizer,
					// run over 1.1 seconds.
					PathModifier.Path path= new PathModifier.Path(2).to(numberSprite.getX(), numberSprite.getY()).to(Float.parseFloat(token.nextToken()),Float.parseFloat(token.nextToken()));
					PathModifier modifier=new PathModifier(1.1f, path);
					onesVal.registerEntityModifier(modifier);

				}
				else if(value1<count3){
					// A tap after the target is reached removes the ones source from the touch
					// areas, so no further taps reach answers from it.
					scene.unregisterTouchArea(numberSprite);

				}
				Log.d("count",count3+"   v1  "+v1);

				// The empty check keeps parseInt off an empty text2; for a one-digit target the
				// total equals value1 right after the last needed tap.
				if(!text2.getText().equals("")){

					if(Integer.parseInt(text2.getText().toString())==value1){
						// All three sources are disabled at once so taps during the wait below
						// cannot change the counters.
						scene.unregisterTouchArea(ones);
						scene.unregisterTouchArea(tens);
						scene.unregisterTouchArea(hundreds);

						// Fires once after 2.5 seconds: it unregisters itself, resets count3, the
						// only counter this branch advances, disposes the finished scene and sets
						// a freshly built question.
						TimerHandler t = new TimerHandler(2.5f,new ITimerCallback()
						{
							public void onTimePassed(final TimerHandler pTimerHandler)
							{

								mEngine.unregisterUpdateHandler(pTimerHandler);
								count3=1;
								scene.dispose();
								scene=createQuestion();
								mEngine.setScene(scene);
							}
						});

						mEngine.registerUpdateHandler(t);


					}
				}

			}

		}

		else if(vals.length()==2){


			// Two-digit target: valsString1 is the tens digit, valsString2 the ones digit.
			String valsString1=vals.substring(0, 1);
			String valsString2=vals.substring(1, 2);



			// Round tens, e.g. 30: only the tens source counts, and the total shows count2
			// followed by a zero rather than ansvalues.
			if(Integer.parseInt(valsString2)==0){

				if(numberSprite.getNum()==2) {


					if(Integer.parseInt(valsString1)>=count2){
						Log.d("token",""+count3);
						if(mp!=null){
							mp.stop();
							mp.release();
							mp=null;
						}
						mp=MediaPlayer.create(this, R.raw.splash);
						mp.start();

						Log.d("token",""+count2);
						// Slot from tensPosition2; count2 never exceeds the tens digit here, so
						// the key stays within 1 to 9.
						StringTokenizer token=new StringTokenizer(tensPosition2.get(count2),",");

						v2=1;
						final NumberSprite tensVal = new NumberSprite(value1,false,numberSprite.getxPos()+20,numberSprite.getyPos(),tensTextureRegion,this.getVertexBufferObjectManager()){
							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

								setPosition(pSceneTouchEvent.getX() - getWidth() / 2,pSceneTouchEvent.getY() - getHeight() / 2);

								if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
									if (!collidesWith(blank)&& !(pSceneTouchEvent.getX()>=15+111+25)) {
										float touch=pSceneTouchEvent.getX();

									}

								}
								return true;
							}
						};
						scene.attachChild(tensVal);
						v2 =0;
						Log.d("  v2",  "   " + v2);

						// Shows the tens value so far, e.g. "20" after the second tap, in both the
						// tens box, offset from 523, and the total box.
						text4.setText(count2+"0");
						text4.setX(523+((15+22+30)-text4.getWidth()/2-count2));
						text2.setText(count2+"0");
						text2.setX(46+((15+22+30)-text2.getWidth()/2-count2));
						count2++;
						PathModifier.Path path= new PathModifier.Path(2).to(numberSprite.getX(), numberSprite.getY()).to(Float.parseFloat(token.nextToken()),Float.parseFloat(token.nextToken()));
						PathModifier modifier=new PathModifier(1.1f, path);
						tensVal.registerEntityModifier(modifier);




					}
					else if(Integer.parseInt(valsString1)<count2){
						// Tens taps beyond the digit remove only the tens source from the touch
						// areas.
						scene.unregisterTouchArea(numberSprite);

					}
					Log.d("count",count2+"   v2  "+v2);

					// Tested after count2 was incremented, so the last needed tap both adds its
					// block and ends the question: for 30, the third tap leaves count2 at 4 and 3
					// < 4 starts the timer.
					if(Integer.parseInt(valsString1)<count2){
						scene.unregisterTouchArea(ones);
						scene.unregisterTouchArea(tens);
						scene.unregisterTouchArea(hundreds);

						// Resets count2, the only counter of this branch, and replaces the scene
						// after 2.5 seconds.
						TimerHandler t = new TimerHandler(2.5f,new ITimerCallback()
						{
							public void onTimePassed(final TimerHandler pTimerHandler)
							{

								mEngine.unregisterUpdateHandler(pTimerHandler);
								count2=1;
								scene.dispose();
								scene=createQuestion();
								mEngine.setScene(scene);
							}
						});

						mEngine.registerUpdateHandler(t);
					}

				}
			}
			else if(Integer.parseInt(valsString2)!=0){



				// Tens and ones both nonzero, e.g. 23: tens and ones taps may come in any order,
				// ansvalues gains 10 or 1 per accepted tap, and the question ends when it equals
				// value1, here after two tens and three ones.
				if(numberSprite.getNum()==2) {


					if(Integer.parseInt(valsString1)>=count2){
						Log.d("token",""+count3);
						if(mp!=null){
							mp.stop();
							mp.release();
							mp=null;
						}
						mp=MediaPlayer.create(this, R.raw.splash);
						mp.start();
						Log.d("token",""+count2);
						// Tens slots from tensPosition12, matching the tens box at 340 built in
						// createQuestion.
						StringTokenizer token=new StringTokenizer(tensPosition12.get(count2),",");

						v2=1;
						// The block's value is added before the block is made, so the total shown
						// below already includes it.
						ansvalues=ansvalues+10;
						final NumberSprite tensVal = new NumberSprite(value1,false,numberSprite.getxPos()+20,numberSprite.getyPos(),tensTextureRegion,this.getVertexBufferObjectManager()){
							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

								setPosition(pSceneTouchEvent.getX() - getWidth() / 2,pSceneTouchEvent.getY() - getHeight() / 2);

								if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
									// On down or up, a block at x 151 (15 + 111 + 25) or further
									// right, or touching blank, removes itself from the touch
									// areas.
									if (collidesWith(blank)|| (pSceneTouchEvent.getX()>=15+111+25) || (pSceneTouchEvent.getX()-15>=111+15+25)) {
										scene.unregisterTouchArea(this);
									}

								}
								return true;
							}
						};
						scene.attachChild(tensVal);
						v2 =0;
						Log.d("  v2",  "   " + v2);

						text4.setText(count2+"0");
						// The tens box shows the tens value so far, while the total box shows
						// ansvalues, e.g. "13" after one tens tap and three ones taps.
						text4.setX(340+((15+22+30)-text4.getWidth()/2-count2));
						text2.setText(""+ansvalues);
						text2.setX(46+((15+22+30)-text2.getWidth()/2-count2));
						count2++;
						PathModifier.Path path= new PathModifier.Path(2).to(numberSprite.getX(), numberSprite.getY()).to(Float.parseFloat(token.nextToken()),Float.parseFloat(token.nextToken()));
						PathModifier modifier=new PathModifier(1.1f, path);
						tensVal.registerEntityModifier(modifier);




					}
					else if(Integer.parseInt(valsString1)<count2){
						// The ones source keeps working after this; only the tens source is
						// removed.
						scene.unregisterTouchArea(numberSprite);

					}
					Log.d("count",count2+"   v2  "+v2);
				}

				if(numberSprite.getNum()==1) {


					if(Integer.parseInt(valsString2)>=count3){
						Log.d("token",""+count3);
						if(mp!=null){
							mp.stop();
							mp.release();
							mp=null;
						}
						mp=MediaPlayer.create(this, R.raw.splash);
						mp.start();
						Log.d("token",""+count3);
						// Ones slots from onesPosition1, matching the ones box at 737.
						StringTokenizer token=new StringTokenizer(onesPosition1.get(count3),",");

						v1=1;
						ansvalues++;
						final NumberSprite onesVal = new NumberSprite(value1,false,numberSprite.getxPos()+20,numberSprite.getyPos(),onesTextureRegion,this.getVertexBufferObjectManager()){
							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

								setPosition(pSceneTouchEvent.getX() - getWidth() / 2,pSceneTouchEvent.getY() - getHeight() / 2);

								if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
									if (collidesWith(blank)|| (pSceneTouchEvent.getX()>=15+111+25) || (pSceneTouchEvent.getX()-15>=111+15+25)) {
										scene.unregisterTouchArea(this);
									}

								}
								return true;
							}
						};
						scene.attachChild(onesVal);
						v1=0;
						Log.d("  v1",  "   " + v1);

						text5.setText("" + count3);
						text5.setX(737 + ((15 + 22 + 30) - text5.getWidth() / 2 - count3));
						text2.setText(""+ansvalues);
						text2.setX(46 +((15 + 22 + 30)-text2.getWidth()/2-count2));
						count3++;

						PathModifier.Path path= new PathModifier.Path(2).to(numberSprite.getX(), numberSprite.getY()).to(Float.parseFloat(token.nextToken()),Float.parseFloat(token.nextToken()));
						PathModifier modifier=new PathModifier(1.1f, path);
						onesVal.registerEntityModifier(modifier);



					}
					else if(Integer.parseInt(valsString2)<count3){
						// Likewise the ones source is removed once count3 has passed the ones
						// digit.
						scene.unregisterTouchArea(numberSprite);

					}
				}
				Log.d("ansvalues",""+ansvalues);
				// ansvalues equals value1 only after every needed block of both places; the reset
				// clears ansvalues, count2 and count3.
				if(!text2.getText().equals("")){

					if(value1==ansvalues){
						scene.unregisterTouchArea(ones);
						scene.unregisterTouchArea(tens);
						scene.unregisterTouchArea(hundreds);

						TimerHandler t = new TimerHandler(2.5f,new ITimerCallback()
						{
							public void onTimePassed(final TimerHandler pTimerHandler)
							{
								mEngine.unregisterUpdateHandler(pTimerHandler);
								ansvalues=0;
								count3=1;
								count2=1;
								scene.dispose();
								scene=createQuestion();
								mEngine.setScene(scene);
							}
						});

						mEngine.registerUpdateHandler(t);


					}
				}




			}





		}

		else if(vals.length()==3){


			// Three-digit target: the three digits are hundreds, tens and ones, and the branch
			// follows which of tens and ones are zero.
			String valsString1=vals.substring(0, 1);
			String valsString2=vals.substring(1, 2);
			String valsString3=vals.substring(2,3);



			// Round hundreds, e.g. 400: only the hundreds source counts, and as with round tens
			// the test after the tap ends the question once count1 passes the hundreds digit.
			if(Integer.parseInt(valsString2)==0 && Integer.parseInt(valsString3)==0){

				if(numberSprite.getNum()==3) {


					if(Integer.parseInt(valsString1)>=count1){
						Log.d("token",""+count3);
						if(mp!=null){
							mp.stop();
							mp.release();
							mp=null;
						}
						mp=MediaPlayer.create(this, R.raw.splash);
						mp.start();

						Log.d("token",""+count1);
						StringTokenizer token=new StringTokenizer(hundredsPosition2.get(count1),",");

						v3=1;
						// A block drawn from the hundreds image, started beside the source and
						// flown to its hundreds slot.
						final NumberSprite hundredsVal = new NumberSprite(value1,false,numberSprite.getxPos()+20,numberSprite.getyPos(),hundredsTextureRegion,this.getVertexBufferObjectManager()){
							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

								setPosition(pSceneTouchEvent.getX() - getWidth() / 2,pSceneTouchEvent.getY() - getHeight() / 2);

								if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
									if (collidesWith(blank)|| (pSceneTouchEvent.getX()>=15+111+25) || (pSceneTouchEvent.getX()-15>=111+15+25)) {
										scene.unregisterTouchArea(this);
									}

								}
								return true;
							}
						};
						scene.attachChild(hundredsVal);
						v3 =0;
						Log.d("  v3",  "   " + v3);

						// The box and the total both show the hundreds built, e.g. "200" after two
						// taps.
						text3.setText(count1+"00");
						text3.setX(501+((15+22+30)-text3.getWidth()/2-count1));
						text2.setText(count1+"00");
						text2.setX(46+((15+22+30)-text2.getWidth()/2-count1));
						count1++;
						PathModifier.Path path= new PathModifier.Path(2).to(numberSprite.getX(), numberSprite.getY()).to(Float.parseFloat(token.nextToken()),Float.parseFloat(token.nextToken()));
						PathModifier modifier=new PathModifier(1.1f, path);
						hundredsVal.registerEntityModifier(modifier);




					}
					else if(Integer.parseInt(valsString1)<count1){
						scene.unregisterTouchArea(numberSprite);

					}
					Log.d("count",count1+"   v2  "+v2);

					if(Integer.parseInt(valsString1)<count1){
						scene.unregisterTouchArea(ones);
						scene.unregisterTouchArea(tens);
						scene.unregisterTouchArea(hundreds);

						// Resets count1 and replaces the scene after 2.5 seconds.
						TimerHandler t = new TimerHandler(2.5f,new ITimerCallback()
						{
							public void onTimePassed(final TimerHandler pTimerHandler)
							{

								mEngine.unregisterUpdateHandler(pTimerHandler);
								count1=1;
								scene.dispose();
								scene=createQuestion();
								mEngine.setScene(scene);
							}
						});

						mEngine.registerUpdateHandler(t);
					}

				}
			}



			else if(Integer.parseInt(valsString2)!=0 && Integer.parseInt(valsString3)==0){

				// Tens nonzero, ones zero, e.g. 340: hundreds and tens taps add 100 and 10 to
				// ansvalues; ones taps are ignored.
				if(numberSprite.getNum()==3) {


					if(Integer.parseInt(valsString1)>=count1){
						Log.d("token",""+count3);
						if(mp!=null){
							mp.stop();
							mp.release();
							mp=null;
						}
						mp=MediaPlayer.create(this, R.raw.splash);
						mp.start();

						Log.d("token",""+count1);
						// Hundreds slots from hundredsPosition1, which the tens-zero case below
						// uses too.
						StringTokenizer token=new StringTokenizer(hundredsPosition1.get(count1),",");

						v3=1;
						ansvalues=ansvalues+100;
						final NumberSprite hundredsVal = new NumberSprite(value1,false,numberSprite.getxPos()+20,numberSprite.getyPos(),hundredsTextureRegion,this.getVertexBufferObjectManager()){
							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

								setPosition(pSceneTouchEvent.getX() - getWidth() / 2,pSceneTouchEvent.getY() - getHeight() / 2);

								if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
									if (collidesWith(blank)|| (pSceneTouchEvent.getX()>=15+111+25) || (pSceneTouchEvent.getX()-15>=111+15+25)) {
										scene.unregisterTouchArea(this);
									}

								}
								return true;
							}
						};
						scene.attachChild(hundredsVal);
						v3 =0;
						Log.d("  v3",  "   " + v3);

						text3.setText(count1+"00");
						text3.setX(365+((15+22+30)-text3.getWidth()/2-count1));
						text2.setText(""+ansvalues);
						text2.setX(46+((15+22+30)-text2.getWidth()/2-count1));
						count1++;
						PathModifier.Path path= new PathModifier.Path(2).to(numberSprite.getX(), numberSprite.getY()).to(Float.parseFloat(token.nextToken()),Float.parseFloat(token.nextToken()));
						PathModifier modifier=new PathModifier(1.1f, path);
						hundredsVal.registerEntityModifier(modifier);




					}
					else if(Integer.parseInt(valsString1)<count1){
						scene.unregisterTouchArea(numberSprite);

					}
					Log.d("count",count1+"   v2  "+v2);
				}
				if(numberSprite.getNum()==2) {


					if(Integer.parseInt(valsString2)>=count2){
						Log.d("token",""+count3);
						if(mp!=null){
							mp.stop();
							mp.release();
							mp=null;
						}
						mp=MediaPlayer.create(this, R.raw.splash);
						mp.start();
						Log.d("token",""+count2);
						// Tens slots from tensPosition1, beside the tens box at 709.
						StringTokenizer token=new StringTokenizer(tensPosition1.get(count2),",");

						v2=1;
						ansvalues=ansvalues+10;
						final NumberSprite tensVal = new NumberSprite(value1,false,numberSprite.getxPos()+20,numberSprite.getyPos(),tensTextureRegion,this.getVertexBufferObjectManager()){
							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

								setPosition(pSceneTouchEvent.getX() - getWidth() / 2,pSceneTouchEvent.getY() - getHeight() / 2);

								if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
									if (collidesWith(blank)|| (pSceneTouchEvent.getX()>=15+111+25) || (pSceneTouchEvent.getX()-15>=111+15+25)) {
										scene.unregisterTouchArea(this);
									}

								}
								return true;
							}
						};
						scene.attachChild(tensVal);
						v2 =0;
						Log.d("  v2",  "   " + v2);

						text4.setText(count2+"0");
						text4.setX(709+((15+22+30)-text4.getWidth()/2-count2));
						text2.setText(""+ansvalues);
						text2.setX(46+((15+22+30)-text2.getWidth()/2-count2));
						count2++;
						PathModifier.Path path= new PathModifier.Path(2).to(numberSprite.getX(), numberSprite.getY()).to(Float.parseFloat(token.nextToken()),Float.parseFloat(token.nextToken()));
						PathModifier modifier=new PathModifier(1.1f, path);
						tensVal.registerEntityModifier(modifier);




					}
					else if(Integer.parseInt(valsString2)<count2){
						scene.unregisterTouchArea(numberSprite);

					}
					Log.d("count",count2+"   v2  "+v2);
				}

				// Compares integers only, so no empty-text guard is needed; ansvalues starts at 0
				// and value1 is at least 100, so a fresh scene never matches.
				if(value1==ansvalues){
					scene.unregisterTouchArea(ones);
					scene.unregisterTouchArea(tens);
					scene.unregisterTouchArea(hundreds);

					// Clears ansvalues, count1 and count2, the state this branch advances.
					TimerHandler t = new TimerHandler(2.5f,new ITimerCallback()
					{
						public void onTimePassed(final TimerHandler pTimerHandler)
						{
							mEngine.unregisterUpdateHandler(pTimerHandler);
							ansvalues=0;
							count1=1;
							count2=1;
							scene.dispose();
							scene=createQuestion();
							mEngine.setScene(scene);
						}
					});

					mEngine.registerUpdateHandler(t);


				}



			}




			else if(Integer.parseInt(valsString2)==0 && Integer.parseInt(valsString3)!=0){

				// Tens zero, ones nonzero, e.g. 305: hundreds taps add 100 and ones taps add 1;
				// tens taps are ignored.
				if(numberSprite.getNum()==3) {


					if(Integer.parseInt(valsString1)>=count1){
						Log.d("token",""+count3);
						if(mp!=null){
							mp.stop();
							mp.release();
							mp=null;
						}
						mp=MediaPlayer.create(this, R.raw.splash);
						mp.start();

						Log.d("token",""+count1);
						StringTokenizer token=new StringTokenizer(hundredsPosition1.get(count1),",");

						v3=1;
						ansvalues=ansvalues+100;
						final NumberSprite hundredsVal = new NumberSprite(value1,false,numberSprite.getxPos()+20,numberSprite.getyPos(),hundredsTextureRegion,this.getVertexBufferObjectManager()){
							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

								setPosition(pSceneTouchEvent.getX() - getWidth() / 2,pSceneTouchEvent.getY() - getHeight() / 2);

								if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
									if (collidesWith(blank)|| (pSceneTouchEvent.getX()>=15+111+25) || (pSceneTouchEvent.getX()-15>=111+15+25)) {
										scene.unregisterTouchArea(this);
									}

								}
								return true;
							}
						};
						scene.attachChild(hundredsVal);
						v3 =0;
						Log.d("  v3",  "   " + v3);

						text3.setText(count1+"00");
						text3.setX(365+((15+22+30)-text3.getWidth()/2-count1));
						text2.setText(""+ansvalues);
						text2.setX(46+((15+22+30)-text2.getWidth()/2-count1));
						count1++;
						PathModifier.Path path= new PathModifier.Path(2).to(numberSprite.getX(), numberSprite.getY()).to(Float.parseFloat(token.nextToken()),Float.parseFloat(token.nextToken()));
						PathModifier modifier=new PathModifier(1.1f, path);
						hundredsVal.registerEntityModifier(modifier);




					}
					else if(Integer.parseInt(valsString1)<count1){
						scene.unregisterTouchArea(numberSprite);

					}
					Log.d("count",count1+"   v2  "+v2);
				}
				if(numberSprite.getNum()==1) {


					if(Integer.parseInt(valsString3)>=count3){
						Log.d("token",""+count3);
						if(mp!=null){
							mp.stop();
							mp.release();
							mp=null;
						}
						mp=MediaPlayer.create(this, R.raw.splash);
						mp.start();

						Log.d("token",""+count3);
						// Ones slots from onesPosition1, matching the ones box at 737 in this
						// layout.
						StringTokenizer token=new StringTokenizer(onesPosition1.get(count3),",");

						v1=1;
						ansvalues++;
						final NumberSprite onesVal = new NumberSprite(value1,false,numberSprite.getxPos()+20,numberSprite.getyPos(),onesTextureRegion,this.getVertexBufferObjectManager()){
							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

								setPosition(pSceneTouchEvent.getX() - getWidth() / 2,pSceneTouchEvent.getY() - getHeight() / 2);

								if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
									if (collidesWith(blank)|| (pSceneTouchEvent.getX()>=15+111+25) || (pSceneTouchEvent.getX()-15>=111+15+25)) {
										scene.unregisterTouchArea(this);
									}

								}
								return true;
							}
						};
						scene.attachChild(onesVal);
						v1=0;
						Log.d("  v1",  "   " + v1);

						text5.setText("" + count3);
						text5.setX(737 + ((15 + 22 + 30) - text5.getWidth() / 2 - count3));
						text2.setText(""+ansvalues);
						text2.setX(46 +((15 + 22 + 30)-text2.getWidth()/2-count2));
						count3++;

						PathModifier.Path path= new PathModifier.Path(2).to(numberSprite.getX(), numberSprite.getY()).to(Float.parseFloat(token.nextToken()),Float.parseFloat(token.nextToken()));
						PathModifier modifier=new PathModifier(1.1f, path);
						onesVal.registerEntityModifier(modifier);



					}
					else if(Integer.parseInt(valsString3)<count3){
						scene.unregisterTouchArea(numberSprite);

					}
				}
				Log.d("ansvalues",""+ansvalues);
				if(!text2.getText().equals("")){

					if(value1==ansvalues){
						scene.unregisterTouchArea(ones);
						scene.unregisterTouchArea(tens);
						scene.unregisterTouchArea(hundreds);

						// Clears ansvalues, count1 and count3 before the next question.
						TimerHandler t = new TimerHandler(2.5f,new ITimerCallback()
						{
							public void onTimePassed(final TimerHandler pTimerHandler)
							{
								mEngine.unregisterUpdateHandler(pTimerHandler);
								ansvalues=0;
								count3=1;
								count1=1;
								scene.dispose();
								scene=createQuestion();
								mEngine.setScene(scene);
							}
						});

						mEngine.registerUpdateHandler(t);


					}
				}

			}

			else if(Integer.parseInt(valsString2)!=0 && Integer.parseInt(valsString3)!=0){

				// No zero digit, e.g. 345: each place counts up to its own digit, and ansvalues
				// reaches 345 after 3 + 4 + 5 accepted taps.
				if(numberSprite.getNum()==3) {


					if(Integer.parseInt(valsString1)>=count1){
						Log.d("token",""+count3);
						if(mp!=null){
							mp.stop();
							mp.release();
							mp=null;
						}
						mp=MediaPlayer.create(this, R.raw.splash);
						mp.start();

						Log.d("token",""+count1);
						// The all-nonzero tables hundredsPosition, tensPosition and onesPosition
						// place blocks near the boxes at 249, 519 and 815.
						StringTokenizer token=new StringTokenizer(hundredsPosition.get(count1),",");

						v3=1;
						ansvalues=ansvalues+100;
						final NumberSprite hundredsVal = new NumberSprite(value1,false,numberSprite.getxPos()+20,numberSprite.getyPos(),hundredsTextureRegion,this.getVertexBufferObjectManager()){
							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

								setPosition(pSceneTouchEvent.getX() - getWidth() / 2,pSceneTouchEvent.getY() - getHeight() / 2);

								if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
									if (!collidesWith(blank)&& !(pSceneTouchEvent.getX()>=15+111+25)) {
										float touch=pSceneTouchEvent.getX();

									}

								}
								return true;
							}
						};
						scene.attachChild(hundredsVal);
						v3 =0;
						Log.d("  v3",  "   " + v3);

						text3.setText(count1+"00");
						text3.setX(249+((15+22+30)-text3.getWidth()/2-count1));
						text2.setText(""+ansvalues);
						text2.setX(46+((15+22+30)-text2.getWidth()/2-count1));
						count1++;
						PathModifier.Path path= new PathModifier.Path(2).to(numberSprite.getX(), numberSprite.getY()).to(Float.parseFloat(token.nextToken()),Float.parseFloat(token.nextToken()));
						PathModifier modifier=new PathModifier(1.1f, path);
						hundredsVal.registerEntityModifier(modifier);




					}
					else if(Integer.parseInt(valsString1)<count1){
						scene.unregisterTouchArea(numberSprite);

					}
					Log.d("count",count1+"   v2  "+v2);
				}
				if(numberSprite.getNum()==2) {


					if(Integer.parseInt(valsString2)>=count2){
						Log.d("token",""+count3);
						if(mp!=null){
							mp.stop();
							mp.release();
							mp=null;
						}
						mp=MediaPlayer.create(this, R.raw.splash);
						mp.start();
						Log.d("token",""+count2);
						StringTokenizer token=new StringTokenizer(tensPosition.get(count2),",");

						v2=1;
						ansvalues=ansvalues+10;
						final NumberSprite tensVal = new NumberSprite(value1,false,numberSprite.getxPos()+20,numberSprite.getyPos(),tensTextureRegion,this.getVertexBufferObjectManager()){
							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

								setPosition(pSceneTouchEvent.getX() - getWidth() / 2,pSceneTouchEvent.getY() - getHeight() / 2);

								if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
									if (!collidesWith(blank)&& !(pSceneTouchEvent.getX()>=15+111+25)) {
										float touch=pSceneTouchEvent.getX();

									}

								}
								return true;
							}
						};
						scene.attachChild(tensVal);
						v2 =0;
						Log.d("  v2",  "   " + v2);

						text4.setText(count2+"0");
						text4.setX(519+((15+22+30)-text4.getWidth()/2-count2));
						text2.setText(""+ansvalues);
						text2.setX(46+((15+22+30)-text2.getWidth()/2-count2));
						count2++;
						PathModifier.Path path= new PathModifier.Path(2).to(numberSprite.getX(), numberSprite.getY()).to(Float.parseFloat(token.nextToken()),Float.parseFloat(token.nextToken()));
						PathModifier modifier=new PathModifier(1.1f, path);
						tensVal.registerEntityModifier(modifier);




					}
					else if(Integer.parseInt(valsString2)<count2){
						scene.unregisterTouchArea(numberSprite);

					}
					Log.d("count",count2+"   v2  "+v2);
				}

				if(numberSprite.getNum()==1) {


					if(Integer.parseInt(valsString3)>=count3){
						Log.d("token",""+count3);
						if(mp!=null){
							mp.stop();
							mp.release();
							mp=null;
						}
						mp=MediaPlayer.create(this, R.raw.splash);
						mp.start();
						StringTokenizer token=new StringTokenizer(onesPosition.get(count3),",");

						v1=1;
						ansvalues++;
						final NumberSprite onesVal = new NumberSprite(value1,false,numberSprite.getxPos()+20,numberSprite.getyPos(),onesTextureRegion,this.getVertexBufferObjectManager()){
							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

								setPosition(pSceneTouchEvent.getX() - getWidth() / 2,pSceneTouchEvent.getY() - getHeight() / 2);

								if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
									if (collidesWith(blank)|| (pSceneTouchEvent.getX()>=15+111+25) || (pSceneTouchEvent.getX()-15>=111+15+25)) {
										Log.d("  v1",  "   " + v1);
									}

								}
								return true;
							}
						};
						scene.attachChild(onesVal);
						v1=0;
						text5.setText("" + count3);
						text5.setX(815 + ((15 + 22 + 30) - text5.getWidth() / 2 - count3));
						text2.setText(""+ansvalues);
						text2.setX(46 +((15 + 22 + 30)-text2.getWidth()/2-count2));
						count3++;
						PathModifier.Path path= new PathModifier.Path(2).to(numberSprite.getX(), numberSprite.getY()).to(Float.parseFloat(token.nextToken()),Float.parseFloat(token.nextToken()));
						PathModifier modifier=new PathModifier(1.1f, path);
						onesVal.registerEntityModifier(modifier);



					}
					else if(Integer.parseInt(valsString3)<count3){
						scene.unregisterTouchArea(numberSprite);

					}
				}
				Log.d("ansvalues",""+ansvalues);
				if(!text2.getText().equals("")){

					if(value1==ansvalues){
						scene.unregisterTouchArea(ones);
						scene.unregisterTouchArea(tens);
						scene.unregisterTouchArea(hundreds);

						// Resets all three counters and ansvalues, then rebuilds the scene after
						// 2.5 seconds.
						TimerHandler t = new TimerHandler(2.5f,new ITimerCallback()
						{
							public void onTimePassed(final TimerHandler pTimerHandler)
							{
								mEngine.unregisterUpdateHandler(pTimerHandler);
								ansvalues=0;
								count3=1;
								count1=1;
								count2=1;
								scene.dispose();
								scene=createQuestion();
								mEngine.setScene(scene);
							}
						});

						mEngine.registerUpdateHandler(t);


					}
				}
			}

		}



	}
	/**
	 * Replaces the default content view with a FrameLayout holding the render surface and, over
	 * its top right corner, a banner ad. The surface is added first and the ad second, so the ad
	 * is drawn above the game.
	 */
	@Override
	@SuppressLint("NewApi")
	protected void onSetContentView() {
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT,Gravity.FILL);

		final FrameLayout.LayoutParams adViewLayoutParams =
				new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.RIGHT| Gravity.TOP);


		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);

		// Hidden until an ad has loaded, so no empty banner space covers the scene.
		adView.setVisibility(View.GONE);
		adView.setBackgroundColor(Color.TRANSPARENT);
		
		final AdListener listener = new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				
				// The visibility change is posted with runOnUiThread, since views may only be
				// changed on the UI thread.
				PlaceValueActivity.this.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						adView.setVisibility(View.VISIBLE);
					}
				});
				
			
			}
		};
		adView.setAdListener(listener);
		
		
		
		adView.refreshDrawableState();
		
		// The request is marked as child-directed and treats the emulator as a test device.
		final AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);
		
		// setLayerType and LAYER_TYPE_SOFTWARE exist from API 11, hence the version test and the
		// NewApi lint suppression on this method.
		if (Build.VERSION.SDK_INT > 10)
		{
			adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		// This override replaces the base content view, so the surface is built here and
		// setRenderer links it to the engine.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setRenderer(this.mEngine, this);

		final android.widget.FrameLayout.LayoutParams surfaceViewLayoutParams =
				new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
		surfaceViewLayoutParams.gravity = Gravity.CENTER;
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);

		frameLayout.addView(adView, adViewLayoutParams);
		
		
		this.setContentView(frameLayout, frameLayoutLayoutParams);
	}
	// ===========================================================
	// Methods
	// ===========================================================

	private void  minMax(int mi,int ma){
		// Sets the range that generateRandomNumber uses for later questions.
		min=mi;
		max=ma;
	}
	private int generateRandomNumber() {
		// Uniform integer in min..max inclusive: Math.random() is below 1, so the product is below
		// max - min + 1 and its floor runs from 0 to max - min. With min 1 and max 99 the result
		// is 1 to 99.
		int num= min+ (int)(Math.random() * ((max - min) + 1));
		return num;
	}
	private int generateRandomNumber1() {
		// Same formula over min1..max1, 0 to 9 by default.
		int num= min1+ (int)(Math.random() * ((max1 - min1) + 1));
		return num;
	}
	private int generateRandomNumber2() {
		// Same formula over min2..max2, also 0 to 9 by default.
		int num= min2+ (int)(Math.random() * ((max2 - min2) + 1));
		return num;
	}



	/**
	 * onStop is invoked only for Back and Home, which close this screen. Back releases the sound
	 * player and returns to the practice menu, finishing this activity first.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			onStop();
		}
		if(keyCode==KeyEvent.KEYCODE_BACK){

			if(mp!=null){
				mp.stop();
				mp.release();
				mp=null;
			}
			Intent in=new Intent(PlaceValueActivity.this,PlaceValuePracticeMenu.class);
			finish();
			startActivity(in);




		}
		if(keyCode==KeyEvent.KEYCODE_HOME){
			finish();

		}





		// Every key, Back and Home included, still goes on to the base handling after the steps
		// above.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// The screen may go without Back (the arrow, home, the system), so the sound and the
		// banner are released here too.
		if(mp!=null){
			mp.release();
			mp=null;
		}
		adView.destroy();
		super.onDestroy();
	}



}
