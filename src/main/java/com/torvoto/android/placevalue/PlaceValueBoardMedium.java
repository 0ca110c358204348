/*
 * Runs one screen of a four-digit place-value drill in AndEngine: a random number from 1000 to
 * 9999 is drawn as four digit images, an arrow marks one digit, and the child taps one of four
 * place buttons (ones, tens, hundreds, thousands) to name that digit's place. The engine calls
 * onCreateEngineOptions, onCreateResources and onCreateScene in turn; the last fills the digit map
 * and builds the first question scene. setPlaces and setNumbers attach sprites to the shared scene
 * field, and answers compares the tapped button's code with the placevalue field. A correct tap
 * plays a sound and, after one second, replaces the scene with a fresh question; a wrong tap plays
 * another sound and vibrates. One shared MediaPlayer is stopped and released before each new sound
 * and when the screen closes.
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

/**
 * Activity for the medium board; a correct answer leads only to a new question here, and the back
 * button or Back key returns to PlaceValuePracticeMenu.
 */
public class PlaceValueBoardMedium extends SimpleBaseGameActivity
{
    /**
     * Size of the fixed landscape camera; every sprite position below is in this 1042 by 590
     * space, which FillResolutionPolicy stretches to fill the screen.
     */
    private static final int CAMERA_WIDTH = 1042;
    private static final int CAMERA_HEIGHT = 590;

    public static final  int CELL_WIDTH = 32;
    public static final  int CELL_HEIGHT = 32;

    Camera mCamera;

    TextureRegion mBgTexture;

    private BitmapTextureAtlas mBitmapTextureAtlas;

    Scene scene = null;

    /**
     * Maps each digit 0 to 9 to its image; filled by initializeNumbers and read in setNumbers with
     * the parsed digit characters.
     */
    HashMap <Integer,ITextureRegion> numbers=new HashMap<Integer,ITextureRegion>();

    // range of the place (1 = ones .. 4 = thousands) asked for
    int min1 = 1;
    int max1 = 4;

    NumberSprite hundreds = null;
    NumberSprite ones = null;
    NumberSprite tens = null;
    NumberSprite thousand = null;

    /**
     * Place code of the question in play, from 1 for ones to 4 for thousands, drawn by
     * generateRandomNumber in setNumbers and compared in answers with the code of the tapped place
     * button.
     */
    int placevalue=1;
    /**
     * Single player shared by every sound on this screen; each path that plays or leaves stops and
     * releases the old player first so at most one is held.
     */
    MediaPlayer mp=null;
    /**
     * Set to 1 when a correct answer is given and back to 0 when the next question's scene is
     * built.
     */
    int i=0;

    // range of the four-digit number shown
    int min = 1000;
    int max = 9999;

    /**
     * The four digit characters of the current number, thousands first, so index 0 is the
     * thousands digit and index 3 the ones digit.
     */
    String [] numberWord;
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
    ITextureRegion tenThousandTextureRegion;
    ITextureRegion ThousandTextureRegion;
    ITextureRegion hundredTextureRegion;
    ITextureRegion tensTextureRegion;
    ITextureRegion onesTextureRegion;
    ITextureRegion arrowTexture;
    NumberSprite arrow;
    NumberSprite number;
    NumberSprite number0;
    NumberSprite arrow0;
    NumberSprite arrow1;
    NumberSprite number1;

    NumberSprite arrow2;
    NumberSprite number2;

    NumberSprite arrow3;
    NumberSprite number3;
    AdView adView;

    @Override
    public EngineOptions onCreateEngineOptions() {
        mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        // True asks for full-screen mode; orientation is locked to landscape to match the wide
        // camera.
        return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), mCamera);
    }



    @Override
    protected void onCreateResources() {
        // Asset paths given to the atlas factory below are resolved under assets/gfx/.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

        // Atlas sized to the camera so the whole board background fits at its origin; only
        // board.png is placed in it.
        mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);



        // The board image sits at atlas position 0,0; its region stays unusable on the GPU until
        // the atlas is loaded further down.
        mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "board.png", 0, 0);



        // Each image other than the board gets its own BitmapTexture whose opener reads from
        // assets on demand; if any open throws IOException, the rest of this block is skipped, so
        // later regions stay null and the atlas is not loaded.
        try {
            final ITexture arrow = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
                @Override
                public InputStream open() throws IOException {
                    return getAssets().open("gfx/larrow.png");
                }
            });
            final ITexture barrow=new BitmapTexture(this.getTextureManager(), new IInputStreamOpener(){
                @Override
                public InputStream open() throws IOException {

                    return getAssets().open("gfx/back02.png");
                }
            });

            final ITexture one = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
                @Override
                public InputStream open() throws IOException {
                    return getAssets().open("gfx/oney.png");
                }

            });

            final ITexture two = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
                @Override
                public InputStream open() throws IOException {
                    return getAssets().open("gfx/twoy.png");
                }

            });

            final ITexture three = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
                @Override
                public InputStream open() throws IOException {
                    return getAssets().open("gfx/threey.png");
                }

            });
            final ITexture four = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
                @Override
                public InputStream open() throws IOException {
                    return getAssets().open("gfx/foury.png");
                }

            });
            final ITexture five = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
                @Override
                public InputStream open() throws IOException {
                    return getAssets().open("gfx/fivey.png");
                }

            });
            final ITexture six = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
                @Override
                public InputStream open() throws IOException {
                    return getAssets().open("gfx/sixy.png");
                }

            });
            final ITexture seven = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
                @Override
                public InputStream open() throws IOException {
                    return getAssets().open("gfx/seveny.png");
                }

            });

            final ITexture eight = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
                @Override
                public InputStream open() throws IOException {
                    return getAssets().open("gfx/eighty.png");
                }

            });

            final ITexture nine = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
                @Override
                public InputStream open() throws IOException {
                    return getAssets().open("gfx/niney.png");
                }

            });

            final ITexture zero = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
                @Override
                public InputStream open() throws IOException {
                    return getAssets().open("gfx/zeroy.png");
                }

            });
            final ITexture onesplace = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
                @Override
                public InputStream open() throws IOException {
                    return getAssets().open("gfx/onesy.png");
                }

            });
            final ITexture tensplace = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
                @Override
                public InputStream open() throws IOException {
                    return getAssets().open("gfx/tensy.png");
                }

            });
            final ITexture hundredsplace = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
                @Override
                public InputStream open() throws IOException {
                    return getAssets().open("gfx/hundredsy.png");
                }

            });
            final ITexture thousandsplace = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
                @Override
                public InputStream open() throws IOException {
                    return getAssets().open("gfx/thousandsy.png");
                }

            });
            final ITexture tenThousandsplace = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
                @Override
                public InputStream open() throws IOException {
                    return getAssets().open("gfx/tenthousandsy.png");
                }

            });



            // Every texture is loaded before its region is extracted so the regions refer to
            // textures that the engine will upload.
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

            // extractFromTexture makes a region covering the whole image, so each sprite shows its
            // full picture at the image's own size.
            bArrowTextureRegion=TextureRegionFactory.extractFromTexture(barrow);

            arrowTexture = TextureRegionFactory.extractFromTexture(arrow);
            zeroTexture=TextureRegionFactory.extractFromTexture(zero);
            oneTexture = TextureRegionFactory.extractFromTexture(one);
            twoTexture = TextureRegionFactory.extractFromTexture(two);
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
            ThousandTextureRegion=TextureRegionFactory.extractFromTexture(thousandsplace);
            tenThousandTextureRegion=TextureRegionFactory.extractFromTexture(tenThousandsplace);
            // Logging only; the outcome does not change what is loaded.
            if(onesTextureRegion==null)
            {
                Log.d("Texture null>>>>666>>>>>>>>>>>.", "Texture null>>>>>>>>>>>>>>>>>>>");
            }
            else
            {
                Log.d("Texture not null>>>>666>>>>>>>>>>>.", "Texture not  null>>>>>>>>>>>>>>>>>>>");
            }



            // Placed last inside the try, so the board atlas is loaded only when every image above
            // opened.
            mBitmapTextureAtlas.load();


        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected Scene onCreateScene() {
        Log.d("Create scene>>>>>>.", "  Create scene >>>>>>>>>>.");
        this.mEngine.registerUpdateHandler(new FPSLogger());

        // The digit map must be filled before the first question is built, because setNumbers
        // looks up digit images in it.
        initializeNumbers();
        return createQuestionScene();
    }

    private Scene createQuestionScene()
    {
        Log.d("Create scene>>>>>>.", "  Create scene >>>>>>>>>>.");
        // A new scene per question; the previous one is disposed by the timer in answers before
        // this runs again.
        scene = new Scene();
        SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture, getVertexBufferObjectManager()));
        scene.setBackground(bg);

        // The range 1000 to 9999 guarantees exactly four characters, so the substring loop below
        // never runs past the end; for 4721 the array becomes "4", "7", "2", "1".
        String number=String.valueOf(generateNumberRandomNumber());

        numberWord=new String[4];

        // split the number into its single digits
        for(int j=0; j<4;j++)
        {
            numberWord[j] = number.substring(j, (j+1));
        }



        // Place buttons are attached before the digits, and setNumbers draws the place code, so
        // the question is fixed only once both calls finish.
        setPlaces();
        setNumbers();
        return scene;

    }

    private void setPlaces()
    {
        // First argument is the place code answers compares: 1 ones, 2 tens, 3 hundreds, 4
        // thousands; the buttons sit 200 units apart along y 480.
        ones=new NumberSprite(1,false, 125.0F, 480.0F,onesTextureRegion, getVertexBufferObjectManager()){

            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {




                Log.d("Place value >>>>>>>>>>>>>.","Place value >>>>>>>>>"+placevalue);
                Log.d("Ones>>>>>>>>>>>>>","Ones >>>>>>>>>>>.");
                // Only the down action counts, so a single tap gives one answer and the move and
                // up events of that touch are ignored.
                if(pSceneTouchEvent.isActionDown())
                    answers(this);



                return true;
            }
        };
        scene.attachChild(ones);
        ones.setPlace("ones");
        tens=new NumberSprite(2,false, 325.0F, 480.0F,tensTextureRegion, getVertexBufferObjectManager()){

            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                Log.d("Place value >>>>>>>>>>>>>.","Place value >>>>>>>>>"+placevalue);
                Log.d("TENS>>>>>>>>>>>>>","TENS >>>>>>>>>>>.");
                if(pSceneTouchEvent.isActionDown())
                    answers(this);


                return true;
            }
        };

        scene.attachChild(tens);
        tens.setPlace("tens");
        hundreds=new NumberSprite(3,false, 525.0F, 480.0F,hundredTextureRegion, getVertexBufferObjectManager()){

            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {


                Log.d("Place value >>>>>>>>>>>>>.","Place value >>>>>>>>>"+placevalue);
                Log.d("Hundreds >>>>>>>>>.", "Hundreds  >>>>>>>>>.");
                if(pSceneTouchEvent.isActionDown())
                    answers(this);



                return true;
            }
        };
        hundreds.setPlace("hundreds");
        scene.attachChild(hundreds);

        // Thousands button at code 4; its touch logs the same text as the hundreds button, but the
        // code passed to answers is what decides the result.
        thousand=new NumberSprite(4,false, 725.0F, 480.0F,ThousandTextureRegion, getVertexBufferObjectManager()){

            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {


                Log.d("Place value >>>>>>>>>>>>>.","Place value >>>>>>>>>"+placevalue);

                Log.d("Hundreds >>>>>>>>>.", "Hundreds  >>>>>>>>>.");


                if(pSceneTouchEvent.isActionDown())
                    answers(this);

                return true;
            }
        };
        thousand.setPlace("thousand");
        scene.attachChild(thousand);

        // Registering the four buttons lets the scene route touches to their onAreaTouched;
        // answers removes them again after a correct tap so no second answer is counted.
        scene.registerTouchArea(ones);
        scene.registerTouchArea(tens);
        scene.registerTouchArea(hundreds);
        scene.registerTouchArea(thousand);

    }

    private void setNumbers()
    {
        // Chosen here, not in createQuestionScene, so the arrow placement below and the check in
        // answers use the same value.
        placevalue=generateRandomNumber();

        // Back button in the top-left corner; its code 0 is never passed to answers.
        NumberSprite barrow=new NumberSprite(0,false,40.0f, 19.0f, bArrowTextureRegion, getVertexBufferObjectManager()){

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {


                if(pSceneTouchEvent.isActionDown())
                {
                    // The sound is stopped and released before leaving so the player is not left
                    // playing after finish.
                    if(mp!=null)
                    {
                        mp.stop();
                        mp.release();
                        mp=null;

                    }

                    // finish comes before startActivity so this board is removed and the menu
                    // opens in its place.
                    Intent in=new Intent(PlaceValueBoardMedium.this,PlaceValuePracticeMenu.class);
                    finish();
                    startActivity(in);


                }

                return true;
            }
        };
        scene.attachChild(barrow);
        scene.registerTouchArea(barrow);


        Log.d("Number >>>>>>>>>>>>>>>.", "Number >>>>>>>>"+numberWord[0]);

        // parseInt turns the digit character into the key of the numbers map, so "4" fetches the
        // image for four.
        ITextureRegion numberTexture0 = numbers.get(Integer.parseInt(numberWord[0]));

        // Digits sit 150 units apart at x 200, 350, 500 and 650, left to right from thousands to
        // ones, matching numberWord order.
        number0=new NumberSprite(0,false,200.0F, 200.0F, numberTexture0, getVertexBufferObjectManager()){

            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){

                if(pSceneTouchEvent.isActionDown()){

                }

                return true;


            }

        };
        number0.setPlace("thousand");
        scene.attachChild(number0);
        // Exactly one of the four arrow blocks runs, since placevalue is a single value from 1 to
        // 4; code 4 marks the thousands digit here.
        if(placevalue==4)
        {
            // Each arrow sits 25 units right of its digit and at y 105, above the digit row at y
            // 200.
            arrow0=new NumberSprite(0,false,225, 105, arrowTexture, getVertexBufferObjectManager()){

                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){

                    if(pSceneTouchEvent.isActionDown()){

                    }

                    return true;


                }

            };
            scene.attachChild(arrow0);
            PathModifier.Path path = new PathModifier.Path(2).to(205, 0).to(205, 75);
            new PathModifier(1f, path);

        }

        ITextureRegion numberTexture1 = numbers.get(Integer.parseInt(numberWord[1]));

        number1=new NumberSprite(0,false, 350.0F, 200.0F, numberTexture1, getVertexBufferObjectManager()){

            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){

                if(pSceneTouchEvent.isActionDown()){

                }

                return true;


            }

        };
        number1.setPlace("hundred");
        scene.attachChild(number1);
        // Code 3 marks the hundreds digit; for 4721 the arrow appears over the 7 and the right
        // answer is the hundreds button.
        if(placevalue==3)
        {
            arrow1=new NumberSprite(0,false,375, 105, arrowTexture, getVertexBufferObjectManager()){

                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){

                    if(pSceneTouchEvent.isActionDown()){

                    }

                    return true;


                }

            };
            scene.attachChild(arrow1);
            PathModifier.Path path = new PathModifier.Path(2).to(355, 0).to(355, 75);
            new PathModifier(1f, path);

        }

        ITextureRegion numberTexture2 = numbers.get(Integer.parseInt(numberWord[2]));



        number2=new NumberSprite(0,false, 500.0F, 200.0F, numberTexture2, getVertexBufferObjectManager()){

            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){

                if(pSceneTouchEvent.isActionDown()){

                }

                return true;


            }

        };
        number2.setPlace("tens");
        scene.attachChild(number2);
        // Code 2 marks the tens digit, the third character of the number.
        if(placevalue==2)
        {
            arrow2=new NumberSprite(0,false,525, 105, arrowTexture, getVertexBufferObjectManager()){

                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){

                    if(pSceneTouchEvent.isActionDown()){

                    }

                    return true;


                }

            };
            scene.attachChild(arrow2);
            PathModifier.Path path = new PathModifier.Path(2).to(505, 0).to(505, 75);
            new PathModifier(1f, path);

        }

        ITextureRegion numberTexture3 = numbers.get(Integer.parseInt(numberWord[3]));



        number3=new NumberSprite(0,false, 650.0F, 200.0F, numberTexture3, getVertexBufferObjectManager()){

            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){

                if(pSceneTouchEvent.isActionDown()){

                }

                return true;


            }

        };
        number3.setPlace("ones");
        scene.attachChild(number3);

        // Code 1 marks the ones digit, the last character; the ones button carries the same code.
        if(placevalue==1)
        {
            arrow3=new NumberSprite(0,false,675, 105, arrowTexture, getVertexBufferObjectManager()){

                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){

                    if(pSceneTouchEvent.isActionDown()){

                    }

                    return true;


                }

            };
            scene.attachChild(arrow3);
            PathModifier.Path path = new PathModifier.Path(2).to(655, 0).to(655, 75);
            new PathModifier(1f, path);

        }


    }

    private void answers(NumberSprite numberSprite)
    {

        boolean correct=false;

        Log.d(String.valueOf(placevalue),""+numberSprite.getNum() );
        // Right when the tapped button's code equals placevalue; for an arrow over the tens digit
        // (2), only the tens button passes.
        if(numberSprite.getNum()==placevalue)
        {
            i=1;
            correct=true;

            // Removing the touch areas at once stops further taps from being judged during the
            // one-second wait for the next question.
            scene.unregisterTouchArea(ones);
            scene.unregisterTouchArea(tens);
            scene.unregisterTouchArea(hundreds);
            scene.unregisterTouchArea(thousand);
        }
        else if (numberSprite.getNum()!=placevalue)
        {
            Log.d(String.valueOf(placevalue),""+numberSprite.getNum() );


            // A wrong tap leaves the buttons registered so the child can try again; any sound
            // still playing is stopped and released first so only one player exists.
            if(mp!=null)
            {
                mp.stop();
                mp.release();
                mp = null;
            }

            // The new player is kept in mp so the next tap, the back button, the Back key or
            // onDestroy can stop and release it.
            mp= MediaPlayer.create(PlaceValueBoardMedium.this,R.raw.wrong1);
            mp.start();
            // A short 90 millisecond buzz marks the wrong tap alongside the sound.
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(90);
        }
        // correct is set only in the matching branch, so this block runs once per correct tap.
        if(correct==true)
        {
            scene.unregisterTouchArea(ones);
            scene.unregisterTouchArea(tens);
            scene.unregisterTouchArea(hundreds);
            scene.unregisterTouchArea(thousand);
            if(mp!=null)
            {
                mp.stop();
                mp.release();
                mp = null;
            }

            // The correct sound replaces any player still active from an earlier wrong tap.
            mp=MediaPlayer.create(PlaceValueBoardMedium.this,R.raw.correct);
            mp.start();
            // after one second show the next question
            TimerHandler t1=new TimerHandler(1f, new ITimerCallback() {
                @Override
                public void onTimePassed(TimerHandler pTimerHandler) {


                    // The handler removes itself in its callback so it fires once; left
                    // registered, it would rebuild the scene again on the next one-second
                    // interval.
                    mEngine.unregisterUpdateHandler(pTimerHandler);
                    i=0;

                    // The old scene is disposed before the field is reassigned, because
                    // createQuestionScene stores the new scene in the same field.
                    scene.dispose();
                    scene=createQuestionScene();
                    mEngine.setScene(scene);

                }
            });
            // Registered with the engine, the timer counts game time and runs its callback on the
            // update thread one second later.
            mEngine.registerUpdateHandler(t1);
        }


    }

    private void initializeNumbers()
    {
        // Keys 0 to 9 are the digit values parsed from numberWord, so all ten digits must be
        // present for any four-digit number to draw.
        numbers.put(0,zeroTexture);
        numbers.put(1,oneTexture);
        numbers.put(2,twoTexture);
        numbers.put(3,threeTexture);
        numbers.put(4,fourTexture);
        numbers.put(5,fiveTexture);
        numbers.put(6,sixTexture);
        numbers.put(7,sevenTexture);
        numbers.put(8,eightTexture);
        numbers.put(9,nineTexture);


    }
    private int generateRandomNumber( )
    {
        // Math.random is in [0,1), so times 4 and floored gives 0 to 3, and adding min1 gives 1 to
        // 4; each place is equally likely.
        int num = min1 + (int)(Math.random() * ((max1 - min1) + 1));
        return num;
    }

    private int generateNumberRandomNumber( )
    {
        // Same formula over 9000 values: floor of random times 9000 is 0 to 8999, plus 1000 gives
        // 1000 to 9999.
        int num = min + (int)(Math.random() * ((max - min) + 1));
        return num;
    }

    @Override
    @SuppressLint("NewApi")
    protected void onSetContentView() {

        //put parent layout into base activity
        final FrameLayout frameLayout = new FrameLayout(this);
        // Root layout fills the window; the game surface and the banner are stacked inside it.
        final android.widget.FrameLayout.LayoutParams frameLayoutLayoutParams = new android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.FILL_PARENT,Gravity.FILL);



        // The banner is sized to its content and pinned to the top-right corner above the game
        // surface.
        final android.widget.FrameLayout.LayoutParams adViewLayoutParams = new android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,Gravity.TOP|Gravity.RIGHT);

        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.setAdSize(AdSize.BANNER);
        // Hidden until an ad arrives, so no empty banner area covers the board.
        adView.setVisibility(View.GONE);
        adView.setBackgroundColor(Color.TRANSPARENT);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The listener may run off the UI thread, so the visibility change is posted to
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adView.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        adView.refreshDrawableState();
        // The request marks the content as directed at children and treats the emulator as a test
        // device.
        final AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        adView.loadAd(adRequest);


        // Above API level 10 the banner is drawn in a software layer over the OpenGL surface.
        if(Build.VERSION.SDK_INT > 10) {
            adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // The activity builds its own render surface here, so the engine draws into this view and
        // not into a default layout.
        mRenderSurfaceView = new RenderSurfaceView(this);
        mRenderSurfaceView.setRenderer(mEngine, this);
        final android.widget.FrameLayout.LayoutParams surfaceViewLayoutParams =
                new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,
                        android.view.ViewGroup.LayoutParams.FILL_PARENT);

        surfaceViewLayoutParams.gravity = Gravity.CENTER;
        frameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);

        // Added after the surface so the banner is drawn on top of the game view.
        frameLayout.addView(adView,adViewLayoutParams);

        this.setContentView(frameLayout, frameLayoutLayoutParams);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // Back and Home both run the stop path first; each key then has its own block below.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            super.onStop();
            onStop();
        }
        // Back stops any sound, closes this board and opens the practice menu, the same route as
        // the on-screen back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if(mp!=null)
            {
                mp.stop();
                mp.release();
                mp = null;
            }

            Intent in=new Intent(PlaceValueBoardMedium.this,PlaceValuePracticeMenu.class);
            finish();
            startActivity(in);
        }
        // Home only closes this board, with no new screen started.
        if(keyCode==KeyEvent.KEYCODE_HOME)
        {
            finish();
        }

        // The key is still passed to the base activity, whatever was handled above.
        return super.onKeyDown(keyCode, event);


    }

    @Override
    protected void onDestroy() {
        // The screen may go without Back (home, the system), so the sound and the banner are
        // released here too.
        if(mp!=null)
        {
            mp.release();
            mp = null;
        }
        // adView is created in onSetContentView, so it is expected to exist by the time the
        // activity is destroyed.
        adView.destroy();
        super.onDestroy();
    }
}
