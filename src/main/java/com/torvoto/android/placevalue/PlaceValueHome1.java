/*
 * Runs an AndEngine place-value drill: the digits of a number appear as draggable sprites, and the
 * player drops each into a numbered box under one, two or three house pictures, three boxes per
 * house counting from the right. onCreateResources loads each picture into its own texture,
 * onCreateScene maps the digits 0–9 to their regions, and createQuestion builds the scene, gives
 * each box the digit position it accepts, and lays out one digit sprite per digit using the x
 * offsets in numberPosition. Every touch on a digit goes to answers, which either snaps the digit
 * into a free matching box or sends it back to its start. Once all digits are placed, answers
 * resets the shared slot markers, the counter and the digit list, then builds a fresh scene after
 * 2.5 seconds. Because scene, the box fields, list, count and the slot markers are shared fields,
 * createQuestion relies on that reset having happened first.
 */
package com.torvoto.android.placevalue;

import android.util.Log;
import android.view.KeyEvent;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.StringTokenizer;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.modifier.PathModifier.Path;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;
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

/**
 * A single game activity that keeps all question state in instance fields, so the scene builders,
 * the touch handlers and the timer callbacks all read and write the same boxes, lists and
 * counters.
 */
public class PlaceValueHome1 extends SimpleBaseGameActivity  {

	/**
	 * The camera is fixed at 1042 by 590 world units, and FillResolutionPolicy stretches it over
	 * the screen. Every hard-coded x and y below is in this coordinate space, and the background
	 * atlas is sized to match it.
	 */
	private static final int CAMERA_WIDTH = 1042;
	private static final int CAMERA_HEIGHT = 590;

	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
	
	/**
	 * Each house region covers the whole of its own texture file. house1's region is drawn only
	 * for numbers of seven to nine digits.
	 */
	ITextureRegion houseTextureRegion1;
	ITextureRegion houseTextureRegion2;
	ITextureRegion houseTextureRegion3;

	

	/**
	 * The house sprites are replaced on every question. house2 and house3 come from house2Values
	 * and house3Values, and house1 is built inline in createQuestion.
	 */
	NumberSprite house1;
	NumberSprite house2;
	NumberSprite house3;
	
	/**
	 * Drop-target boxes. In the widest layout box1 is leftmost (x 46) and box9 rightmost (x 906),
	 * so box9 takes the last digit. A box is created only when the digit count needs it, and
	 * setNum gives it the 1-based position, counted from the left, of the digit it accepts.
	 */
	NumberSprite box1;
	NumberSprite box2;
	NumberSprite box3;
	NumberSprite box4;
	NumberSprite box5;
	NumberSprite box6;
	NumberSprite box7;
	NumberSprite box8;
	NumberSprite box9;
	
	/**
	 * value1 holds the current question number. answers works out the digit count from it on every
	 * touch, and the completion timer sets it back to 0.
	 */
	int value1, value2, value3;

	/**
	 * This atlas holds only the background picture. Every other picture gets its own BitmapTexture
	 * in onCreateResources.
	 */
	private BitmapTextureAtlas mBitmapTextureAtlas;

	/**
	 * The boxes are drawn with this region, so what matters to collidesWith in answers is each
	 * box's size and position.
	 */
	ITextureRegion blankTextureRegion;
	ITextureRegion zeroTextureRegion;
	ITextureRegion oneTextureRegion;
	ITextureRegion twoTextureRegion;
	ITextureRegion threeTextureRegion;
	ITextureRegion fourTextureRegion;
	ITextureRegion fiveTextureRegion;
	ITextureRegion sixTextureRegion;
	ITextureRegion sevenTextureRegion;
	ITextureRegion eightTextureRegion;
	ITextureRegion nineTextureRegion;
	ITextureRegion commaTextureRegion;
	

	// ===========================================================
	// Fields
	// ===========================================================
	Text text1;
	Text text2;
	Text text3;
	Text text4;
	Text text5;
	

	IFont font,font1, font2, font3, font4;
	TextureRegion mBgTexture;
	Camera mCamera;

	int count1 = 1;
	int count2 = 1;
	int count3 = 1;
	int randomNumber = 0;
	int previous = 0;

	/**
	 * min and max bound generateRandomNumber to 1..999999999, which covers exactly the one- to
	 * nine-digit counts that numberPosition has entries for.
	 */
	int min = 1;
	int max = 999999999;
	/**
	 * max1/min1 and min2/max2 bound generateRandomNumber1 and generateRandomNumber2 to 0..999.
	 */
	int max1 = 999;
	int min1 = 0;
	int min2 = 0;
	int max2 = 999;
	int prev = 0;

	/**
	 * The scene currently being built or shown. house2Values and house3Values attach sprites to
	 * this field, so it has to be assigned before they run. The completion timer replaces it after
	 * each finished question.
	 */
	Scene scene = null;

	/**
	 * Maps a digit's 1-based position from the left to its sprite. It is never cleared; each
	 * question overwrites keys 1..countVal.
	 */
	HashMap<Integer, NumberSprite> answerSprite = new HashMap<Integer, NumberSprite>();

	/**
	 * Maps a digit value 0–9 to its texture region. It is filled once in onCreateScene and read by
	 * createQuestion for every digit sprite.
	 */
	HashMap<Integer, ITextureRegion> numbers = new HashMap<Integer, ITextureRegion>();
	/**
	 * The digit count of the current question. The timer callbacks read this field when they fire,
	 * not the value it had when they were registered.
	 */
	int countVal = 0;
	/**
	 * The question's digits from left to right. createQuestion appends to it and reads indexes
	 * 0..countVal-1, so it must be empty when a question starts; the completion timer clears it.
	 */
	ArrayList<Integer> list = new ArrayList<Integer>();
	/**
	 * Keyed by digit count from 1 to 9. Each value is a comma-separated list of x positions for
	 * the digit sprites, left to right, and each list holds exactly as many entries as its key.
	 */
	static HashMap<Integer, String> numberPosition = new HashMap<Integer, String>();

	
	int level = 0;
	/**
	 * Starts at 1 and goes up by one per correct placement. A question is complete once count
	 * exceeds the digit count, which happens after exactly that many placements.
	 */
	int count = 1;
	/**
	 * v1..v9 belong to box1..box9. Each is 0 until a digit lands in its box, then 1, so a box
	 * takes at most one digit per question; the completion timer sets them all back to 0.
	 */
	int v1=0,v2=0,v3=0,v4=0,v5=0,v6=0,v7=0,v8=0,v9=0;
	

	static {
		// The trailing comma leaves an empty token, and StringTokenizer skips empty tokens, so
		// this entry still yields exactly one x value, 513.
		numberPosition.put(1, "513,");
		numberPosition.put(2, "450,510");
		numberPosition.put(3, "394,456,513");
		numberPosition.put(4, "394,476,533,606");
		numberPosition.put(5, "390,452,553,606,660");
		numberPosition.put(6, "390,452,513,608,661,715");
		// From seven digits on, the extra leftmost positions go further left, down to 195 for nine
		// digits, to make room for the third house group.
		numberPosition.put(7, "310,390,452,513,608,661,715");
		numberPosition.put(8, "251,315,390,453,513,609,662,716");
		numberPosition.put(9, "195,251,315,390,453,513,610,664,718");

	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera's origin sits at the top-left corner of the world, and its size matches the
		// constants above.
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The first argument requests fullscreen. The orientation is locked to landscape to fit
		// the wide 1042-by-590 layout.
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), this.mCamera);
	}

	@Override
	protected void onCreateResources() {
		// This base path applies only to createFromAsset on the atlas factory. The BitmapTexture
		// openers below open "gfx/..." directly, so they spell out the full asset path themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(this
				.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT,
				TextureOptions.BILINEAR);
		// The background is placed at atlas position 0,0, so bg.png has to fit inside the
		// 1042-by-590 atlas.
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas, this, "bg.png", 0, 0);

		// Any IOException in this block is only printed. Every region after the failing one stays
		// null and the atlas is not loaded, so building the scene would later fail on those nulls.
		try {
			
			// BitmapTexture reads the image through the opener, and its constructor can throw
			// IOException, which is why every texture is built inside the try.
			ITexture House1 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/house1.png");
						}
					});
			
			ITexture House2 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/house2.png");
						}
					});
			
			ITexture House3 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/house3.png");
						}
					});
			
			ITexture Zero = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/zeros.png");
						}
					});

			ITexture One = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/one.png");
						}
					});
			ITexture Two = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/twos.png");
						}
					});
			ITexture Three = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/threes.png");
						}
					});
			ITexture Four = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/fours.png");
						}
					});
			ITexture Five = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/fives.png");
						}
					});
			
			ITexture Six = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/sixs.png");
						}
					});
			
			ITexture Seven = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/sevens.png");
						}
					});
			
			ITexture Eight = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/eights.png");
						}
					});
			
			
			ITexture Nine = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/nines.png");
						}
					});
			
			
			ITexture Blank = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/trans.png");
						}
					});
			
			ITexture Comma = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/comma.png");
						}
					});
		
			// Each texture is loaded through the texture manager. The regions extracted below then
			// cover each whole texture.
			Zero.load();
			One.load();
			Two.load();
			Three.load();
			Four.load();
			Five.load();
			Six.load();
			Seven.load();
			Eight.load();
			Nine.load();
			Blank.load();
			Comma.load();
			House1.load();
			House2.load();
			House3.load();
			
			// extractFromTexture gives a region spanning the full texture, so each sprite is drawn
			// at the image's own pixel size before any scaling.
			houseTextureRegion1 = TextureRegionFactory.extractFromTexture(House1);
			houseTextureRegion2 = TextureRegionFactory.extractFromTexture(House2);
			houseTextureRegion3 = TextureRegionFactory.extractFromTexture(House3);
			
			zeroTextureRegion = TextureRegionFactory.extractFromTexture(Zero);
			oneTextureRegion = TextureRegionFactory.extractFromTexture(One);
			twoTextureRegion = TextureRegionFactory.extractFromTexture(Two);
			threeTextureRegion = TextureRegionFactory.extractFromTexture(Three);
			fourTextureRegion = TextureRegionFactory.extractFromTexture(Four);
			fiveTextureRegion = TextureRegionFactory.extractFromTexture(Five);
			sixTextureRegion = TextureRegionFactory.extractFromTexture(Six);
			sevenTextureRegion = TextureRegionFactory.extractFromTexture(Seven);
			eightTextureRegion = TextureRegionFactory.extractFromTexture(Eight);
			nineTextureRegion = TextureRegionFactory.extractFromTexture(Nine);
			commaTextureRegion = TextureRegionFactory.extractFromTexture(Comma);
			blankTextureRegion = TextureRegionFactory.extractFromTexture(Blank);
			
			// The atlas holding the background is loaded last, and only if every texture above was
			// built without an IOException.
			this.mBitmapTextureAtlas.load();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Scene onCreateScene() {
		
		// Logs the frame rate periodically while the engine runs.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		// SimpleBaseGameActivity calls onCreateResources before onCreateScene, so the digit
		// regions exist by now. This map must be filled before newScene, because createQuestion
		// looks up every digit's region here.
		numbers.put(0, zeroTextureRegion);
		numbers.put(1, oneTextureRegion);
		numbers.put(2, twoTextureRegion);
		numbers.put(3, threeTextureRegion);
		numbers.put(4, fourTextureRegion);
		numbers.put(5, fiveTextureRegion);
		numbers.put(6, sixTextureRegion);
		numbers.put(7, sevenTextureRegion);
		numbers.put(8, eightTextureRegion);
		numbers.put(9, nineTextureRegion);

		// Builds the first question. The completion timer in answers calls newScene again for
		// every later question.
		return newScene();
	}

	// TO generate new question
	private Scene newScene() {
	
		return createQuestion();
	}
	
	
/**
 * Builds a complete question scene. It sets the background, splits value1 into digits, creates the
 * houses and boxes needed for that digit count, labels each box with the digit position it
 * accepts, adds commas, creates one draggable digit sprite per digit, and registers one 3-second
 * timer per digit. It assigns the scene field first, because the helpers it calls attach to that
 * field. The result is stored back into scene by the caller.
 */
private Scene createQuestion() {
		
		scene = new Scene();
		
		// The background sprite spans the camera from 0,0 using the region taken from the atlas.
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0,mBgTexture,this.getVertexBufferObjectManager()));
	
		scene.setBackground(bg);
		
		String Question;

		// The question number is fixed at 55 here. Trace: Question is "55", countVal is 2, the
		// three-or-fewer branch builds house3 with box7–box9, box8 accepts position 1 and box9
		// accepts position 2.
		value1 = 55;
		
		Log.d("value", ""+value1);
		
		Question = ""+value1;
		
		// The round trip through the string leaves value1 unchanged, so answers later derives the
		// same digit count, 2 for 55.
		value1 = Integer.parseInt(Question);

		// countVal counts decimal characters and must fall between 1 and 9. For any other count,
		// numberPosition.get returns null and the StringTokenizer below throws
		// NullPointerException.
		countVal = (value1 + "").length();
		
		// Up to three digits need only the right-hand house. box1–box6 are not created in this
		// branch, and answers never touches them for one to three digits.
		if(countVal<=3){
			
			
		
			// This must run before the setNum calls, because it is what creates box7, box8 and
			// box9 on the current scene.
			house3Values();
			
			// Box numbering runs right to left from box9. box9 gets the highest position,
			// countVal, and the leftmost digit's position 1 goes to box(10 - countVal), so one
			// digit goes to box9 and three digits fill box7–box9.
			if(countVal==1){
				
				String QuestionVal1 = Question.substring(0, 1);
				
				box9.setNum(1);
				
				// Digits are appended left to right. Position i in the box labels matches index
				// i-1 of this list in the sprite loop.
				list.add(Integer.parseInt(QuestionVal1));
				
			
			}else if(countVal==2){
				
				String QuestionVal1 = Question.substring(0, 1);
				String QuestionVal2 = Question.substring(1, 2);
				
				box9.setNum(2);
				box8.setNum(1);
				
				list.add(Integer.parseInt(QuestionVal1));
				list.add(Integer.parseInt(QuestionVal2));
				
			
			}
			else if(countVal==3){
				
				String QuestionVal1 = Question.substring(0, 1);
				String QuestionVal2 = Question.substring(1, 2);
				String QuestionVal3 = Question.substring(2, 3);
				
				box9.setNum(3);
				box8.setNum(2);
				box7.setNum(1);
				
				list.add(Integer.parseInt(QuestionVal1));
				list.add(Integer.parseInt(QuestionVal2));
				list.add(Integer.parseInt(QuestionVal3));
				
			}
			
		}
		else if(countVal>3 && countVal<=6){
			
		
			
			house2Values();
			house3Values();
			
			// The shifted layout puts box7, box8 and box9 at 604, 698 and 796, about 95 units
			// apart, like the house2 boxes.
			house3.setX(558);
			
			box9.setX(796);
			box8.setX(698);
			box7.setX(604);
			
			// With four digits, position 1 goes to box6, the right-hand box of the house2 group.
			// box4 and box5 are created but get no setNum here.
			if(countVal==4){
				
				String QuestionVal1 = Question.substring(0, 1);
				String QuestionVal2 = Question.substring(1, 2);
				String QuestionVal3 = Question.substring(2, 3);
				String QuestionVal4 = Question.substring(3, 4);
			
				box9.setNum(4);
				box8.setNum(3);
				box7.setNum(2);
				box6.setNum(1);
				
				list.add(Integer.parseInt(QuestionVal1));
				list.add(Integer.parseInt(QuestionVal2));
				list.add(Integer.parseInt(QuestionVal3));
				list.add(Integer.parseInt(QuestionVal4));
				
			
			
			}else if(countVal==5){
				
				String QuestionVal1 = Question.substring(0, 1);
				String QuestionVal2 = Question.substring(1, 2);
				String QuestionVal3 = Question.substring(2, 3);
				String QuestionVal4 = Question.substring(3, 4);
				String QuestionVal5 = Question.substring(4, 5);
				
				box9.setNum(5);
				box8.setNum(4);
				box7.setNum(3);
				box6.setNum(2);
				box5.setNum(1);
				
				list.add(Integer.parseInt(QuestionVal1));
				list.add(Integer.parseInt(QuestionVal2));
				list.add(Integer.parseInt(QuestionVal3));
				list.add(Integer.parseInt(QuestionVal4));
				list.add(Integer.parseInt(QuestionVal5));
				
				
			
			
			}else if(countVal==6){
				
				String QuestionVal1 = Question.substring(0, 1);
				String QuestionVal2 = Question.substring(1, 2);
				String QuestionVal3 = Question.substring(2, 3);
				String QuestionVal4 = Question.substring(3, 4);
				String QuestionVal5 = Question.substring(4, 5);
				String QuestionVal6 = Question.substring(5, 6);
				
				box9.setNum(6);
				box8.setNum(5);
				box7.setNum(4);
				box6.setNum(3);
				box5.setNum(2);
				box4.setNum(1);
				
				list.add(Integer.parseInt(QuestionVal1));
				list.add(Integer.parseInt(QuestionVal2));
				list.add(Integer.parseInt(QuestionVal3));
				list.add(Integer.parseInt(QuestionVal4));
				list.add(Integer.parseInt(QuestionVal5));
				list.add(Integer.parseInt(QuestionVal6));
				
			
			
			}
			// A fixed comma at 493,452 separating the thousands group from the hundreds group. It
			// is attached to the scene but not registered as a touch area.
			NumberSprite comma =new NumberSprite(3, false, 493f, 452f,
					commaTextureRegion, this.getVertexBufferObjectManager()) {
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						
						
					}
					return true;
				}
			};
			scene.attachChild(comma);

			
		}else if(countVal>6 && countVal<=9){
			
			// Only seven to nine digits need the leftmost house, and it is built inline because no
			// helper creates house1.
			house1 =new NumberSprite(3, false, 42f, 122f,
					houseTextureRegion1, this.getVertexBufferObjectManager()) {
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						
						
					}
					return true;
				}
			};
			scene.attachChild(house1);
			
		
			// Both helpers run at their default positions first. Every house and box they create
			// is then moved to the three-group layout below.
			house3Values();
			
			house2Values();
			
			// Two fixed commas at x 336 and 669 separate the three house groups.
			NumberSprite comma =new NumberSprite(3, false, 336f, 432f,
					commaTextureRegion, this.getVertexBufferObjectManager()) {
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						
						
					}
					return true;
				}
			};
			scene.attachChild(comma);
			
			NumberSprite comma1 =new NumberSprite(3, false, 669f, 432f,
					commaTextureRegion, this.getVertexBufferObjectManager()) {
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						
						
					}
					return true;
				}
			};
			scene.attachChild(comma1);
			
			// The three-group layout puts boxes about 95 units apart: box1–box3 at 46/142/238,
			// box4–box6 at 378/474/568, and box7–box9 at 716/811/906.
			house2.setX(376);
			
			box4.setX(378);
			box5.setX(474);
			box6.setX(568);
			
			house3.setX(668);
			box7.setX(716);
			box8.setX(811);
			box9.setX(906);
			
			
			// box1–box3 exist only in this branch, at y 360 like every other box. answers only
			// looks at them for seven or more digits.
			box3 = new NumberSprite(3, false, 238f, 360f, blankTextureRegion, this.getVertexBufferObjectManager()) {
				
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(pSceneTouchEvent.isActionDown())
					{
					}
					return true;
				}
			};
			scene.attachChild(box3);
			
			box2 = new NumberSprite(3, false, 142f, 360f, blankTextureRegion, this.getVertexBufferObjectManager()) {
				
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(pSceneTouchEvent.isActionDown())
					{
					}
					return true;
				}
			};
			scene.attachChild(box2);
			
			box1 = new NumberSprite(3, false, 46f, 360f, blankTextureRegion, this.getVertexBufferObjectManager()) {
				
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(pSceneTouchEvent.isActionDown())
					{
					}
					return true;
				}
			};
			scene.attachChild(box1);
			
			// With seven digits, position 1 goes to box3 and the remaining six positions fill
			// box4–box9 in order.
			if(countVal==7){
				
				String QuestionVal1 = Question.substring(0, 1);
				String QuestionVal2 = Question.substring(1, 2);
				String QuestionVal3 = Question.substring(2, 3);
				String QuestionVal4 = Question.substring(3, 4);
				String QuestionVal5 = Question.substring(4, 5);
				String QuestionVal6 = Question.substring(5, 6);
				String QuestionVal7 = Question.substring(6, 7);
				
				box9.setNum(7);
				box8.setNum(6);
				box7.setNum(5);
				box6.setNum(4);
				box5.setNum(3);
				box4.setNum(2);
				box3.setNum(1);
				
				list.add(Integer.parseInt(QuestionVal1));
				list.add(Integer.parseInt(QuestionVal2));
				list.add(Integer.parseInt(QuestionVal3));
				list.add(Integer.parseInt(QuestionVal4));
				list.add(Integer.parseInt(QuestionVal5));
				list.add(Integer.parseInt(QuestionVal6));
				list.add(Integer.parseInt(QuestionVal7));
				
			
			}
			else if(countVal==8){
				
				String QuestionVal1 = Question.substring(0, 1);
				String QuestionVal2 = Question.substring(1, 2);
				String QuestionVal3 = Question.substring(2, 3);
				String QuestionVal4 = Question.substring(3, 4);
				String QuestionVal5 = Question.substring(4, 5);
				String QuestionVal6 = Question.substring(5, 6);
				String QuestionVal7 = Question.substring(6, 7);
				String QuestionVal8 = Question.substring(7, 8);
			
				box9.setNum(8);
				box8.setNum(7);
				box7.setNum(6);
				box6.setNum(5);
				box5.setNum(4);
				box4.setNum(3);
				box3.setNum(2);
				box2.setNum(1);
				
				list.add(Integer.parseInt(QuestionVal1));
				list.add(Integer.parseInt(QuestionVal2));
				list.add(Integer.parseInt(QuestionVal3));
				list.add(Integer.parseInt(QuestionVal4));
				list.add(Integer.parseInt(QuestionVal5));
				list.add(Integer.parseInt(QuestionVal6));
				list.add(Integer.parseInt(QuestionVal7));
				list.add(Integer.parseInt(QuestionVal8));
			
			}else if(countVal==9){
				
				String QuestionVal1 = Question.substring(0, 1);
				String QuestionVal2 = Question.substring(1, 2);
				String QuestionVal3 = Question.substring(2, 3);
				String QuestionVal4 = Question.substring(3, 4);
				String QuestionVal5 = Question.substring(4, 5);
				String QuestionVal6 = Question.substring(5, 6);
				String QuestionVal7 = Question.substring(6, 7);
				String QuestionVal8 = Question.substring(7, 8);
				String QuestionVal9 = Question.substring(8, 9);
				
				
				// Each of the nine split digits is logged under its own tag.
				Log.d("qust1",QuestionVal1);
				Log.d("qust2",QuestionVal2);
				Log.d("qust3",QuestionVal3);
				Log.d("qust4",QuestionVal4);
				Log.d("qust5",QuestionVal5);
				Log.d("qust6",QuestionVal6);
				Log.d("qust7",QuestionVal7);
				Log.d("qust8",QuestionVal8);
				Log.d("qust9",QuestionVal9);
				
				box9.setNum(9);
				box8.setNum(8);
				box7.setNum(7);
				box6.setNum(6);
				box5.setNum(5);
				box4.setNum(4);
				box3.setNum(3);
				box2.setNum(2);
				box1.setNum(1);
				
				
				list.add(Integer.parseInt(QuestionVal1));
				list.add(Integer.parseInt(QuestionVal2));
				list.add(Integer.parseInt(QuestionVal3));
				list.add(Integer.parseInt(QuestionVal4));
				list.add(Integer.parseInt(QuestionVal5));
				list.add(Integer.parseInt(QuestionVal6));
				list.add(Integer.parseInt(QuestionVal7));
				list.add(Integer.parseInt(QuestionVal8));
				list.add(Integer.parseInt(QuestionVal9));
			
				
			
			}
			
		}
		
		// The tokenizer yields the x positions for this digit count in order, and the sprite loop
		// below takes one token per digit.
		StringTokenizer st = new StringTokenizer(numberPosition.get(countVal), ",");
		
		// Smaller commas (scale 0.7) sit at y 539, below the digit row at y 483. Their x depends
		// on the digit count: 456, 526 or 578 for four to six digits, and 373 and 586 for seven to
		// nine.
		if(countVal>3 && countVal<=6){
		
		
			if(countVal==4){

				NumberSprite commanum1 = new NumberSprite(0, false, 456f, 539f,
						commaTextureRegion, this.getVertexBufferObjectManager()) {
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						// On every touch the sprite is re-centred on the finger by subtracting
						// half its width and height from the touch point.
						this.setPosition(
								pSceneTouchEvent.getX() - this.getWidth() / 2,
								pSceneTouchEvent.getY() - this.getHeight() / 2);
						if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
							;
						else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
							;
						
						return true;
					}
				};
				scene.attachChild(commanum1);
				commanum1.setScale(.7f);
			
			}
			if(countVal==5){

				NumberSprite commanum1 = new NumberSprite(0, false, 526f, 539f,
						commaTextureRegion, this.getVertexBufferObjectManager()) {
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						this.setPosition(
								pSceneTouchEvent.getX() - this.getWidth() / 2,
								pSceneTouchEvent.getY() - this.getHeight() / 2);
						if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
							;
						else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
							;
						
						return true;
					}
				};
				scene.attachChild(commanum1);
				commanum1.setScale(.7f);
			
			}
			if(countVal==6){

				NumberSprite commanum1 = new NumberSprite(0, false, 578f, 539f,
						commaTextureRegion, this.getVertexBufferObjectManager()) {
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						this.setPosition(
								pSceneTouchEvent.getX() - this.getWidth() / 2,
								pSceneTouchEvent.getY() - this.getHeight() / 2);
						if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
							;
						else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
							;
						
						return true;
					}
				};
				scene.attachChild(commanum1);
				commanum1.setScale(.7f);
			
			}
		}
		else if(countVal>6 && countVal<=9){

				NumberSprite commanum1 = new NumberSprite(0, false, 373f, 539f,
						commaTextureRegion, this.getVertexBufferObjectManager()) {
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						this.setPosition(
								pSceneTouchEvent.getX() - this.getWidth() / 2,
								pSceneTouchEvent.getY() - this.getHeight() / 2);
						if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
							;
						else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
							;
						
						return true;
					}
				};
				scene.attachChild(commanum1);
				
				NumberSprite commanum2 = new NumberSprite(0, false, 586f, 539f,
						commaTextureRegion, this.getVertexBufferObjectManager()) {
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						this.setPosition(
								pSceneTouchEvent.getX() - this.getWidth() / 2,
								pSceneTouchEvent.getY() - this.getHeight() / 2);
						if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
							;
						else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
							;
						
						return true;
					}
				};
				scene.attachChild(commanum2);
				
				commanum1.setScale(.7f);
				commanum2.setScale(.7f);
		}
		
		// Creates the digit sprites. Sprite i is built with position i as its first argument,
		// placed at the i-th x token at y 483, and drawn with the region for digit list[i-1]. For
		// 55 the first '5' sits at x 450 and the second at x 510.
		for (int i=1;i<=countVal;i++) {
			
			Float xVal = Float.parseFloat(st.nextToken());
		
			NumberSprite onesVal = new NumberSprite(i, false, xVal, 483f, numbers.get(list.get(i-1)),
					this.getVertexBufferObjectManager()){
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						
						// Re-centres the sprite under the finger on every touch event, moves
						// included, so the digit follows the drag.
						this.setPosition(pSceneTouchEvent.getX() - this.getWidth()/ 2, pSceneTouchEvent.getY() - this.getHeight() / 2);
					// answers runs on both press and release, each time with the sprite already
					// re-centred on the touch point.
					if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					{
						
						answers(this);
						
					}
					
					return true;
				}};
			
			scene.attachChild(onesVal);			
			// The sprite must be registered as a touch area before onAreaTouched can fire. answers
			// unregisters it once the digit is placed, which stops any further dragging.
			scene.registerTouchArea(onesVal);
			// Stored by position so the timer callbacks can find the sprite for pass k under key
			// k.
			answerSprite.put(i, onesVal);
			
			// Digits sit in the tray at 70% scale. answers sets the scale back to 1 once a digit
			// lands in a box.
			onesVal.setScale(.7f);
			
		}
		
		// Each pass registers a separate 3-second timer. Each callback reads its own pass's v, so
		// the timer of pass k moves the sprite answerSprite.get(k).
		for(int k=1;k<=countVal;k++){
			// A final copy of k lets each anonymous callback capture the value from its own pass.
			final int v=k;
			
			Log.d("count val",""+countVal);
			
		TimerHandler t = new TimerHandler(3f, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// Unregistering inside the callback makes each timer fire only once.
				mEngine.unregisterUpdateHandler(pTimerHandler);
				
				// Movement is defined for one- and two-digit questions. These moves do not change
				// the slot markers, count or touch areas, so only answers can complete a question.
				if(countVal<=3)
				{
					if(countVal==1)
					{
						// For a single digit, the sprite labelled 1 glides toward box9.
						if(answerSprite.get(v).getNum()==1)
						{
							
							PathModifier modifier;
				 			// A two-point path runs from the sprite's current position to the
				 			// landing point, and PathModifier travels it in 1.1 seconds. The
				 			// target is box9.x + 49 - width/2, y 368, the same landing point
				 			// answers uses; with box9 at its default 566, that is 615 - width/2.
				 			Path path = new Path(2).to(answerSprite.get(v).getX(), answerSprite.get(v).getY());
							float x = box9.getX();
							
							Path path1 = path.to(49 - answerSprite.get(v).getWidth()/2 + x,  368);
							modifier = new PathModifier(1.1f, path1);
							answerSprite.get(v).registerEntityModifier(modifier);
						}
					
					  
				}else if(countVal==2)
				{
					// For two digits, position 1 goes to box8 and position 2 to box9. For 55, box8
					// at its default 470 gives a target x of 519 - width/2.
					if(answerSprite.get(v).getNum()==1)
					{
						PathModifier modifier;
			 			Path path = new Path(2).to(answerSprite.get(v).getX(), answerSprite.get(v).getY());
						float x = box8.getX();
						
						Path path1 = path.to(49 - answerSprite.get(v).getWidth()/2 + x,  368);
						modifier = new PathModifier(1.1f, path1);
						answerSprite.get(v).registerEntityModifier(modifier);
					}
						
					
					if(answerSprite.get(v).getNum()==2)
					{
						PathModifier modifier;
			 			Path path = new Path(2).to(answerSprite.get(v).getX(), answerSprite.get(v).getY());
						float x = box9.getX();
						
						Path path1 = path.to(49  - answerSprite.get(v).getWidth()/2 + x,  368);
						modifier = new PathModifier(1.1f, path1);
						answerSprite.get(v).registerEntityModifier(modifier);
					}
				}
				
				
				}else if(countVal>3 && countVal<=6 || countVal<=6 ){
					
					
					
				}
			}});
		// The timer is registered on the engine, not the scene, so it fires three seconds after
		// the question is built, whichever scene is then set.
		mEngine.registerUpdateHandler(t);
		}
			
		
		return scene;
	}

	/**
	 * Decides whether a dragged digit has landed in a box that accepts it. The digit count picks
	 * how many boxes to test, from box9 leftwards. If the digit overlaps the box, its number
	 * equals the box's number and that box's slot marker is still 0, the digit is accepted. Any
	 * other outcome sends it back to the position getxPos/getyPos report. An accepted digit is
	 * pinned in the box and locked, and when the last digit lands a timer resets the shared state
	 * and shows a new question.
	 */
	private void answers(final NumberSprite numberSprite) {
	
		// Set only when a digit is accepted. x collects the landing position, and y is filled in
		// only on acceptance.
		boolean colided = false;
		
		Float x = 0f,y;
		y = 0f;
		
		// The count is derived from value1, which stays the same until the question completes, so
		// it equals countVal for the current scene.
		int values = String.valueOf(value1).length();
		
		// With one digit, only box9 is tested, and its number is not compared, so any overlap with
		// an empty box9 is accepted.
		if(values==1){
			
			if(numberSprite.collidesWith(box9))
			{
				if(v9==0){

					colided = true;
					// Centres the digit on a point 49 units right of the box's left edge. For
					// example, box9 at 566 and a sprite 60 wide give x = 566 + 49 - 30 = 585.
					x = box9.getX() + (49 - numberSprite.getWidth()/2);
					v9=1;
					
				}else{	
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
			}
				
			}else	{
				numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
				
			}
		
			}else if(values==2){
			
				// The else-if chain tests box9 first and stops at the first box the sprite
				// overlaps. A digit touching two boxes is judged only against the rightmost one,
				// even if the other would match.
				if(numberSprite.collidesWith(box9))
				{
					
					// Accepts the digit only when its number equals the box's number, that is,
					// when the digit's position from the left is the one the box was labelled
					// with.
					if(numberSprite.getNum()==box9.getNum()){
						
							// A box already holding a digit, with its marker at 1, turns away any
							// further digit.
							if(v9==0){
								
							colided = true;
							x = box9.getX() + (49 - numberSprite.getWidth()/2);
							v9=1;
							
							}else{	
								numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
							
							}
						
					}else	{
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
					}
					
				}else if(numberSprite.collidesWith(box8))
				{
					
					if(numberSprite.getNum()==box8.getNum()){
						
							if(v8==0){
								
							colided = true;
							x = box8.getX() + (49 - numberSprite.getWidth()/2);
							v8=1;
							
							}else{	
								numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
							
							}
						
					}else	{
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
					}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
				
				
				}
			
		else if(values==3){
			
			
			// Three digits extend the same chain to box7. Each larger count adds one more box on
			// the left, so nine digits reach box1.
			if(numberSprite.collidesWith(box9))
			{
				
				if(numberSprite.getNum()==box9.getNum()){
					
						if(v9==0){
							
						colided = true;
						x = box9.getX() + (49 - numberSprite.getWidth()/2);
						v9=1;
						
						}else{	
							numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else if(numberSprite.collidesWith(box8))
			{
				
				if(numberSprite.getNum()==box8.getNum()){
					
						if(v8==0){
							
						colided = true;
						x = box8.getX() + (49 - numberSprite.getWidth()/2);
						v8=1;
						
						}else{	
							numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else if(numberSprite.collidesWith(box7))
			{
				
				if(numberSprite.getNum()==box7.getNum()){
					
						if(v7==0){
							
						colided = true;
						x = box7.getX() + (49 - numberSprite.getWidth()/2);
						v7=1;
						
						}else{	
							numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else	{
				numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
				
			}
		
		}
		
		else if(values==4){
			
			// Four to six digits reach box6 down to box4. These boxes are created by house2Values
			// in createQuestion for those counts.
			if(numberSprite.collidesWith(box9))
			{
				
				if(numberSprite.getNum()==box9.getNum()){
					
						if(v9==0){
							
						colided = true;
						x = box9.getX() + (49 - numberSprite.getWidth()/2);
						v9=1;
						
						}else{	
							numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else if(numberSprite.collidesWith(box8))
			{
				
				if(numberSprite.getNum()==box8.getNum()){
					
						if(v8==0){
							
						colided = true;
						x = box8.getX() + (49 - numberSprite.getWidth()/2);
						v8=1;
						
						}else{	
							numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else if(numberSprite.collidesWith(box7))
			{
				
				if(numberSprite.getNum()==box7.getNum()){
					
						if(v7==0){
							
						colided = true;
						x = box7.getX() + (49 - numberSprite.getWidth()/2);
						v7=1;
						
						}else{	
							numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else if(numberSprite.collidesWith(box6))
			{
				
				if(numberSprite.getNum()==box6.getNum()){
					
						if(v6==0){
							
						colided = true;
						x = box6.getX() + (49 - numberSprite.getWidth()/2);
						v6=1;
						
						}else{	
							numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else
			{
				numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
				
			}
		
		}
		else if(values==5){
			
			if(numberSprite.collidesWith(box9))
			{
				
				if(numberSprite.getNum()==box9.getNum()){
					
						if(v9==0){
							
						colided = true;
						x = box9.getX() + (49 - numberSprite.getWidth()/2);
						v9=1;
						
						}else{	
							numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else if(numberSprite.collidesWith(box8))
			{
				
				if(numberSprite.getNum()==box8.getNum()){
					
						if(v8==0){
							
						colided = true;
						x = box8.getX() + (49 - numberSprite.getWidth()/2);
						v8=1;
						
						}else{	
							numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else if(numberSprite.collidesWith(box7))
			{
				
				if(numberSprite.getNum()==box7.getNum()){
					
						if(v7==0){
							
						colided = true;
						x = box7.getX() + (49 - numberSprite.getWidth()/2);
						v7=1;
						
						}else{	
							numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else if(numberSprite.collidesWith(box6))
			{
				
				if(numberSprite.getNum()==box6.getNum()){
					
						if(v6==0){
							
						colided = true;
						x = box6.getX() + (49 - numberSprite.getWidth()/2);
						v6=1;
						
						}else{	
							numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else if(numberSprite.collidesWith(box5))
			{
				
				if(numberSprite.getNum()==box5.getNum()){
					
						if(v5==0){
							
						colided = true;
						x = box5.getX() + (49 - numberSprite.getWidth()/2);
						v5=1;
						
						}else{	
							numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else
			{
				numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
				
			}
		
		}
		else if(values==6){
			
				if(numberSprite.collidesWith(box9))
				{
					
					if(numberSprite.getNum()==box9.getNum()){
						
							if(v9==0){
								
							colided = true;
							x = box9.getX() + (49 - numberSprite.getWidth()/2);
							v9=1;
							
							}else{	
								numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
							
							}
						
					}else	{
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
					}
					
				}else if(numberSprite.collidesWith(box8))
				{
					
					if(numberSprite.getNum()==box8.getNum()){
						
							if(v8==0){
								
							colided = true;
							x = box8.getX() + (49 - numberSprite.getWidth()/2);
							v8=1;
							
							}else{	
								numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
							
							}
						
					}else	{
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
					}
					
				}else if(numberSprite.collidesWith(box7))
				{
					
					if(numberSprite.getNum()==box7.getNum()){
						
							if(v7==0){
								
							colided = true;
							x = box7.getX() + (49 - numberSprite.getWidth()/2);
							v7=1;
							
							}else{	
								numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
							
							}
						
					}else	{
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
					}
					
				}else if(numberSprite.collidesWith(box6))
				{
					
					if(numberSprite.getNum()==box6.getNum()){
						
							if(v6==0){
								
							colided = true;
							x = box6.getX() + (49 - numberSprite.getWidth()/2);
							v6=1;
							
							}else{	
								numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
							
							}
						
					}else	{
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
					}
					
				}else if(numberSprite.collidesWith(box5))
				{
					
					if(numberSprite.getNum()==box5.getNum()){
						
							if(v5==0){
								
							colided = true;
							x = box5.getX() + (49 - numberSprite.getWidth()/2);
							v5=1;
							
							}else{	
								numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
							
							}
						
					}else	{
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
					}
					
				}
				else if(numberSprite.collidesWith(box4))
				{
					
					if(numberSprite.getNum()==box4.getNum()){
						
							if(v4==0){
								
							colided = true;
							x = box4.getX() + (49 - numberSprite.getWidth()/2);
							v4=1;
							
							}else{	
								numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
							
							}
						
					}else	{
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
					}
					
				}else
				{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
			
			}
		
		else if(values==7){
			
			// Seven to nine digits also test box3, box2 and box1 in turn. These exist only when
			// createQuestion took its three-house branch.
			if(numberSprite.collidesWith(box9))
			{
				
				if(numberSprite.getNum()==box9.getNum()){
					
						if(v9==0){
							
						colided = true;
						x = box9.getX() + (49 - numberSprite.getWidth()/2);
						v9=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else if(numberSprite.collidesWith(box8))
			{
				
				if(numberSprite.getNum()==box8.getNum()){
					
						if(v8==0){
							
						colided = true;
						x = box8.getX() + (49 - numberSprite.getWidth()/2);
						v8=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else if(numberSprite.collidesWith(box7))
			{
				
				if(numberSprite.getNum()==box7.getNum()){
					
						if(v7==0){
							
						colided = true;
						x = box7.getX() + (49 - numberSprite.getWidth()/2);
						v7=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else if(numberSprite.collidesWith(box6))
			{
				
				if(numberSprite.getNum()==box6.getNum()){
					
						if(v6==0){
							
						colided = true;
						x = box6.getX() + (49 - numberSprite.getWidth()/2);
						v6=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}
			else if(numberSprite.collidesWith(box5))
			{
				
				if(numberSprite.getNum()==box5.getNum()){
					
						if(v5==0){
							
						colided = true;
						x = box5.getX() + (49 - numberSprite.getWidth()/2);
						v5=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}
			else if(numberSprite.collidesWith(box4))
			{
				
				if(numberSprite.getNum()==box4.getNum()){
					
						if(v4==0){
							
						colided = true;
						x = box4.getX() + (49 - numberSprite.getWidth()/2);
						v4=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}
			else if(numberSprite.collidesWith(box3))
			{
				
				if(numberSprite.getNum()==box3.getNum()){
					
						if(v3==0){
							
						colided = true;
						x = box3.getX() + (49 - numberSprite.getWidth()/2);
						v3=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}
			else
			{
				numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
				
			}
		
		}
		else if(values==8){
			
			if(numberSprite.collidesWith(box9))
			{
				
				if(numberSprite.getNum()==box9.getNum()){
					
						if(v9==0){
							
						colided = true;
						x = box9.getX() + (49 - numberSprite.getWidth()/2);
						v9=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else if(numberSprite.collidesWith(box8))
			{
				
				if(numberSprite.getNum()==box8.getNum()){
					
						if(v8==0){
							
						colided = true;
						x = box8.getX() + (49 - numberSprite.getWidth()/2);
						v8=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else if(numberSprite.collidesWith(box7))
			{
				
				if(numberSprite.getNum()==box7.getNum()){
					
						if(v7==0){
							
						colided = true;
						x = box7.getX() + (49 - numberSprite.getWidth()/2);
						v7=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}	
				
			}else if(numberSprite.collidesWith(box6))
			{
				
				if(numberSprite.getNum()==box6.getNum()){
					
						if(v6==0){
							
						colided = true;
						x = box6.getX() + (49 - numberSprite.getWidth()/2);
						v6=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}
			else if(numberSprite.collidesWith(box5))
			{
				
				if(numberSprite.getNum()==box5.getNum()){
					
						if(v5==0){
							
						colided = true;
						x = box5.getX() + (49 - numberSprite.getWidth()/2);
						v5=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}
			else if(numberSprite.collidesWith(box4))
			{
				
				if(numberSprite.getNum()==box4.getNum()){
					
						if(v4==0){
							
						colided = true;
						x = box4.getX() + (49 - numberSprite.getWidth()/2);
						v4=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}
			else if(numberSprite.collidesWith(box3))
			{
				
				if(numberSprite.getNum()==box3.getNum()){
					
						if(v3==0){
							
						colided = true;
						x = box3.getX() + (49 - numberSprite.getWidth()/2);
						v3=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else if(numberSprite.collidesWith(box2))
			{
				
				if(numberSprite.getNum()==box2.getNum()){
					
						if(v2==0){
							
						colided = true;
						x = box2.getX() + (49 - numberSprite.getWidth()/2);
						v2=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}
			else
			{
				numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
				
			}
		
		}
		else if(values==9){
			
			if(numberSprite.collidesWith(box9))
			{
				
				if(numberSprite.getNum()==box9.getNum()){
					
						if(v9==0){
							
						colided = true;
						x = box9.getX() + (49 - numberSprite.getWidth()/2);
						v9=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else if(numberSprite.collidesWith(box8))
			{
				
				if(numberSprite.getNum()==box8.getNum()){
					
						if(v8==0){
							
						colided = true;
						x = box8.getX() + (49 - numberSprite.getWidth()/2);
						v8=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else if(numberSprite.collidesWith(box7))
			{
				
				if(numberSprite.getNum()==box7.getNum()){
					
						if(v7==0){
							
						colided = true;
						x = box7.getX() + (49 - numberSprite.getWidth()/2);
						v7=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else if(numberSprite.collidesWith(box6))
			{
				
				if(numberSprite.getNum()==box6.getNum()){
					
						if(v6==0){
							
						colided = true;
						x = box6.getX() + (49 - numberSprite.getWidth()/2);
						v6=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}
			else if(numberSprite.collidesWith(box5))
			{
				
				if(numberSprite.getNum()==box5.getNum()){
					
						if(v5==0){
							
						colided = true;
						x = box5.getX() + (49 - numberSprite.getWidth()/2);
						v5=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}
			else if(numberSprite.collidesWith(box4))
			{
				
				if(numberSprite.getNum()==box4.getNum()){
					
						if(v4==0){
							
						colided = true;
						x = box4.getX() + (49 - numberSprite.getWidth()/2);
						v4=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}
			else if(numberSprite.collidesWith(box3))
			{
				
				if(numberSprite.getNum()==box3.getNum()){
					
						if(v3==0){
							
						colided = true;
						x = box3.getX() + (49 - numberSprite.getWidth()/2);
						v3=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else if(numberSprite.collidesWith(box2))
			{
				
				if(numberSprite.getNum()==box2.getNum()){
					
						if(v2==0){
							
						colided = true;
						x = box2.getX() + (49 - numberSprite.getWidth()/2);
						v2=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}else if(numberSprite.collidesWith(box1))
			{
				
				if(numberSprite.getNum()==box1.getNum()){
					
						if(v1==0){
							
						colided = true;
						x = box1.getX() + (49 - numberSprite.getWidth()/2);
						v1=1;
						
						}else{	
						numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
						
						}
					
				}else	{
					numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
					
				}
				
			}
			else
			{
				numberSprite.setPosition(numberSprite.getxPos(),numberSprite.getyPos());
				
			}
		
		}
		
		// Shared success path: pin the digit to the box row at y 368, lock it, count it, and check
		// for completion.
		if (colided == true) {
			
		
			y = 368f;	
			
			numberSprite.setPosition(x,y);
			
			// Removing the touch area means the placed digit can no longer be dragged out of its
			// box.
			scene.unregisterTouchArea(numberSprite);
			
			// count starts at 1. For 55, the first placement makes it 2 and the second makes it 3,
			// which exceeds the two digits and triggers completion.
			count++;
			
			// Restores full size, since digits are shown at 0.7 scale while in the tray.
			numberSprite.setScale(1);
			
			if(count>values){
				// After a 2.5-second pause the next question is built. The timer unregisters
				// itself so it runs only once.
				TimerHandler t = new TimerHandler(2.5f, new ITimerCallback() {
				public void onTimePassed(final TimerHandler pTimerHandler) {
					mEngine.unregisterUpdateHandler(pTimerHandler);
					// Every shared field createQuestion depends on is reset before newScene: empty
					// slot markers, count back to 1, and an empty digit list.
					v9=0;v8=0;v7=0;v6=0;v5=0;v4=0;v3=0;v2=0;v1=0;
					value1 = 0;
					count=1;
					// Removing all of the list's own elements empties it, so the next question
					// reads its digits from index 0.
					list.removeAll(list);
					// The finished scene is disposed, a new one is built into the scene field, and
					// the engine switches to it.
					scene.dispose();
					scene = newScene();
					mEngine.setScene(scene);
				}});
			mEngine.registerUpdateHandler(t);
			
			}
			
		}


	
		
	}
	
	/**
	 * Creates house3 at 330,83 and box9, box8 and box7 at x 566, 470 and 379 (y 360), attaching
	 * each to the current scene field and overwriting the previous fields. Callers move them
	 * afterwards when more than three digits are shown, and must call this before giving box7–box9
	 * their numbers.
	 */
	private void house3Values()
	{
		house3 =new NumberSprite(3, false, 330f, 83f,
				houseTextureRegion3, this.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					
					
				}
				return true;
			}
		};
		scene.attachChild(house3);
		
		box9 = new NumberSprite(3, false, 566f, 360f, blankTextureRegion, this.getVertexBufferObjectManager()) {
			
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
				{
				}
				return true;
			}
		};
		scene.attachChild(box9);
		
		box8 = new NumberSprite(3, false, 470f, 360f, blankTextureRegion, this.getVertexBufferObjectManager()) {
			
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
				{
				}
				return true;
			}
		};
		scene.attachChild(box8);
		
		box7 = new NumberSprite(3, false, 379f, 360f, blankTextureRegion, this.getVertexBufferObjectManager()) {
			
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
				{
				}
				return true;
			}
		};
		scene.attachChild(box7);
		
	}
	
	/**
	 * Creates house2 at 134,122 and box6, box5 and box4 at x 328, 232 and 136 (y 360) on the
	 * current scene, overwriting the previous fields. createQuestion calls it only for four or
	 * more digits and moves these sprites for seven or more.
	 */
	private void house2Values()
	{
		house2 =new NumberSprite(3, false, 134f, 122f,
				houseTextureRegion2, this.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					
					
				}
				return true;
			}
		};
		scene.attachChild(house2);
		
		box6 = new NumberSprite(3, false, 328f, 360f, blankTextureRegion, this.getVertexBufferObjectManager()) {
			
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
				{
				}
				return true;
			}
		};
		scene.attachChild(box6);
		
		box5 = new NumberSprite(3, false, 232f, 360f, blankTextureRegion, this.getVertexBufferObjectManager()) {
			
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
				{
				}
				return true;
			}
		};
		scene.attachChild(box5);
		
		box4 = new NumberSprite(3, false, 136f, 360f, blankTextureRegion, this.getVertexBufferObjectManager()) {
			
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
				{
				}
				return true;
			}
		};
		scene.attachChild(box4);
	}
	
	/**
	 * Returns a value from min to max, both ends included: nextInt(max - min + 1) gives
	 * 0..max-min, and min is then added, so randInt(1, 6) yields 1 to 6. If max is less than min,
	 * the bound is zero or negative and nextInt throws IllegalArgumentException.
	 */
	public static int randInt(int min, int max) {
		
	    Random rand = new Random();

	    // A span wider than Integer.MAX_VALUE overflows max - min + 1, so the bound becomes zero
	    // or negative and nextInt throws.
	    int randomNum = rand.nextInt((max - min) + 1) + min;

	    return randomNum;
	}

	/**
	 * Math.random() is below 1, so the product with 999999999 floors to 0..999999998, and adding
	 * min 1 gives 1..999999999, a number of one to nine digits.
	 */
	private int generateRandomNumber() {

		int num = 0;

		num = min + (int) (Math.random() * ((max - min) + 1));
		return num;
	}

	/**
	 * Uses the same formula with min1 0 and max1 999, giving 0..999 inclusive.
	 */
	private int generateRandomNumber1() {

		int num = 0;

		num = min1 + (int) (Math.random() * ((max1 - min1) + 1));
		return num;
	}

	/**
	 * Uses the same formula with min2 0 and max2 999, giving 0..999 inclusive.
	 */
	private int generateRandomNumber2() {

		
		int num = 0;

		num = min2 + (int) (Math.random() * ((max2 - min2) + 1));
		return num;
	}
	
	/**
	 * For Back or Home, this runs onStop through super and then through this instance. Home also
	 * finishes the activity. Every key is then handed to the superclass handler, so its default
	 * Back behaviour still applies.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			onStop();
		}

		if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
		}

		return super.onKeyDown(keyCode, event);

	}

}
