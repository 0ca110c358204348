/*
 * Runs a place-value quiz screen on AndEngine: it shows a random five-digit number, points an
 * arrow at one digit, and asks the player to tap the button naming that digit's place.
 * onCreateResources loads the board, digit, arrow and place-name images; onCreateScene fills the
 * digit-to-texture map, then builds the first question through createQuestionScene, which splits
 * the number into numberWord and calls setPlaces, then setNumbers. The field placevalue, set in
 * setNumbers, is read by answers, which compares it with the tapped button's number. On a miss it
 * plays a sound and vibrates; on a match it disables the buttons and, one second later, swaps in a
 * fresh question scene. One MediaPlayer in mp is released before each new sound and on leaving,
 * and onSetContentView lays an ad banner over the render surface.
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

public class PlaceValueBoardHard extends SimpleBaseGameActivity 
{
     
	/**
	 * Fixed camera size used both for the camera and for the background atlas, so board.png, drawn
	 * at (0,0), must fit within 1042 by 590 pixels.
	 */
	private static final int CAMERA_WIDTH = 1042;
	private static final int CAMERA_HEIGHT =590;
	
	/**
	 * Images for the five place-name answer buttons, extracted in onCreateResources.
	 */
	ITextureRegion onesTextureRegion;
    ITextureRegion tensTextureRegion;
    ITextureRegion hundredTextureRegion;
    ITextureRegion ThousandTextureRegion;
    ITextureRegion tenThousandTextureRegion;
    /**
     * Background board region, taken from mBitmapTextureAtlas rather than from a texture of its
     * own.
     */
    TextureRegion mBgTexture;
    AdView adView;
    /**
     * Arrow sprites, one per digit position from left to right; setNumbers creates just one of
     * them per question, the one over the digit being asked about.
     */
    NumberSprite arrow,arrow0,arrow1,arrow2,arrow3;
    /**
     * Digit sprites from left (ten thousands) to right (ones), built in setNumbers from
     * numberWord.
     */
    NumberSprite number,number0,number1,number2,number3;
  
    ITextureRegion arrowTexture;
    ITextureRegion bArrowTextureRegion;
    ITextureRegion zeroTexture;
    ITextureRegion oneTexture;
    ITextureRegion twoTexture;
    ITextureRegion threeTexture;
    ITextureRegion fourTexture;
    ITextureRegion fiveTexture;
    ITextureRegion sixTexture;
    ITextureRegion sevenTexture;
    ITextureRegion eightTexture;
    ITextureRegion nineTexture;
    
    /**
     * The five digits of the current number as one-character strings, index 0 being the most
     * significant digit.
     */
    String numberWord[];
    
   /**
    * The current question scene; answers disposes it and replaces it after each correct answer.
    */
   Scene scene=null;
   /**
    * Digit value 0 to 9 mapped to its image; filled by initializeNumbers and read in setNumbers
    * with keys parsed from numberWord.
    */
   HashMap<Integer, ITextureRegion> numbers = new HashMap<Integer,ITextureRegion>();
    Camera mCamera;
    
    public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
	private BitmapTextureAtlas mBitmapTextureAtlas;
	int min1=1;// select random number between 1 to 5
	int max1=5;
	
	/**
	 * Answer buttons; each carries a number from 1 (ones) to 5 (ten thousands) that answers
	 * compares with placevalue.
	 */
	NumberSprite hundreds=null;
	NumberSprite ones=null;
	NumberSprite tens=null;
	NumberSprite thousand=null;
	NumberSprite tenThousand=null;
	    
	/**
	 * Ranges over 1 to 5, where 1 is ones and 5 is ten thousands; the arrow is drawn over
	 * numberWord[5 - placevalue].
	 */
	int placevalue = 1;// use for placevalue to match correct answer
		
	/**
	 * Only one player is kept; every path stops and releases it before creating another or
	 * leaving, so sounds never overlap.
	 */
	MediaPlayer mp=null;
	
	

	int i = 0;
	
	/**
	 * Both bounds are inclusive, so the number always has exactly five digits and never starts
	 * with zero.
	 */
	int min=10000;//select any random number between 10000 and 99999
	int max=99999;
	
	
	@Override
	public EngineOptions onCreateEngineOptions() 
	{
		
		// The scene is laid out in these fixed camera units; FillResolutionPolicy stretches them
		// to fill the whole screen in landscape.
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), this.mCamera);
	}

	
	@Override
	protected void onCreateResources()
	{
		// The base path applies only to createFromAsset; the BitmapTexture openers below pass full
		// "gfx/..." asset paths themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Bilinear filtering smooths the background when the fill policy scales it to screens of
		// other sizes.
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(),CAMERA_WIDTH,CAMERA_HEIGHT,TextureOptions.BILINEAR);
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "board.png", 0, 0);;
		
		try 
		{
			// Each image gets its own BitmapTexture whose opener reads the asset stream on demand,
			// so each texture takes its size from its file instead of sharing the atlas; the
			// constructors can throw IOException, which is why they sit inside the try.
			ITexture barrow = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() 
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/back02.png");

				}
			});
			
			ITexture arrow = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() 
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/larrow.png");

				}
			});
			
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
			
			ITexture six = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() 
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/sixy.png");

				}
			});
			
			ITexture seven = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() 
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/seveny.png");

				}
			});
			
			ITexture eight = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() 
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/eighty.png");

				}
			});
			
			ITexture nine = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() 
			{
				@Override
				public InputStream open() throws IOException
				{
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
			
			ITexture thousandsplace = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() 
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/thousandsy.png");

				}
			});
			
			ITexture tenThousandsplace = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() 
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/tenthousandsy.png");

				}
			});
			
			
			// load() hands each texture to the texture manager for upload; a texture that is not
			// loaded draws nothing.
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
			thousandsplace.load();
			tenThousandsplace.load();
			
			
			
	        // Each region covers its whole texture, so every sprite shows its full image at the
	        // image's native size.
	        arrowTexture = TextureRegionFactory.extractFromTexture(arrow);
	        bArrowTextureRegion=TextureRegionFactory.extractFromTexture(barrow);
	       
	        
	        zeroTexture = TextureRegionFactory.extractFromTexture(zero);
	        oneTexture = TextureRegionFactory.extractFromTexture(one);
	        twoTexture = TextureRegionFactory.extractFromTexture(two);
	        threeTexture = TextureRegionFactory.extractFromTexture(three);
	        
	        fourTexture = TextureRegionFactory.extractFromTexture(four);
	        fiveTexture = TextureRegionFactory.extractFromTexture(five);
	        sixTexture = TextureRegionFactory.extractFromTexture(six);
	        sevenTexture = TextureRegionFactory.extractFromTexture(seven);
	        
	        eightTexture = TextureRegionFactory.extractFromTexture(eight);
	        nineTexture = TextureRegionFactory.extractFromTexture(nine);
	               
	        onesTextureRegion =TextureRegionFactory.extractFromTexture(onesplace);
	        tensTextureRegion =TextureRegionFactory.extractFromTexture(tensplace);
	        hundredTextureRegion =TextureRegionFactory.extractFromTexture(hundredsplace);
	        ThousandTextureRegion =TextureRegionFactory.extractFromTexture(thousandsplace);
	        tenThousandTextureRegion =TextureRegionFactory.extractFromTexture(tenThousandsplace);
	            
	        // Logs whether extraction produced a region, using the ones button as a sample.
	        if(onesTextureRegion==null) 
            {
	        	Log.d("Texture null>>>>666>>>>>>>>>>>.","Texture null>>>>>>>>>>>>>>>>>>>");
            } 
	        else 
	        {
	        	Log.d("Texture not null>>>>666>>>>>>>>>>>.","Texture not  null>>>>>>>>>>>>>>>>>>>");
	        }
            // The atlas is loaded inside the try, so an IOException from any texture above also
            // leaves the background unloaded.
            mBitmapTextureAtlas.load();
           		 
		} 
		catch (IOException e)
		{
			// After a failure, every region not yet assigned stays null, and sprites built from it
			// will have no image.
			e.printStackTrace();
		}	
	     	
	}

	@Override
	protected Scene onCreateScene() 
	{
		Log.d("Create scene>>>>>>.","  Create scene >>>>>>>>>>.");
		// FPSLogger writes the frame rate to the log at regular intervals.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		// The digit map has to be filled before the first question is built, since setNumbers
		// looks every digit up in it.
		initializeNumbers();
		return createQuestionScene();		
	}


	private Scene createQuestionScene() 
	{
		Log.d("Create scene>>>>>>.","  Create scene >>>>>>>>>>.");
		// A new Scene is made per question; the previous one is disposed in the timer callback of
		// answers.
		scene = new Scene();
	    SpriteBackground bg=new SpriteBackground(new Sprite(0, 0, mBgTexture, getVertexBufferObjectManager()));
		scene.setBackground(bg);
		
		// For example, 47352 gives numberWord {"4","7","3","5","2"}; the loop can take five
		// substrings because the number always has five digits.
		String number = String.valueOf(generateNumberRandomNumber());
		numberWord = new String[5];
		for (int i = 0; i < 5; i++)//use to split 5 digit number generated above

		{
			numberWord[i] = number.substring(i, i + 1);
		}
			

		// Runs before setNumbers; both attach to the scene assigned above, so that assignment must
		// come first.
		setPlaces();//create 5 buttons with placevalue name 
		setNumbers();//set 5 digit number labels and arrow set under which you have to write correct place value.
		return scene;
	}
	
	private void setPlaces() 
	{
		// The first argument, 1 here, is the number answers compares with placevalue; the buttons
		// sit in a row at y 480, from ones at the left to ten thousands at the right.
		ones = new NumberSprite(1,false, 40, 480, onesTextureRegion, getVertexBufferObjectManager())
		{
	        @Override
	        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
	        	Log.d("Place value >>>>>>>>>>>>>.", "Place value >>>>>>>>>"+placevalue);
        		Log.d("Ones>>>>>>>>>>>>>","Ones >>>>>>>>>>>.");
        		// Only action-down is checked, so one tap is judged once even though move and up
        		// events reach the sprite too; returning true consumes every event.
        		if(pSceneTouchEvent.isActionDown())
        			answers(this);//check correct answer or not
	            return true;
	        }
		};
		scene.attachChild(ones);
		ones.setPlace("ones");
		
		
		tens= new NumberSprite(2,false, 220, 480, tensTextureRegion, getVertexBufferObjectManager())
		{
	        @Override
	        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
	        	Log.d("Place value >>>>>>>>>>>>>.", "Place value >>>>>>>>>"+placevalue);
	        	Log.d("TENS>>>>>>>>>>>>>","TENS >>>>>>>>>>>.");
	        	if(pSceneTouchEvent.isActionDown())
	        		answers(this);//check correct answer or not
	        	return true;
	        }
		};
		scene.attachChild(tens);
		tens.setPlace("tens");
				
		
		hundreds= new NumberSprite(3,false, 410, 480, hundredTextureRegion, getVertexBufferObjectManager())
		{
	        @Override
	        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
	        	Log.d("Place value >>>>>>>>>>>>>.", "Place value >>>>>>>>>"+placevalue);
	            Log.d("Hundreds >>>>>>>>>.", "Hundreds  >>>>>>>>>.");
	            if(pSceneTouchEvent.isActionDown())
	            	answers(this);//check correct answer or not
	            return true;
	        }
		};
		hundreds.setPlace("hundreds");
		scene.attachChild(hundreds);
			
		thousand= new NumberSprite(4,false, 600, 480, ThousandTextureRegion, getVertexBufferObjectManager())
		{
	        @Override
	        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
	        	Log.d("Place value >>>>>>>>>>>>>.", "Place value >>>>>>>>>"+placevalue);
	            Log.d("Hundreds >>>>>>>>>.", "Hundreds  >>>>>>>>>.");
	            if(pSceneTouchEvent.isActionDown())
	            	answers(this);//check correct answer or not
	            return true;
	        }
		};
		thousand.setPlace("thousand");
		scene.attachChild(thousand);
				
		tenThousand= new NumberSprite(5,false, 790, 480, tenThousandTextureRegion, getVertexBufferObjectManager())
		{
	        @Override
	        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
	        	Log.d("Place value >>>>>>>>>>>>>.", "Place value >>>>>>>>>"+placevalue);
	            Log.d("Hundreds >>>>>>>>>.", "Hundreds  >>>>>>>>>.");
	            if(pSceneTouchEvent.isActionDown())
	            	answers(this);//check correct answer or not
	            return true;
	        }
		};
		tenThousand.setPlace("tenThousand");
		scene.attachChild(tenThousand);
			
		// Attaching only draws the buttons; they receive taps only once registered here, and
		// answers unregisters them after a correct tap.
		scene.registerTouchArea(ones);
		scene.registerTouchArea(tens);
		scene.registerTouchArea(hundreds);
		scene.registerTouchArea(thousand);
		scene.registerTouchArea(tenThousand);
		
		
	}
		
	private void setNumbers() 
	{
		// The place is chosen before the digits are laid out, so exactly one of the five arrow
		// branches below runs.
		placevalue=generateRandomNumber();//generate random number 1 to 5 for arrow in which you have to write answer
		
		// Back button at the top left: on a tap it stops and frees the sound, finishes this screen
		// and opens the practice menu.
		NumberSprite barrow = new NumberSprite(0,false,40, 19, bArrowTextureRegion, getVertexBufferObjectManager())
		{
	        @Override
	        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
	        	if(pSceneTouchEvent.isActionDown())
				{
	        		if(mp!=null)
					{
						mp.stop();
						mp.release();
						mp=null;
					}
					Intent in=new Intent(PlaceValueBoardHard.this,PlaceValuePracticeMenu.class);
					finish();
					startActivity(in);
	        		
	        	}
	             
	            return true;
	        }
		};
		scene.attachChild(barrow);
		scene.registerTouchArea(barrow);
		
		Log.d("Number >>>>>>>>>>>>>>>.", "Number >>>>>>>>"+numberWord[0]);
		// parseInt turns the one-character digit into a key from 0 to 9, matching the keys filled
		// by initializeNumbers.
		ITextureRegion numberTexture = numbers.get(Integer.parseInt(numberWord[0]));
		
		// Digits are spaced 150 units apart at x 150, 300, 450, 600 and 750, all at y 200.
		number = new NumberSprite(0,false,150, 200, numberTexture, getVertexBufferObjectManager())
		{
	        @Override
	        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
	        	if(pSceneTouchEvent.isActionDown())
				{
	        		
	        	}
	             
	            return true;
	        }
		};
		number.setPlace("thousand");
		scene.attachChild(number);
		// Place 5 (ten thousands) marks the leftmost digit; each arrow sits 25 units to the right
		// of its digit's x and at y 105, above the digit.
		if(placevalue==5)
		{
			arrow = new NumberSprite(0,false,175, 105, arrowTexture, getVertexBufferObjectManager())
			{
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
				{
					if(pSceneTouchEvent.isActionDown()) {
						
					}
					return true;
		       }
		    };
		    scene.attachChild(arrow);
			final PathModifier.Path path = new PathModifier.Path(2).to(155, 0).to(155,75);
			PathModifier pathModifier = new PathModifier(1, path);
	    }
		ITextureRegion numberTexture0 = numbers.get(Integer.parseInt(numberWord[1]));
		
		number0 = new NumberSprite(0,false,300, 200, numberTexture0, getVertexBufferObjectManager())
		{
	        @Override
	        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
	        	if(pSceneTouchEvent.isActionDown())
				{
				
	        		
	        	}
	              return true;
	        }
		};
		number0.setPlace("thousand");
		scene.attachChild(number0);
		// Place 4 (thousands) marks the second digit, numberWord[1].
		if(placevalue==4)
		{
			arrow0 = new NumberSprite(0, false, 325, 105, arrowTexture, getVertexBufferObjectManager())
			{
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
				{
					if(pSceneTouchEvent.isActionDown())
					{
						
					}
					return true;
		       }
		    };
		    scene.attachChild(arrow0);
			final PathModifier.Path path0 = new PathModifier.Path(2).to(305, 0).to(305,75);
		    PathModifier pathModifier = new PathModifier(1, path0);
	    }
		
		ITextureRegion numberTexture1 = numbers.get(Integer.parseInt(numberWord[2]));
		
		number1 = new NumberSprite(0,false,450, 200, numberTexture1, getVertexBufferObjectManager())
		{
	        @Override
	        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
	        	if(pSceneTouchEvent.isActionDown())
				{
				
	        		
	        	}
	              return true;
	        }
		};
		number1.setPlace("hundred");
		scene.attachChild(number1);
		// Place 3 (hundreds) marks the middle digit; with 47352 that is the 3, and the hundreds
		// button, number 3, is the correct one.
		if(placevalue==3)
		{
			arrow1 = new NumberSprite(0, false, 475, 105, arrowTexture, getVertexBufferObjectManager())
			{
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
				{
					if(pSceneTouchEvent.isActionDown())
					{
						
					}
					return true;
		       }
		     };
		    scene.attachChild(arrow1);
			final PathModifier.Path path1 = new PathModifier.Path(2).to(455, 0).to(455,75);
		    PathModifier pathModifier = new PathModifier(1, path1);
	    }
		
		ITextureRegion numberTexture2 = numbers.get(Integer.parseInt(numberWord[3]));
		
		number2 = new NumberSprite(0,false,600, 200, numberTexture2, getVertexBufferObjectManager())
		{
	        @Override
	        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
	        	if(pSceneTouchEvent.isActionDown())
				{
				
	        		
	        	}
	              return true;
	        }
		};
		number2.setPlace("tens");
		scene.attachChild(number2);
		// Place 2 (tens) marks the fourth digit, numberWord[3].
		if(placevalue==2)
		{
			arrow2 = new NumberSprite(0, false, 625, 105, arrowTexture, getVertexBufferObjectManager())
			{
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
				{
					if(pSceneTouchEvent.isActionDown())
					{
						
					}
					return true;
		       }
		     };
		    scene.attachChild(arrow2);
			final PathModifier.Path path2 = new PathModifier.Path(2).to(605, 0).to(605,75);
		    PathModifier pathModifier = new PathModifier(1, path2);
	    }
		
		ITextureRegion numberTexture3 = numbers.get(Integer.parseInt(numberWord[4]));
		
		number3 = new NumberSprite(0,false,750, 200, numberTexture3, getVertexBufferObjectManager())
		{
	        @Override
	        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
	        	if(pSceneTouchEvent.isActionDown())
				{
					
	        		
	        	}
	              return true;
	        }
		};
		number3.setPlace("ones");
		scene.attachChild(number3);
		
		// Place 1 (ones) marks the rightmost digit, numberWord[4].
		if(placevalue==1)
		{
			arrow3 = new NumberSprite(0, false, 775, 105, arrowTexture, getVertexBufferObjectManager())
			{
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
				{
					if(pSceneTouchEvent.isActionDown())
					{
						
					}
					return true;
		       }
		     };
		    scene.attachChild(arrow3);
			final PathModifier.Path path3 = new PathModifier.Path(2).to(755, 0).to(755,75);
		    PathModifier pathModifier = new PathModifier(1, path3);
	    }
		
	}
	
	/**
	 * Judges a tap by comparing the button's number with placevalue: with placevalue 3, the
	 * hundreds button (3) is correct and the tens button (2) is wrong.
	 */
	private void answers(NumberSprite numberSprite) 
	{
		boolean correct = false;
		Log.d(String.valueOf(placevalue),""+numberSprite.getNum());
		if(numberSprite.getNum()==(placevalue))//check answer is correct or not
		{
			i=1;
			correct=true;
			// Taking all five buttons out of touch handling stops further answers during the
			// one-second wait before the next question.
			scene.unregisterTouchArea(ones);
			scene.unregisterTouchArea(tens);
			scene.unregisterTouchArea(hundreds);
			scene.unregisterTouchArea(thousand);
			scene.unregisterTouchArea(tenThousand);
			
		}
	    else if(numberSprite.getNum()!=placevalue)       // if answer is wrong
		{
	        Log.d(String.valueOf(placevalue),""+numberSprite.getNum());
			// Any sound still playing is stopped and released first, so quick repeated wrong taps
			// do not stack players.
			if(mp!=null)
			{
				mp.stop();
				mp.release();
				mp=null;
			}
			mp=MediaPlayer.create(PlaceValueBoardHard.this,R.raw.wrong1);
		    mp.start(); // play wrong answer sound
			
			Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
			// Vibrates for 90 milliseconds as extra feedback for a wrong answer.
			v.vibrate(90);		
			
		}
		if(correct==true)
		{
			scene.unregisterTouchArea(ones);
			scene.unregisterTouchArea(tens);
			scene.unregisterTouchArea(hundreds);
			scene.unregisterTouchArea(thousand);
			scene.unregisterTouchArea(tenThousand);
			if(mp!=null)
			{
				mp.stop();
				mp.release();
				mp=null;
			}
			mp=MediaPlayer.create(PlaceValueBoardHard.this,R.raw.correct);
		    mp.start(); //play correct answer sound
				
			// Waits one second so the correct sound can play before the scene changes; the
			// callback removes its own handler so it runs only once.
			TimerHandler t1 = new TimerHandler(1,new ITimerCallback() 
			{
				@Override
				public void onTimePassed(TimerHandler pTimerHandler)
				{
				   mEngine.unregisterUpdateHandler(pTimerHandler);
				   i=0;
				   // Disposes the old scene, then builds a new one with a new number and a new
				   // placevalue, whose buttons are registered afresh.
				   scene.dispose();
			       scene = createQuestionScene();
				   mEngine.setScene(scene);
				}

			});
			mEngine.registerUpdateHandler(t1);
		}
	}
	
	

	/**
	 * Keys 0 to 9 match the values Integer.parseInt gives for numberWord digits; a missing key
	 * would give setNumbers a null texture.
	 */
	private void initializeNumbers() 
	{
		numbers.put(0, zeroTexture);  // put the zero to nine texture into the map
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
		// Math.random() is in [0,1), so times 5 it gives 0 to 4 after the int cast, and adding 1
		// gives 1 to 5; for example, 0.73 gives 3.65, then 3, then 4.
		int num=min1+(int)(Math.random() * ((max1 - min1) + 1));
        
        return num;
	}
    private int generateNumberRandomNumber() 
    {
		// Same formula over a span of 90000: 0.5 gives 45000, plus 10000 is 55000; the top result
		// is 99999.
		int num=min+(int)(Math.random() * ((max - min) + 1));
        
        return num;
	}
    
    
    
	@Override
	@SuppressLint("NewApi")
	protected void onSetContentView() 
	{
		// This override replaces the engine's default content view with a FrameLayout holding the
		// render surface and an ad banner.
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT,Gravity.FILL);
			
		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
							

		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		
		 
		adView.setAdSize(AdSize.BANNER);
		// The banner stays hidden until an ad has loaded, so no empty box covers the board.
		adView.setVisibility(View.GONE);
		adView.setBackgroundColor(Color.TRANSPARENT);
			
		adView.setAdListener(new AdListener() 
		{

			@Override
			public void onAdLoaded() 
			{
				super.onAdLoaded();
				// Posts the visibility change to the UI thread, since Android views may only be
				// changed there.
				runOnUiThread(new Runnable() 
				{

					@Override
					public void run() 
					{
						adView.setVisibility(View.VISIBLE);

					}

				});

			}
		});
				
		adView.refreshDrawableState();
		// The request is marked as child-directed and treats the emulator as a test device.
		AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

		adView.loadAd(adRequest);

		// SDK_INT above 10 means API 11 or later, where setLayerType exists; the NewApi lint
		// suppression above covers this call.
		if (Build.VERSION.SDK_INT > 10) 
		{
			adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}	
					
		// Because the default view setup is replaced, the engine's render surface has to be
		// created and bound to the engine here.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setRenderer(this.mEngine, this);
			
		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		surfaceViewLayoutParams.gravity = Gravity.CENTER;
			
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		// Added after the surface, so the banner draws on top of it in the top-right corner.
		frameLayout.addView(adView, adViewLayoutParams);

		this.setContentView(frameLayout, frameLayoutLayoutParams);
		
		
	}
	
	
	/**
	 * BACK releases the sound player and returns to the practice menu instead of the default back
	 * behaviour. Note that onStop is called only for Back and Home.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			onStop();
		}
		
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Stops and frees the sound before leaving, so no sound outlives this screen.
			if(mp!=null)
			{
				mp.stop();
				mp.release();
				mp=null;
			}
						
			Intent in=new Intent(this,PlaceValuePracticeMenu.class);
			finish();
			startActivity(in);
			
		} 
		if (keyCode == KeyEvent.KEYCODE_HOME) 
		{
			finish();
		}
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
			mp=null;
		}
		// adView is created in onSetContentView, which this code relies on having run before the
		// activity is destroyed.
		adView.destroy();
		super.onDestroy();
	}


}
