/*
 * Shows a random three-digit number on a board with an arrow over one of its digits, and asks the
 * player to tap the place label (ones, tens or hundreds) for that digit. onCreateResources loads
 * every texture, then onCreateScene fills the digit-to-texture map and builds the first question.
 * createQuestionScene splits the number into digits, setPlaces adds the three touchable labels,
 * and setNumbers draws the digits, picks the asked place and draws its arrow. A label tap goes to
 * answers: a right answer plays a sound and swaps in a new question after one second, and a wrong
 * one plays another sound and vibrates. The single MediaPlayer mp is stopped and released before
 * each reuse and on leaving, and an ad banner sits over the game view.
 */
package com.torvoto.android.placevalue;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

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
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class PlaceValueBoardEasy extends SimpleBaseGameActivity 
{
	/**
	 * The camera size in pixels is also the atlas size, so the board background region fits the
	 * atlas exactly at its origin.
	 */
	private static final int CAMERA_WIDTH = 1042;
	private static final int CAMERA_HEIGHT = 590;
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
	private BitmapTextureAtlas mBitmapTextureAtlas;
	/**
	 * number1 to number3 hold the hundreds, tens and ones digits from left to right; at most one
	 * of arrow1 to arrow3 is created per question, over the asked digit.
	 */
	NumberSprite number1,number2,number3,arrow1,arrow2,arrow3;
	AdView adView;
	Scene scene=null;
	/**
	 * Maps each digit value 0 to 9 to its texture region; initializeNumbers fills it and
	 * setNumbers looks each digit up here.
	 */
	HashMap<Integer,ITextureRegion> numbers=new HashMap<Integer,ITextureRegion>();
	Camera mCamera;
	MediaPlayer mp=null;
	
	TextureRegion mBgTexture;
   ITextureRegion oneTexture,twoTexture,threeTexture,fourTexture,fiveTexture,sixTexture,
   		 sevenTexture,eightTexture,nineTexture,zeroTexture,arrowTexture,bArrowTextureRegion;
   ITextureRegion onesTextureRegion,tensTextureRegion,hundredTextureRegion;
   
   /**
    * Range for the asked place: 1 is ones, 2 is tens and 3 is hundreds, the same values given to
    * the three label sprites.
    */
   int min1=1;
	int max1=3;
	
	/**
	 * The three place labels; each one's touch handler passes itself to answers, which compares
	 * its number with placevalue.
	 */
	NumberSprite hundreds=null,ones=null,tens=null;
	/**
	 * placevalue is the place asked in the current question; i becomes 1 on a right answer and 0
	 * again when the next question is built.
	 */
	int placevalue=1,i=0;
	/**
	 * Keeping the number between 100 and 999 guarantees exactly three digits, which the split into
	 * numberWord depends on.
	 */
	int min=100;
	int max=999;
	/**
	 * One-character digit strings, index 0 for hundreds, 1 for tens and 2 for ones.
	 */
	String[] numberWord;
	@Override
	public EngineOptions onCreateEngineOptions() 
	{
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The fixed 1042 by 590 camera is stretched to fill the screen, and the orientation is
		// locked to landscape.
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), this.mCamera);
	}
	@Override
	protected void onCreateResources() 
	{
		// The base path only affects the atlas factory; the BitmapTextures below open their own
		// full "gfx/" asset paths.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "board.png", 0,0);
		try 
		{
			// Each BitmapTexture reads its image through an opener over the app assets; an asset
			// that can't be read throws IOException and jumps to the catch, so the remaining
			// textures are left unbuilt.
			ITexture arrow = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() 
			{
				@Override
				public InputStream open() throws IOException 
				{
					return getAssets().open("gfx/larrow.png");
				}
			});
			
			ITexture barrow = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() 
			{
				@Override
				public InputStream open() throws IOException 
				{
					return getAssets().open("gfx/back02.png");
				}
			});
			//numbers
			ITexture one = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() 
			{
				@Override
				public InputStream open() throws IOException 
				{
					return getAssets().open("gfx/oney.png");
				}
			});
			ITexture two = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() 
			{
				@Override
				public InputStream open() throws IOException 
				{
					return getAssets().open("gfx/twoy.png");
				}
			});
			ITexture three = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() 
			{
				@Override
				public InputStream open() throws IOException 
				{
					return getAssets().open("gfx/threey.png");
				}
			});
			ITexture four = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() 
			{
				@Override
				public InputStream open() throws IOException 
				{
					return getAssets().open("gfx/foury.png");
				}
			});
			ITexture five = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() 
			{
				@Override
				public InputStream open() throws IOException 
				{
					return getAssets().open("gfx/fivey.png");
				}
			});
			
			ITexture six = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					
					return getAssets().open("gfx/sixy.png");
				}
			});
			ITexture seven = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					
					return getAssets().open("gfx/seveny.png");
				}
			});
			ITexture eight = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/eighty.png");
				}
			});
			
			ITexture nine = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/niney.png");
				}
			});
			
			ITexture zero = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() 
			{
				@Override
				public InputStream open() throws IOException 
				{
					return getAssets().open("gfx/zeroy.png");
				}
			});
			ITexture onesplace = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() 
			{
				@Override
				public InputStream open() throws IOException 
				{
					return getAssets().open("gfx/onesy.png");
				}
			});
			ITexture tensplace = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() 
			{
				@Override
				public InputStream open() throws IOException 
				{
					return getAssets().open("gfx/tensy.png");
				}
			});
			ITexture hundredsplace = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() 
			{
				@Override
				public InputStream open() throws IOException 
				{
					return getAssets().open("gfx/hundredsy.png");
				}
			});
			
			// Textures must be loaded into the texture manager before their regions are drawn, so
			// every one is loaded before any scene exists.
			arrow.load();
			barrow.load();
			one.load();
			two.load();
			three.load();
			four.load();
			five.load();
			six.load();
			seven.load();
			eight.load();
			nine.load();
			zero.load();
			onesplace.load();
			tensplace.load();
			hundredsplace.load();
			
			// Each region spans its whole texture, since every image sits alone in its own
			// texture.
			arrowTexture=TextureRegionFactory.extractFromTexture(arrow);
			bArrowTextureRegion=TextureRegionFactory.extractFromTexture(barrow);
			zeroTexture=TextureRegionFactory.extractFromTexture(zero);
			oneTexture=TextureRegionFactory.extractFromTexture(one);
			twoTexture=TextureRegionFactory.extractFromTexture(two);
			threeTexture=TextureRegionFactory.extractFromTexture(three);
			fourTexture=TextureRegionFactory.extractFromTexture(four);
			fiveTexture=TextureRegionFactory.extractFromTexture(five);
			sixTexture=TextureRegionFactory.extractFromTexture(six);
			sevenTexture=TextureRegionFactory.extractFromTexture(seven);
			eightTexture=TextureRegionFactory.extractFromTexture(eight);
			nineTexture=TextureRegionFactory.extractFromTexture(nine);
			onesTextureRegion=TextureRegionFactory.extractFromTexture(onesplace);
			tensTextureRegion=TextureRegionFactory.extractFromTexture(tensplace);
			hundredTextureRegion=TextureRegionFactory.extractFromTexture(hundredsplace);
			if(onesTextureRegion==null)
			{
				Log.d("Texture null>>>>666>>>>>>>>>>>.", "Texture null>>>>>>>>>>>>>>>>>>>");
			}
			else
			{
				Log.d("Texture not null>>>>666>>>>>>>>>>>.", "Texture not  null>>>>>>>>>>>>>>>>>>>");
			}
			
			// The atlas holding board.png is loaded last; its region was already cut when the
			// atlas was created.
			mBitmapTextureAtlas.load();
		}
		catch (IOException e) 
		{
			// On failure only the stack trace is printed, so the region fields that weren't
			// reached stay null and initializeNumbers stores those nulls.
			e.printStackTrace();
		}
	}
	@Override
	protected Scene onCreateScene() 
	{
		Log.d("Create scene>>>>>>.","  Create scene >>>>>>>>>>.");
		// FPSLogger logs the frame rate while the engine runs.
		mEngine.registerUpdateHandler(new FPSLogger());
		
		// Must come before the first question, because setNumbers reads digit textures from the
		// map and the map needs the regions made in onCreateResources.
		initializeNumbers();
		return createQuestionScene();
	}
	private Scene createQuestionScene()
	{
		Log.d("Create scene>>>>>>.","  Create scene >>>>>>>>>>.");
		// Each question gets a fresh Scene; the timer in answers disposes the old one before
		// building the next.
		scene=new Scene();
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture, this.getVertexBufferObjectManager()));
		scene.setBackground(bg);
		//get a random three digit number
		String number=String.valueOf(generateNumberRandomNumber());
		numberWord=new String[3];
		// For example 472 gives "4", "7" and "2"; substring(j, j+1) takes one character per place,
		// which only works because the number always has three digits.
		for(int j=0;j<3;j++)
		{
			numberWord[j]=number.substring(j, j+1);
		}
		// The labels are added first, then the digits, arrow and back button; setNumbers also
		// chooses placevalue for this question.
		setPlaces();
		setNumbers();
		return scene;
		
	}
	private void setPlaces()
	{
		// The labels carry 1, 2 and 3 at x 200, 400 and 600, so left to right they read ones,
		// tens, hundreds while the digits above read hundreds, tens, ones.
		ones = new NumberSprite(1, false, 200, 480, onesTextureRegion, getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY) 
			{
				Log.d("Place value >>>>>>>>>>>>>.","Place value >>>>>>>>>"+placevalue);
				Log.d("Ones>>>>>>>>>>>>>","Ones >>>>>>>>>>>.");
				// Only the down action counts, so one tap gives one answer; returning true
				// consumes every event on the label.
				if(pSceneTouchEvent.isActionDown())
					answers(this);
				return true;
			}
		};
		scene.attachChild(ones);
		ones.setPlace("ones");
		
		tens = new NumberSprite(2, false, 400, 480, tensTextureRegion, this.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY) 
			{
				Log.d("Place value >>>>>>>>>>>>>.","Place value >>>>>>>>>"+placevalue);
				Log.d("TENS>>>>>>>>>>>>>","TENS >>>>>>>>>>>.");
				if(pSceneTouchEvent.isActionDown())
					answers(this);
				return true;
			}
		};
		scene.attachChild(tens);
		tens.setPlace("tens");
		
		hundreds = new NumberSprite(3, false, 600, 480, hundredTextureRegion, this.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY) 
			{ 
				Log.d("Place value >>>>>>>>>>>>>.","Place value >>>>>>>>>"+placevalue);
				Log.d("Hundreds >>>>>>>>>.","Hundreds  >>>>>>>>>.");
				if(pSceneTouchEvent.isActionDown())
					answers(this);
				return true;
			}
		};
		hundreds.setPlace("hundreds");
		scene.attachChild(hundreds);
		
		// Only registered areas get touches; answers unregisters all three after a right answer so
		// no further taps are scored.
		scene.registerTouchArea(ones);
		scene.registerTouchArea(tens);
		scene.registerTouchArea(hundreds);
	}
	private void setNumbers()
	{
	// Picks 1, 2 or 3 for the place this question asks about.
	placevalue=generateRandomNumber();
		Log.d("Number >>>>>>>>>>>>>>>.","Number >>>>>>>>"+numberWord[0]);
		// Parses the hundreds digit and fetches its texture; for "4" this is the region keyed 4.
		ITextureRegion numberTexture1=numbers.get(Integer.parseInt(numberWord[0]));
		// The back button at the top left stops and releases any sound, finishes this activity and
		// opens the practice menu.
		NumberSprite barrow=new NumberSprite(0, false, 40, 19, bArrowTextureRegion, this.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY) 
			{
				
				if(pSceneTouchEvent.isActionDown())
				{
					if(mp!=null)
					{
						mp.stop();
				        mp.release();
				        mp = null;
					}
					Intent in=new Intent(PlaceValueBoardEasy.this,PlaceValuePracticeMenu.class);
					PlaceValueBoardEasy.this.finish();
					startActivity(in);
				}
				
				return true;
			}
		};
		scene.attachChild(barrow);
		scene.registerTouchArea(barrow);
		
		// The digit sprites' touch handlers do nothing on a tap and only consume the event.
		number1= new NumberSprite(0, false, 300, 200, numberTexture1, this.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY) 
			{ 
				if(pSceneTouchEvent.isActionDown())
				{
				}
				
				return true;
			}
		};
		number1.setPlace("hundred");
		scene.attachChild(number1);
		// When hundreds is asked, the arrow goes at x 325 above the hundreds digit at x 300 and y
		// 200.
		if(placevalue==3)
		{
			arrow1 = new NumberSprite(0, false, 325, 105, arrowTexture, this.getVertexBufferObjectManager()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY) 
				{ 
					if(pSceneTouchEvent.isActionDown())
					{
					}
					
					return true;
				}
			};
			scene.attachChild(arrow1);
			PathModifier.Path path = new PathModifier.Path(2).to(305, 0).to(305, 75);
			PathModifier pathModifier = new PathModifier(1.0f, path);
		}
		// k is reused below for the ones digit.
		int k=Integer.parseInt(numberWord[1]);
		ITextureRegion numberTexture2=numbers.get(k);
		number2= new NumberSprite(0, false, 450, 200, numberTexture2, this.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY) 
			{ 
				if(pSceneTouchEvent.isActionDown())
				{
				}
				return true;
			}
		};
		number2.setPlace("tens");
		scene.attachChild(number2);
		// When tens is asked, the arrow goes at x 475 above the tens digit at x 450.
		if(placevalue==2)
		{
			arrow2 = new NumberSprite(0, false, 475, 105, arrowTexture, this.getVertexBufferObjectManager()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY) 
				{ 
					if(pSceneTouchEvent.isActionDown())
					{
					}
					
					return true;
				}
			};
			scene.attachChild(arrow2);
			PathModifier.Path path = new PathModifier.Path(2).to(475, 0).to(455, 75);
			PathModifier pathModifier = new PathModifier(1.0f, path);
		}
	
		 k=Integer.parseInt(numberWord[2]);
		ITextureRegion numberTexture3=numbers.get(k);
		number3= new NumberSprite(0, false, 600, 200, numberTexture3, this.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
				}
				
				return true;
			}
		    };
		number3.setPlace("ones");
	    scene.attachChild(number3);
	    // When ones is asked, the arrow goes at x 625 above the ones digit at x 600.
	    if(placevalue==1)
		{
			arrow3 = new NumberSprite(0, false, 625, 105, arrowTexture, this.getVertexBufferObjectManager()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY) 
				{
					if(pSceneTouchEvent.isActionDown())
					{
					}
					
					return true;
				}
			};
			scene.attachChild(arrow3);
			PathModifier.Path path = new PathModifier.Path(2).to(605, 0).to(605, 75);
			PathModifier pathModifier = new PathModifier(1.0f, path);
		}
		
		
	}
	/**
	 * Scores a label tap: if placevalue is 2 and the tens label (2) is tapped, the answer is
	 * right; tapping ones (1) instead is wrong and the labels stay live for another try.
	 */
	private void answers(NumberSprite numberSprite)
	{
		boolean correct=false;
		Log.d(String.valueOf(placevalue), ""+numberSprite.getNum());
		if(numberSprite.getNum()==placevalue)
		{
			i=1;
			correct=true;
			scene.unregisterTouchArea(ones);
			scene.unregisterTouchArea(tens);
			scene.unregisterTouchArea(hundreds);
		}
		else if(numberSprite.getNum()!=placevalue)
		{ 
			Log.d(String.valueOf(placevalue), ""+numberSprite.getNum());
			// Any sound still playing is stopped and released first so only one MediaPlayer is
			// ever held.
			if(mp!=null)
			{
				mp.stop();
		        mp.release();
		        mp = null;
			}
			mp=MediaPlayer.create(this,R.raw.wrong1);
			mp.start();
			Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
			// A 90 millisecond buzz goes with the wrong-answer sound.
			v.vibrate(90);
		}
		
		// The labels are unregistered at once so taps during the one-second delay can't be scored
		// again.
		if(correct)
		{
			scene.unregisterTouchArea(ones);
			scene.unregisterTouchArea(tens);
			scene.unregisterTouchArea(hundreds);
			if(mp!=null)
			{
				mp.stop();
		        mp.release();
		        mp = null;
			}
			mp=MediaPlayer.create(this,R.raw.correct);
			mp.start();
			// Fires once after one second on the engine update thread; it removes itself, clears
			// i, disposes the old scene and installs a new question, back button included.
			TimerHandler t1 = new TimerHandler(1, new ITimerCallback()
			{
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) 
				{
					mEngine.unregisterUpdateHandler(pTimerHandler);
				    i=0;
					scene.dispose();
					scene=createQuestionScene();
					mEngine.setScene(scene);
				}
			});
			mEngine.registerUpdateHandler(t1);
		}
		
	}
	/**
	 * Keys 0 to 9 match the digit values parsed from numberWord.
	 */
	private void initializeNumbers()
	{
		numbers.put(0, zeroTexture);
		numbers.put(1, oneTexture);
		numbers.put(2, twoTexture);
		numbers.put(3, threeTexture);
		numbers.put(4, fourTexture);
		numbers.put(5, fiveTexture);
		numbers.put(6, sixTexture);
		numbers.put(7, sevenTexture);
		numbers.put(8, eightTexture);
		numbers.put(9, nineTexture);
	}
	private int generateRandomNumber()
	{
		// Math.random() is in [0, 1); times 3 and truncated gives 0 to 2, plus 1 gives 1 to 3, so
		// 0.7 gives 2.1, then 2, then 3 (hundreds).
		int num = min1 + (int)(Math.random() * ((max1 - min1) + 1));
		return num;
	}
	private int generateNumberRandomNumber()
	{
		// Times 900 and truncated gives 0 to 899, plus 100 gives 100 to 999; for example 0.5 gives
		// 450, then 550.
		int num = min + (int)(Math.random() * ((max - min) + 1));
		return num;
	}
	@SuppressLint("NewApi")
	@Override
	protected void onSetContentView() 
	{
		
		// Replaces the engine's default content view with a frame layout that stacks the
		// full-screen render surface and the banner at the top right.
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT, Gravity.FILL);
		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP);
			
			adView = new AdView(this); 
			adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			adView.setAdSize(AdSize.BANNER);
			// The banner stays hidden until an ad loads; the listener then shows it, posting to
			// the UI thread because view changes must happen there.
			adView.setVisibility(View.GONE);
			adView.setBackgroundColor(Color.TRANSPARENT);
			adView.setAdListener(new AdListener()
			{
				@Override
				public void onAdLoaded()
				{
					super.onAdLoaded();
					runOnUiThread(new Runnable()
					{
						public void run()
						{
							adView.setVisibility(View.VISIBLE);
						}
					});
				}
			});
			adView.refreshDrawableState();
			// The request is marked child-directed and treats the emulator as a test device.
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			adView.loadAd(adRequest);
			// Above API level 10 the banner is drawn in a software layer.
			if (Build.VERSION.SDK_INT > 10)
			{
				adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
			
		
		
		// The render surface is bound to the engine so the scene draws into it; it is added before
		// the banner so the banner lies on top.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);
		
		final android.widget.FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
	    surfaceViewLayoutParams.gravity = Gravity.CENTER;
	    frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
	    frameLayout.addView(adView, adViewLayoutParams);
	    this.setContentView(frameLayout, frameLayoutLayoutParams);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back and Home both run the stop handling before their own cases below.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			onStop();
		}
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			
			// Back releases the sound, closes this screen and returns to the practice menu, as the
			// on-screen back button does.
			if(mp!=null)
			{
				mp.stop();
		        mp.release();
		        mp = null;
			}
			Intent in =new Intent(PlaceValueBoardEasy.this,PlaceValuePracticeMenu.class);
			finish();
			startActivity(in);
		}
		if(keyCode==KeyEvent.KEYCODE_HOME)
		{
			finish();
		}
		// The key is then passed to the base activity in every case.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy()
	{
		// The screen may go without Back (home, the system), so the sound and the banner are
		// released here too.
		if(mp!=null)
		{
			mp.release();
			mp = null;
		}
		// adView was created in onSetContentView; destroying it ends the banner's work before the
		// activity goes.
		adView.destroy();
		super.onDestroy();
	}

}
