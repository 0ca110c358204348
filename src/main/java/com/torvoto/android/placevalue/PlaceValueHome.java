/*
 * Runs one place-value drill screen on AndEngine. Each question is a random whole number from 1 up
 * to the "max" extra, split into digits that the player drags from a row of scaled sprites into
 * the blank boxes of up to three houses. onCreateResources loads every texture, and onCreateScene
 * maps digits to textures and calls newScene. createQuestion then builds the layout for the digit
 * count, stores the digits in list and gives each box the index of the digit it accepts. Each
 * press or release of a digit calls answers, which snaps a matching digit into its box, marks the
 * box's v flag and counts placements; once every digit is placed, a timer clears this shared state
 * and swaps in a fresh scene. The back arrow and the back key both release the sound player and
 * return to PlaceValuePracticeMenu, while onSetContentView lays a banner ad over the render view.
 */
package com.torvoto.android.placevalue;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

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
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * SimpleBaseGameActivity calls onCreateEngineOptions, then onCreateResources, then onCreateScene.
 * onSetContentView is overridden so the engine's surface shares one FrameLayout with the banner.
 */
public class PlaceValueHome extends SimpleBaseGameActivity {
	/**
	 * Created in onSetContentView, destroyed in onDestroy, and kept hidden until an ad has loaded.
	 */
	AdView adView;
	/**
	 * Fixed world size; every hard-coded sprite coordinate in this class assumes this 1042 by 590
	 * space, which FillResolutionPolicy stretches to the screen.
	 */
	private static final int CAMERA_WIDTH = 1042;
	private static final int CAMERA_HEIGHT = 590;
	/**
	 * Holds only the background image at (0, 0), so bg.png must fit inside this camera-sized
	 * atlas.
	 */
	private BitmapTextureAtlas mBitmapTextureAtlas;
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;

	int count1 = 1;
	int count2 = 1;
	int count3 = 1;

	int randomNumber = 0;
	int previous = 0;
	/**
	 * Lower bound of the question range; because it is 1, a question never has a leading zero or a
	 * sign, so its string length equals its digit count.
	 */
	int min = 1;
	/**
	 * Upper bound of the question range, replaced in onCreateScene by the parsed "max" extra
	 * before the first question is drawn.
	 */
	int max = 999999999;
	/**
	 * Inclusive range 0 to 999 read by generateRandomNumber1; min2 and max2 below give
	 * generateRandomNumber2 the same range.
	 */
	int max1 = 999;
	int min1 = 0;
	int min2 = 0;
	int max2 = 999;

	int rand;
	int prev = 0;
	Camera mCamera;
	/**
	 * Scene of the current question; house3Values and house2Values attach to whatever this field
	 * holds, so it must be assigned before they are called.
	 */
	Scene scene = null;
	TextureRegion mBgTexture;
	/**
	 * Current question; answers reads the length of its decimal form to know how many boxes are in
	 * play.
	 */
	int value1, value2, value3;
	/**
	 * Boxes go right to left by place: box9 is ones, box8 tens, box7 hundreds, and so on up to
	 * box1 for hundred-millions. house3 is the rightmost group of three, house2 the middle group
	 * and house1 the left group.
	 */
	NumberSprite barrow, house1, house2, house3, box1, box2, box3, box4, box5,
			box6, box7, box8, box9;
	/**
	 * Raw "max" extra; it is read with Integer.parseInt, so a non-numeric value throws
	 * NumberFormatException in onCreateScene.
	 */
	String maxValue = "";
	/**
	 * At most one player exists at a time: every place that replaces or drops it first stops and
	 * releases the old one, then sets the field to null.
	 */
	MediaPlayer mp = null;

	/**
	 * Maps each digit value 0 to 9 to its texture; filled in onCreateScene and read when each
	 * digit sprite is built.
	 */
	HashMap<Integer, ITextureRegion> numbers = new HashMap<Integer, ITextureRegion>();

	// x positions of the draggable digits, keyed by the number of digits
	static HashMap<Integer, String> numberPosition = new HashMap<Integer, String>();

	/**
	 * Each region spans the whole of its own texture. A region stays null if asset loading in
	 * onCreateResources throws before that region is reached.
	 */
	ITextureRegion oneTextureRegion, twoTextureRegion,
			bArrowTextureRegion, threeTextureRegion, houseTextureRegion1,
			houseTextureRegion2, houseTextureRegion3, fourTextureRegion,
			fiveTextureRegion, sixTextureRegion, sevenTextureRegion,
			eightTextureRegion, nineTextureRegion, zeroTextureRegion,
			blankTextureRegion, commaTextureRegion;

	/**
	 * Digits of the current question, most significant first. Digit sprite i shows list.get(i -
	 * 1), so the list must be empty before the next question is built.
	 */
	ArrayList<Integer> list = new ArrayList<Integer>();
	int level = 0;
	/**
	 * One more than the number of digits placed so far; answers compares it with the digit count
	 * to detect a finished question.
	 */
	int count = 1;

	// 1 once the matching place-value box has been filled
	int v1 = 0;
	int v2 = 0;
	int v3 = 0;
	int v4 = 0;
	int v5 = 0;
	int v6 = 0;
	int v7 = 0;
	int v8 = 0;
	int v9 = 0;

	IFont font;
	IFont font1;
	IFont font2;
	IFont font3;
	IFont font4;

	Text text1;
	Text text2;
	Text text3;
	Text text4;
	Text text5;

	static {
		// Each entry gives one x per digit, left to right, in digit-index order; the row's y is
		// fixed at 483 in createQuestion. The one-digit entry ends with a comma, which is harmless
		// because StringTokenizer skips empty tokens and yields the single value 513.
		numberPosition.put(1, "513,");
		numberPosition.put(2, "450,510");
		numberPosition.put(3, "394,456,513");
		// From four digits on, the strings leave a wider gap where a small comma is drawn. For
		// example, 394 to 476 is an 82-unit gap after the first digit, against 57 units between
		// the next two.
		numberPosition.put(4, "394,476,533,606");
		numberPosition.put(5, "390,452,553,606,660");
		numberPosition.put(6, "390,452,513,608,661,715");
		numberPosition.put(7, "310,390,452,513,608,661,715");

		// The eight- and nine-digit rows extend leftward to 251 and 195, while their right-hand
		// positions stay within a few units of the seven-digit row.
		numberPosition.put(8, "251,315,390,453,513,609,662,716");
		numberPosition.put(9, "195,251,315,390,453,513,610,664,718");

	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Camera at the origin spanning the whole world. The first EngineOptions argument requests
		// full screen, and the orientation is locked to landscape.
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), this.mCamera);
	}

	@Override
	protected void onCreateResources() {

		// This prefix applies only to createFromAsset calls; the stream openers below bypass the
		// factory, so they spell out the full gfx/ paths themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Bilinear filtering smooths the background when FillResolutionPolicy scales it to the
		// device.
		mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(),
				CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBitmapTextureAtlas, this, "bg.png", 0, 0);
		// Each image gets its own BitmapTexture sized to the image. Its opener is called whenever
		// the bitmap has to be read, not only once, so each opener returns a new stream on every
		// call.
		try {
			ITexture HouseTexture1 = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/house1.png");
						}
					});

			ITexture houseTexture2 = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/house2.png");
						}
					});
			ITexture houseTexture3 = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/house3.png");
						}
					});
			ITexture ZeroTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/zeros.png");
						}
					});

			ITexture oneTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/one.png");
						}
					});

			ITexture twoTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/twos.png");
						}
					});
			ITexture threeTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/threes.png");
						}
					});
			ITexture fourTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/fours.png");
						}
					});
			ITexture fiveTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/fives.png");
						}
					});
			ITexture sixTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/sixs.png");
						}
					});
			ITexture sevenTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/sevens.png");
						}
					});
			ITexture eightTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/eights.png");
						}
					});
			ITexture nineTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/nines.png");
						}
					});

			ITexture blankTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/trans.png");
						}
					});
			ITexture commaTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/comma.png");
						}
					});

			ITexture BarrowTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/arrowback.png");
						}
					});
			// Loading hands each texture to the texture manager for upload; the regions below only
			// need the sizes that were read when the textures were created.
			BarrowTexture.load();

			ZeroTexture.load();
			oneTexture.load();
			twoTexture.load();
			threeTexture.load();
			fourTexture.load();
			fiveTexture.load();
			sixTexture.load();
			sevenTexture.load();
			eightTexture.load();
			nineTexture.load();
			blankTexture.load();
			commaTexture.load();
			HouseTexture1.load();
			houseTexture2.load();
			houseTexture3.load();

			// extractFromTexture builds a region covering the entire texture, so each sprite
			// starts at its image's native pixel size before any scaling.
			bArrowTextureRegion = TextureRegionFactory
					.extractFromTexture(BarrowTexture);
			houseTextureRegion1 = TextureRegionFactory
					.extractFromTexture(HouseTexture1);
			houseTextureRegion2 = TextureRegionFactory
					.extractFromTexture(houseTexture2);
			houseTextureRegion3 = TextureRegionFactory
					.extractFromTexture(houseTexture3);

			zeroTextureRegion = TextureRegionFactory
					.extractFromTexture(ZeroTexture);
			oneTextureRegion = TextureRegionFactory
					.extractFromTexture(oneTexture);
			twoTextureRegion = TextureRegionFactory
					.extractFromTexture(twoTexture);
			threeTextureRegion = TextureRegionFactory
					.extractFromTexture(threeTexture);
			fourTextureRegion = TextureRegionFactory
					.extractFromTexture(fourTexture);
			fiveTextureRegion = TextureRegionFactory
					.extractFromTexture(fiveTexture);
			sixTextureRegion = TextureRegionFactory
					.extractFromTexture(sixTexture);
			sevenTextureRegion = TextureRegionFactory
					.extractFromTexture(sevenTexture);
			eightTextureRegion = TextureRegionFactory
					.extractFromTexture(eightTexture);
			nineTextureRegion = TextureRegionFactory
					.extractFromTexture(nineTexture);
			commaTextureRegion = TextureRegionFactory
					.extractFromTexture(commaTexture);
			blankTextureRegion = TextureRegionFactory
					.extractFromTexture(blankTexture);

			// Uploads the background atlas, the one texture built through the atlas factory.
			mBitmapTextureAtlas.load();

		} catch (IOException e) {
			// An IOException from any asset ends the block at that point: textures made earlier
			// remain, and every later region stays null.
			e.printStackTrace();
		}
	}

	@Override
	protected Scene onCreateScene() {
		// Logs the frame rate periodically while the engine runs.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		// getExtras() is used without a null check, so the launching intent must carry a "max"
		// string.
		maxValue = getIntent().getExtras().getString("max");
		// Sets the question range to 1..max. For example, "9999" gives questions of one to four
		// digits; max must stay at nine digits or fewer, because numberPosition has entries only
		// for 1 to 9.
		max = Integer.parseInt(maxValue);
		// Filled here rather than in the static block because the regions exist only after
		// onCreateResources has run; the keys are the digit values stored in list.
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
		return newScene();

	}

	/**
	 * Single entry point for building a question, used at start-up by onCreateScene and later by
	 * the timer in answers.
	 */
	private Scene newScene() {

		return createQuestion();

	}

	/**
	 * Builds a fresh scene on each call. It picks value1 and splits it into list, creates the
	 * houses and boxes for its digit count, tags each box with the index of the digit it accepts,
	 * and adds one draggable sprite per digit. It expects an empty list, cleared v flags and count
	 * at 1; these hold for the first question and are restored by the timer in answers for later
	 * ones.
	 */
	private Scene createQuestion() {

		// The field must be replaced before house3Values and house2Values run, since they attach
		// to it.
		scene = new Scene();

		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0,
				mBgTexture, getVertexBufferObjectManager()));
		scene.setBackground(bg);

		// Inclusive range min..max, with max taken from the extra.
		value1 = generateRandomNumber();

		// Back arrow at the top-left corner; apart from the digit sprites, it is the only sprite
		// this scene registers for touches.
		barrow = new NumberSprite(1, false, 2, 2, bArrowTextureRegion,
				getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					// Stops and releases the sound before leaving so no player outlives the
					// screen; onKeyDown repeats these steps for the back key, and the two must
					// stay in step.
					if (mp != null) {
						mp.stop();
						mp.release();
						mp = null;
					}

					Intent in = new Intent(PlaceValueHome.this,
							PlaceValuePracticeMenu.class);
					// finish() only marks the activity to close, so the startActivity call below
					// still runs from this activity.
					finish();

					startActivity(in);

				}

				// Returning true consumes every touch on the arrow, including moves and releases,
				// not just the press that navigates.
				return true;

			}
		};
		scene.attachChild(barrow);
		scene.registerTouchArea(barrow);

		Log.d("value", "" + value1);

		// The decimal string has no sign or leading zero, so countVal is the digit count and
		// substring(k, k + 1) is the k-th digit from the left. For example, 40517 gives countVal 5
		// and list 4, 0, 5, 1, 7.
		String Question = value1 + "";

		value1 = Integer.parseInt(Question);

		int countVal = ("" + value1).length();

		// Up to three digits use only the right house at its default positions, with box9 as the
		// rightmost box.
		if (countVal <= 3) {

			house3Values();
			if (countVal == 1) {

				String QuestionVal1 = Question.substring(0, 1);

				// A box's index is the position, from the left, of the digit that belongs in it;
				// for one digit, box9 takes digit 1.
				box9.setNum(1);

				list.add(Integer.parseInt(QuestionVal1));

			} else if (countVal == 2) {

				String QuestionVal1 = Question.substring(0, 1);
				String QuestionVal2 = Question.substring(1, 2);

				box9.setNum(2);
				box8.setNum(1);

				list.add(Integer.parseInt(QuestionVal1));
				list.add(Integer.parseInt(QuestionVal2));

			} else if (countVal == 3) {

				String QuestionVal1 = Question.substring(0, 1);
				String QuestionVal2 = Question.substring(1, 2);
				String QuestionVal3 = Question.substring(2, 3);

				// For 482, box7 (hundreds) expects digit 1, which is 4; box8 expects digit 2,
				// which is 8; and box9 expects digit 3, which is 2.
				box9.setNum(3);
				box8.setNum(2);
				box7.setNum(1);

				list.add(Integer.parseInt(QuestionVal1));
				list.add(Integer.parseInt(QuestionVal2));
				list.add(Integer.parseInt(QuestionVal3));

			}
		} else if (countVal > 3 && countVal <= 6) {

			// Four to six digits build the middle house (box4 to box6 at y 380) and then the right
			// house. The right house is moved to x 528, with its boxes moved to 574, 668 and 766,
			// so the two groups sit side by side.
			house2Values();
			house3Values();

			house3.setX(528);

			box9.setX(766);
			box8.setX(668);
			box7.setX(574);

			if (countVal == 4) {

				String QuestionVal1 = Question.substring(0, 1);
				String QuestionVal2 = Question.substring(1, 2);
				String QuestionVal3 = Question.substring(2, 3);
				String QuestionVal4 = Question.substring(3, 4);

				// For 4056, box6 (thousands) gets index 1 for the 4, box7 index 2 for the 0, box8
				// index 3 for the 5 and box9 index 4 for the 6. box4 and box5 get no index here,
				// and answers tests only box6 to box9 for four digits.
				box9.setNum(4);
				box8.setNum(3);
				box7.setNum(2);
				box6.setNum(1);

				list.add(Integer.parseInt(QuestionVal1));
				list.add(Integer.parseInt(QuestionVal2));
				list.add(Integer.parseInt(QuestionVal3));
				list.add(Integer.parseInt(QuestionVal4));

			} else if (countVal == 5) {

				String QuestionVal1 = Question.substring(0, 1);
				String QuestionVal2 = Question.substring(1, 2);
				String QuestionVal3 = Question.substring(2, 3);
				String QuestionVal4 = Question.substring(3, 4);
				String QuestionVal5 = Question.substring(4, 5);

				// Five digits bring in box5 for the ten-thousands digit; box4 is still left
				// without an index and untested.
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

			} else if (countVal == 6) {

				String QuestionVal1 = Question.substring(0, 1);
				String QuestionVal2 = Question.substring(1, 2);
				String QuestionVal3 = Question.substring(2, 3);
				String QuestionVal4 = Question.substring(3, 4);
				String QuestionVal5 = Question.substring(4, 5);
				String QuestionVal6 = Question.substring(5, 6);
				// All six boxes of the two houses are in use, and box4 holds the hundred-thousands
				// digit.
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
			// Thousands separator at x 493, just left of the right house at 528; it is only
			// attached to the scene, not registered for touches.
			NumberSprite comma = new NumberSprite(3, false, 493, 452,
					commaTextureRegion, getVertexBufferObjectManager()) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

					}
					return true;
				}
			};
			scene.attachChild(comma);

		}

		else if (countVal > 6 && countVal <= 9) {

			// Seven to nine digits use all three houses. house1 is created only in this branch and
			// stays at x 42, while house2 and house3 are moved right further down.
			house1 = new NumberSprite(3, false, 42, 122, houseTextureRegion1,
					getVertexBufferObjectManager()) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

					}
					return true;
				}
			};

			scene.attachChild(house1);

			// Attachment order is draw order: the right house is attached before the middle one,
			// so the middle house and its boxes draw over it.
			house3Values();

			house2Values();

			// Separators at x 336 and 669, just before the middle house (moved to 376) and the
			// right house (moved to 668).
			NumberSprite comma = new NumberSprite(3, false, 336, 432,
					commaTextureRegion, getVertexBufferObjectManager()) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

					}
					return true;
				}
			};
			scene.attachChild(comma);

			NumberSprite comma1 = new NumberSprite(3, false, 669, 432,
					commaTextureRegion, getVertexBufferObjectManager()) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

					}
					return true;
				}
			};
			scene.attachChild(comma1);

			// that is house2 three positions//

			house2.setX(376);

			// The middle house's boxes move right with it but keep y 380 from house2Values; the
			// left house's boxes below sit at y 360.
			box4.setX(378);
			box5.setX(474);
			box6.setX(568);

			// that is house3 four positions//

			house3.setX(668);

			// The right house's boxes move to the far right, with box9 at 906 as the ones box.
			box7.setX(716);
			box8.setX(811);
			box9.setX(906);

			// The left house's three boxes are created only for seven or more digits. answers
			// tests box3 only for seven to nine digits, box2 only for eight or nine, and box1 only
			// for nine.
			box3 = new NumberSprite(3, false, 238, 360, blankTextureRegion,
					getVertexBufferObjectManager()) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

					}
					return true;
				}
			};

			scene.attachChild(box3);
			box2 = new NumberSprite(3, false, 142, 360, blankTextureRegion,
					getVertexBufferObjectManager()) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

					}
					return true;
				}
			};

			scene.attachChild(box2);
			box1 = new NumberSprite(3, false, 46, 360, blankTextureRegion,
					getVertexBufferObjectManager()) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

					}
					return true;
				}
			};

			scene.attachChild(box1);
			if (countVal == 7) {

				// With seven digits, box3 takes the millions digit; box1 and box2 get no index and
				// answers does not test them.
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

			else if (countVal == 8) {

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

			}

			else if (countVal == 9) {

				// The nine-digit case fills every box. For 123456789, box1 (hundred-millions)
				// expects digit 1, which is 1, and box9 expects digit 9, which is 9.
				String QuestionVal1 = Question.substring(0, 1);
				String QuestionVal2 = Question.substring(1, 2);
				String QuestionVal3 = Question.substring(2, 3);
				String QuestionVal4 = Question.substring(3, 4);
				String QuestionVal5 = Question.substring(4, 5);
				String QuestionVal6 = Question.substring(5, 6);
				String QuestionVal7 = Question.substring(6, 7);
				String QuestionVal8 = Question.substring(7, 8);
				String QuestionVal9 = Question.substring(8, 9);

				Log.d("qust1", QuestionVal1);
				Log.d("qust2", QuestionVal2);
				Log.d("qust3", QuestionVal3);
				Log.d("qust4", QuestionVal4);
				Log.d("qust5", QuestionVal5);
				Log.d("qust6", QuestionVal6);
				Log.d("qust7", QuestionVal7);
				Log.d("qust8", QuestionVal8);
				Log.d("qust9", QuestionVal9);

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

		// Tokens come out in the same left-to-right order as the digit indices used by the loop
		// below.
		StringTokenizer st = new StringTokenizer(
				numberPosition.get(countVal), ",");

		// Small commas in the digit row at y 539, placed in the wider gaps of numberPosition. For
		// four digits, 456 lies between the x values 394 and 476, after the thousands digit.
		if ((countVal > 3 && countVal <= 6)) {

			if (countVal == 4) {

				NumberSprite commanum1 = new NumberSprite(0, false, 456, 539,
						commaTextureRegion, getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {

						setPosition(pSceneTouchEvent.getX() - getWidth() / 2,
								pSceneTouchEvent.getY() - getHeight() / 2);
						if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {

						}

						else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {

						}
						return true;
					}

				};
				scene.attachChild(commanum1);
				commanum1.setScale((float) 0.7);
			}
			if (countVal == 5) {

				// For five digits, 526 lies between 452 and 553, after the first two digits.
				NumberSprite commanum1 = new NumberSprite(0, false, 526, 539,
						commaTextureRegion, getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {

						setPosition(pSceneTouchEvent.getX() - getWidth() / 2,
								pSceneTouchEvent.getY() - getHeight() / 2);
						if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {

						}

						else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {

						}
						return true;
					}

				};
				scene.attachChild(commanum1);

				commanum1.setScale((float) 0.7);
			}
			if (countVal == 6) {

				// For six digits, 578 lies between 513 and 608, after the first three digits.
				NumberSprite commanum1 = new NumberSprite(0, false, 578, 539,
						commaTextureRegion, getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {

						setPosition(pSceneTouchEvent.getX() - getWidth() / 2,
								pSceneTouchEvent.getY() - getHeight() / 2);
						if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {

						}

						else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {

						}
						return true;
					}

				};
				scene.attachChild(commanum1);

				commanum1.setScale((float) 0.7);
			}

		}

		else if (countVal > 6 && countVal <= 9) {

			// For seven digits, 373 falls between 310 and 390, after the millions digit, and 586
			// falls between 513 and 608, before the last three; the eight- and nine-digit rows
			// keep gaps at the same two spots.
			NumberSprite commanum1 = new NumberSprite(0, false, 373, 539,
					commaTextureRegion, getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					setPosition(pSceneTouchEvent.getX() - getWidth() / 2,
							pSceneTouchEvent.getY() - getHeight() / 2);
					if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {

					}

					else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {

					}
					return true;
				}

			};
			scene.attachChild(commanum1);
			NumberSprite commanum2 = new NumberSprite(0, false, 586, 539,
					commaTextureRegion, getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					setPosition(pSceneTouchEvent.getX() - getWidth() / 2,
							pSceneTouchEvent.getY() - getHeight() / 2);
					if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {

					}

					else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {

					}
					return true;
				}

			};

			scene.attachChild(commanum2);

			commanum1.setScale((float) 0.7);
			commanum2.setScale((float) 0.7);
		}

		// one draggable digit sprite per digit of the question
		for (int i = 1; i <= countVal; i++) {

			// Float.parseFloat reads the plain integers from the position string; the i-th token
			// sets the starting x of digit sprite i.
			Float xVal = Float.parseFloat(st.nextToken());

			// The sprite's index i is what answers compares with a box's index, and its texture is
			// digit list.get(i - 1). Equal digits still get different indices, so in 4455 each 4
			// fits only its own box.
			NumberSprite onesVal = new NumberSprite(i, false, xVal, 483,
					numbers.get(list.get(i - 1)),
					getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					// Every touch event recentres the sprite on the finger using its unscaled
					// size, so the sprite jumps to put its centre under the touch point.
					setPosition(pSceneTouchEvent.getX() - getWidth() / 2,
							pSceneTouchEvent.getY() - getHeight() / 2);
					// answers runs only on press and release, not on moves, so placement is judged
					// where the finger lifts.
					if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP
							|| pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {

						// this is the anonymous sprite itself, the one being dragged.
						answers(this);
					}

					return true;
				}

			};

			scene.attachChild(onesVal);
			scene.registerTouchArea(onesVal);

			// Shown at 70% size in the row; answers restores scale 1 once the digit is placed.
			onesVal.setScale((float) 0.7);

		}

		return scene;
	}

	// Snaps a dropped digit into its box when it matches an empty box,
	// otherwise sends it back to its start position.
	private void answers(NumberSprite numberSprite) {

		// Read from value1 rather than list.size(); both equal the digit count while a question is
		// on screen.
		int values = String.valueOf(value1).length();
		// colided records a successful match; x is set only in that case, and y only once the
		// match is known.
		boolean colided = false;
		Float x = 0f;
		Float y = 0f;

		// With one digit, box9 is accepted without comparing indices, since it is the only box
		// tested and only one digit sprite exists.
		if (values == 1) {

			if (numberSprite.collidesWith(box9)) {

				if (v9 == 0) {
					colided = true;
					x = box9.getX()
							+ (49 - numberSprite.getWidth() / 2);

					v9 = 1;
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else {
				numberSprite.setPosition(numberSprite.getxPos(),
						numberSprite.getyPos());
			}

		} else if (values == 2) {

			// From two digits on, boxes are tested from box9 leftward, and only the first box the
			// sprite overlaps is judged. A sprite overlapping a wrong box earlier in that order is
			// sent back even if it also touches the right one.
			if (numberSprite.collidesWith(box9)) {

				// A match needs the sprite's index to equal the box's index and the box's flag to
				// be 0; failing either check sends the sprite back to getxPos and getyPos.
				if (numberSprite.getNum() == box9.getNum()) {
					if (v9 == 0) {
						colided = true;
						x = box9.getX()
								+ (49 - numberSprite.getWidth() / 2);

						// The flag stays 1 until the timer resets it, so a filled box refuses any
						// later drop.
						v9 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box8)) {

				if (numberSprite.getNum() == box8.getNum()) {

					if (v8 == 0) {
						colided = true;
						x = box8.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v8 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else {
				numberSprite.setPosition(numberSprite.getxPos(),
						numberSprite.getyPos());
			}
		} else if (values == 3) {

			// With 482, dropping the 8 (index 2) on box8 (index 2) matches, while dropping it on
			// box7 (index 1) sends it back.
			if (numberSprite.collidesWith(box9)) {

				if (numberSprite.getNum() == box9.getNum()) {

					if (v9 == 0) {

						colided = true;
						x = box9.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v9 = 1;
					} else {

						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box8)) {

				if (numberSprite.getNum() == box8.getNum()) {

					if (v8 == 0) {
						colided = true;
						x = box8.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v8 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box7)) {

				if (numberSprite.getNum() == box7.getNum()) {

					if (v7 == 0) {
						colided = true;
						x = box7.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v7 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else {
				numberSprite.setPosition(numberSprite.getxPos(),
						numberSprite.getyPos());
			}
		} else if (values == 4) {

			// Four digits add box6, the thousands box at the right end of the middle house.
			if (numberSprite.collidesWith(box9)) {
				if (numberSprite.getNum() == box9.getNum()) {
					if (v9 == 0) {
						colided = true;
						x = box9.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v9 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box8)) {

				if (numberSprite.getNum() == box8.getNum()) {

					if (v8 == 0) {
						colided = true;
						x = box8.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v8 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box7)) {

				if (numberSprite.getNum() == box7.getNum()) {

					if (v7 == 0) {
						colided = true;
						x = box7.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v7 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box6)) {

				if (numberSprite.getNum() == box6.getNum()) {

					if (v6 == 0) {
						colided = true;
						x = box6.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v6 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else {
				numberSprite.setPosition(numberSprite.getxPos(),
						numberSprite.getyPos());
			}
		} else if (values == 5) {

			// Five digits add box5 to the boxes tested.
			if (numberSprite.collidesWith(box9)) {
				if (numberSprite.getNum() == box9.getNum()) {
					if (v9 == 0) {
						colided = true;
						x = box9.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v9 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box8)) {

				if (numberSprite.getNum() == box8.getNum()) {

					if (v8 == 0) {
						colided = true;
						x = box8.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v8 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box7)) {

				if (numberSprite.getNum() == box7.getNum()) {

					if (v7 == 0) {
						colided = true;
						x = box7.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v7 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box6)) {

				if (numberSprite.getNum() == box6.getNum()) {

					if (v6 == 0) {
						colided = true;
						x = box6.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v6 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box5)) {

				if (numberSprite.getNum() == box5.getNum()) {

					if (v5 == 0) {
						colided = true;
						x = box5.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v5 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else {
				numberSprite.setPosition(numberSprite.getxPos(),
						numberSprite.getyPos());
			}
		} else if (values == 6) {

			// Six digits add box4, completing the middle house.
			if (numberSprite.collidesWith(box9)) {
				if (numberSprite.getNum() == box9.getNum()) {
					if (v9 == 0) {
						colided = true;
						x = box9.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v9 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box8)) {

				if (numberSprite.getNum() == box8.getNum()) {

					if (v8 == 0) {
						colided = true;
						x = box8.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v8 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box7)) {

				if (numberSprite.getNum() == box7.getNum()) {

					if (v7 == 0) {
						colided = true;
						x = box7.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v7 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box6)) {

				if (numberSprite.getNum() == box6.getNum()) {

					if (v6 == 0) {
						colided = true;
						x = box6.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v6 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box5)) {

				if (numberSprite.getNum() == box5.getNum()) {

					if (v5 == 0) {
						colided = true;
						x = box5.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v5 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box4)) {

				if (numberSprite.getNum() == box4.getNum()) {

					if (v4 == 0) {
						colided = true;
						x = box4.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v4 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else {
				numberSprite.setPosition(numberSprite.getxPos(),
						numberSprite.getyPos());
			}
		} else if (values == 7) {

			// Seven digits add box3, the rightmost box of the left house.
			if (numberSprite.collidesWith(box9)) {
				if (numberSprite.getNum() == box9.getNum()) {
					if (v9 == 0) {
						colided = true;
						x = box9.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v9 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box8)) {

				if (numberSprite.getNum() == box8.getNum()) {

					if (v8 == 0) {
						colided = true;
						x = box8.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v8 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box7)) {

				if (numberSprite.getNum() == box7.getNum()) {

					if (v7 == 0) {
						colided = true;
						x = box7.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v7 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box6)) {

				if (numberSprite.getNum() == box6.getNum()) {

					if (v6 == 0) {
						colided = true;
						x = box6.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v6 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box5)) {

				if (numberSprite.getNum() == box5.getNum()) {

					if (v5 == 0) {
						colided = true;
						x = box5.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v5 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box4)) {

				if (numberSprite.getNum() == box4.getNum()) {

					if (v4 == 0) {
						colided = true;
						x = box4.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v4 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box3)) {

				if (numberSprite.getNum() == box3.getNum()) {

					if (v3 == 0) {
						colided = true;
						x = box3.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v3 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else {
				numberSprite.setPosition(numberSprite.getxPos(),
						numberSprite.getyPos());
			}
		} else if (values == 8) {

			// Eight digits add box2.
			if (numberSprite.collidesWith(box9)) {
				if (numberSprite.getNum() == box9.getNum()) {
					if (v9 == 0) {
						colided = true;
						x = box9.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v9 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box8)) {

				if (numberSprite.getNum() == box8.getNum()) {

					if (v8 == 0) {
						colided = true;
						x = box8.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v8 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box7)) {

				if (numberSprite.getNum() == box7.getNum()) {

					if (v7 == 0) {
						colided = true;
						x = box7.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v7 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box6)) {

				if (numberSprite.getNum() == box6.getNum()) {

					if (v6 == 0) {
						colided = true;
						x = box6.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v6 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box5)) {

				if (numberSprite.getNum() == box5.getNum()) {

					if (v5 == 0) {
						colided = true;
						x = box5.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v5 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box4)) {

				if (numberSprite.getNum() == box4.getNum()) {

					if (v4 == 0) {
						colided = true;
						x = box4.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v4 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box3)) {

				if (numberSprite.getNum() == box3.getNum()) {

					if (v3 == 0) {
						colided = true;
						x = box3.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v3 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box2)) {

				if (numberSprite.getNum() == box2.getNum()) {

					if (v2 == 0) {
						colided = true;
						x = box2.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v2 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else {
				numberSprite.setPosition(numberSprite.getxPos(),
						numberSprite.getyPos());
			}
		} else if (values == 9) {

			// Nine digits test all nine boxes, ending with box1.
			if (numberSprite.collidesWith(box9)) {
				if (numberSprite.getNum() == box9.getNum()) {
					if (v9 == 0) {
						colided = true;
						x = box9.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v9 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box8)) {

				if (numberSprite.getNum() == box8.getNum()) {

					if (v8 == 0) {
						colided = true;
						x = box8.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v8 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box7)) {

				if (numberSprite.getNum() == box7.getNum()) {

					if (v7 == 0) {
						colided = true;
						x = box7.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v7 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box6)) {

				if (numberSprite.getNum() == box6.getNum()) {

					if (v6 == 0) {
						colided = true;
						x = box6.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v6 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box5)) {

				if (numberSprite.getNum() == box5.getNum()) {

					if (v5 == 0) {
						colided = true;
						x = box5.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v5 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box4)) {

				if (numberSprite.getNum() == box4.getNum()) {

					if (v4 == 0) {
						colided = true;
						x = box4.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v4 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box3)) {

				if (numberSprite.getNum() == box3.getNum()) {

					if (v3 == 0) {
						colided = true;
						x = box3.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v3 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box2)) {

				if (numberSprite.getNum() == box2.getNum()) {

					if (v2 == 0) {
						colided = true;
						x = box2.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v2 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else if (numberSprite.collidesWith(box1)) {

				if (numberSprite.getNum() == box1.getNum()) {

					if (v1 == 0) {
						colided = true;
						x = box1.getX()
								+ (49 - numberSprite.getWidth() / 2);

						v1 = 1;
					} else {
						numberSprite.setPosition(numberSprite.getxPos(),
								numberSprite.getyPos());
					}
				} else {
					numberSprite.setPosition(numberSprite.getxPos(),
							numberSprite.getyPos());
				}
			} else {
				numberSprite.setPosition(numberSprite.getxPos(),
						numberSprite.getyPos());
			}
		}
		if (colided) {

			// Placed digits all sit at the same y inside the boxes; x was already worked out so
			// the digit is centred on the 49-pixel half width used above.
			y = 368.0f;
			numberSprite.setPosition(x, y);

			// Unregistering freezes the placed digit: no further touches reach it, so it cannot be
			// dragged out again.
			scene.unregisterTouchArea(numberSprite);
			// count rises once per placed digit; for four digits it goes from 1 to 5, and count >
			// values first holds after the fourth placement.
			count++;

			// Releases any player still held from an earlier placement before making a new one, so
			// only one exists.
			if (mp != null) {
				mp.stop();
				mp.release();
				mp = null;
			}
			// A fresh player is created from the raw resource correct for each placement and
			// released on the next placement, on leaving the screen or in onDestroy.
			mp = MediaPlayer.create(PlaceValueHome.this, R.raw.correct);
			mp.start();

			// Back to full size inside the box; getWidth ignores scale, so the centring offset
			// computed above already fits this size.
			numberSprite.setScale(1);

			// all digits placed: start a new question after a short pause
			if (count > values) {

				// Keeps the finished answer on screen for 2.5 seconds before the next question
				// replaces it.
				TimerHandler t = new TimerHandler(2.5f, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						// Removes this handler from the engine once it has fired.
						mEngine.unregisterUpdateHandler(pTimerHandler);
						// All shared question state is reset before newScene, which assumes empty
						// boxes, count at 1 and an empty list.
						v9 = 0;
						v8 = 0;
						v7 = 0;
						v6 = 0;
						v5 = 0;
						v4 = 0;
						v3 = 0;
						v2 = 0;
						v1 = 0;
						value1 = 0;
						count = 1;

						// removeAll(list) on itself empties the list; createQuestion appends
						// digits and reads from index 0, so old digits would otherwise be shown.
						list.removeAll(list);
						// The old scene is disposed before the new one is built; none of its
						// sprites are reused.
						scene.dispose();
						scene = newScene();
						// The engine starts drawing and dispatching touches to the new scene from
						// here.
						mEngine.setScene(scene);

					}
				});
				mEngine.registerUpdateHandler(t);

			}

		}

	}

	/**
	 * Creates the right house at x 330 and its boxes box7, box8 and box9 at y 360 on the current
	 * scene, replacing the previous fields. These are the three-digit positions; createQuestion
	 * moves them when more houses are shown.
	 */
	private void house3Values() {
		house3 = new NumberSprite(3, false, 330, 83, houseTextureRegion3,
				getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

				}
				return true;
			}
		};

		scene.attachChild(house3);

		box9 = new NumberSprite(3, false, 566, 360, blankTextureRegion,
				getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

				}
				return true;
			}
		};

		scene.attachChild(box9);
		box8 = new NumberSprite(3, false, 470, 360, blankTextureRegion,
				getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

				}
				return true;
			}
		};

		scene.attachChild(box8);
		box7 = new NumberSprite(3, false, 379, 360, blankTextureRegion,
				getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

				}
				return true;
			}
		};

		scene.attachChild(box7);
	}

	/**
	 * Creates the middle house at x 154 and box4 to box6 at y 380. The four-to-six-digit layout
	 * keeps these x values, and the seven-to-nine-digit layout moves them right.
	 */
	private void house2Values() {
		house2 = new NumberSprite(3, false, 154, 122, houseTextureRegion2,
				getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

				}
				return true;
			}
		};

		scene.attachChild(house2);

		box6 = new NumberSprite(3, false, 348, 380, blankTextureRegion,
				getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

				}
				return true;
			}
		};

		scene.attachChild(box6);

		box5 = new NumberSprite(3, false, 252, 380, blankTextureRegion,
				getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

				}
				return true;
			}
		};

		scene.attachChild(box5);

		box4 = new NumberSprite(3, false, 156, 380, blankTextureRegion,
				getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

				}
				return true;
			}
		};

		scene.attachChild(box4);
	}

	/**
	 * Takes over the base activity's content view: the engine's RenderSurfaceView fills a
	 * FrameLayout, and the banner is added after it so it sits on top, centred at the top edge.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onSetContentView() {

		final FrameLayout frameLayout = new FrameLayout(this);

		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT,
				Gravity.FILL);

		final android.widget.FrameLayout.LayoutParams adViewLayoutParams = new android.widget.FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_HORIZONTAL | Gravity.TOP);

		// The banner starts GONE and becomes visible only in onAdLoaded, so no empty banner area
		// shows if no ad arrives.
		adView = new AdView(this);

		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adView.setAdSize(AdSize.BANNER);
		adView.setVisibility(View.GONE);
		adView.setBackgroundColor(Color.TRANSPARENT);
		adView.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {

				super.onAdLoaded();

				// runOnUiThread makes the visibility change on the UI thread, whichever thread
				// delivers the callback.
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						adView.setVisibility(View.VISIBLE);

					}
				});

			}

		});

		adView.refreshDrawableState();
		
		// The request is marked for child-directed treatment and names the emulator as a test
		// device.
		AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
			     .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			     .build();
		adView.loadAd(adRequest);

		// setLayerType exists from API 11, hence the version guard; NewApi is suppressed for this
		// guarded call, and the software layer applies to the ad view only.
		if (Build.VERSION.SDK_INT > 10) {
			adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		// mRenderSurfaceView is the base class's field; setting the renderer ties the engine to
		// this surface in place of the default content view.
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);

		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		surfaceViewLayoutParams.gravity = Gravity.CENTER;

		// The surface is added first and the ad second, so the ad is drawn above the game.
		frameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
		frameLayout.addView(adView, adViewLayoutParams);

		this.setContentView(frameLayout, frameLayoutLayoutParams);

	}

	/**
	 * Inclusive on both ends: nextInt(max - min + 1) gives 0..max - min. For example, min 3 and
	 * max 5 call nextInt(3), giving 0..2 and therefore 3..5; a new Random is made on each call.
	 */
	public static int randInt(int min, int max) {

		Random rand = new Random();

		int randomNum = rand.nextInt((max - min) + 1) + min;

		return randomNum;

	}

	private int generateRandomNumber() {

		// Math.random() is below 1, so the product stays under max - min + 1 and the int cast
		// truncates, giving min..max inclusive. With min 1 and max 999, a draw of 0.9995 gives 1 +
		// 998 = 999.
		int num = min + (int) (Math.random() * ((max - min) + 1));

		return num;

	}

	private int generateRandomNumber1() {

		// Same formula over 0..999; a draw of 0.5 gives 0 + (int) 500.0 = 500.
		int num = min1 + (int) (Math.random() * ((max1 - min1) + 1));

		return num;

	}

	private int generateRandomNumber2() {

		// Same formula and range as generateRandomNumber1, using min2 and max2.
		int num = min2 + (int) (Math.random() * ((max2 - min2) + 1));

		return num;

	}

	@Override
	protected void onDestroy() {
		// Releases the sound player and the banner however the screen closes.
		if (mp != null) {
			mp.stop();
			mp.release();
			mp = null;
		}
		// adView is assigned in onSetContentView, which runs while the activity is being created,
		// before it can be destroyed.
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * Back returns to PlaceValuePracticeMenu with the same steps as the on-screen arrow, and home
	 * only finishes; either way the key is still passed to the base class at the end.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// onStop runs only on back or home, before the key is handled.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			onStop();
		}

		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if (mp != null) {
				mp.stop();
				mp.release();
				mp = null;
			}

			Intent in = new Intent(PlaceValueHome.this,
					PlaceValuePracticeMenu.class);
			// finish() before startActivity mirrors the arrow handler, so this screen does not
			// stay on the back stack under the menu.
			finish();

			startActivity(in);
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {

			finish();

		}

		return super.onKeyDown(keyCode, event);
	}
}
