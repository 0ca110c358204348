/*
 * An AndEngine activity that shows a random whole number as digit images on a fixed landscape
 * background, next to a second random number of one or two digits. onCreateResources loads the
 * backgrounds and the digit, comma and arrow textures. onCreateScene maps each digit 0 to 9 to its
 * texture region, reads the upper bound from the launching intent, and asks newScene for the first
 * screen. newScene draws the two numbers into value1 and value2, and createQuestion turns them
 * into a Scene, which the forward arrow's touch handler replaces while the app runs.
 * onSetContentView places an ad banner over the render surface, and the back arrow and key handler
 * leave for PlaceValueLearnMenu.
 */
package com.torvoto.android.placevalue;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class PlaceValueDecimal extends SimpleBaseGameActivity {

	/**
	 * The camera and every background atlas share this 1042 by 590 size, and FillResolutionPolicy
	 * stretches it to the screen, so the sprite coordinates in createQuestion are in these units
	 * on any device.
	 */
	private static final int CAMERA_WIDTH = 1042;
	private static final int CAMERA_HEIGHT = 590;
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
	AdView adView;
	int count1 = 1;
	int count2 = 1;
	int count3 = 1;
	int randomNumber = 0;
	int value1, value2, value3;
	int previous = 0;
	/**
	 * Bounds for value1; onCreateScene overwrites max with the intent's "max" extra before any
	 * number is drawn, so 99999 only holds until then.
	 */
	int min = 1;
	int max = 99999;
	/**
	 * Bounds for value2, giving 0 to 99 inclusive, so value2 always has one or two digits, which
	 * is all that createQuestion splits for it.
	 */
	int max1 = 99;
	int min1 = 0;
	int min2 = 0;
	int max2 = 999;
	int rand;
	int prev = 0;
	/**
	 * Read by newScene; the forward arrow sets it to 1, and nothing shown sets it to any other
	 * value.
	 */
	int scenevalue = 1;
	private BitmapTextureAtlas mBitmapTextureAtlas;
	private BitmapTextureAtlas mBitmapTextureAtlas1;
	private BitmapTextureAtlas mBitmapTextureAtlas2;
	ITextureRegion zeroTextureRegion, zeroTextureRegion1;
	ITextureRegion oneTextureRegion, oneTextureRegion1;
	ITextureRegion twoTextureRegion, twoTextureRegion1;
	ITextureRegion threeTextureRegion, threeTextureRegion1;
	ITextureRegion fourTextureRegion, fourTextureRegion1;
	ITextureRegion fiveTextureRegion, fiveTextureRegion1;
	ITextureRegion sixTextureRegion, sixTextureRegion1;
	ITextureRegion sevenTextureRegion, sevenTextureRegion1;
	ITextureRegion eightTextureRegion, eightTextureRegion1;
	ITextureRegion nineTextureRegion, nineTextureRegion1;
	ITextureRegion tenvalTextureRegion;
	ITextureRegion hundredvalTextureRegion;
	ITextureRegion thousandvalTextureRegion;
	ITextureRegion tenthousandvalTextureRegion;
	ITextureRegion onevalTextureRegion;
	ITextureRegion commaTextureRegion;
	ITextureRegion plusTextureRegion;
	ITextureRegion placeValueChartTextureRegion, placeValueChartTextureRegion1;
	ITextureRegion expandedFormTextureRegion, expandedFormTextureRegion1;
	ITextureRegion placeValueTextureRegion, placeValueTextureRegion1;
	ITextureRegion arrowTextureRegion, bArrowTextureRegion;
	NumberSprite number1, number2, number3, number4, number5, number6, number7;
	NumberSprite arrow, barrow;
	/**
	 * Lookup from digit to texture region, filled in onCreateScene; createQuestion indexes it with
	 * each parsed digit, so it must be filled before the first scene is built.
	 */
	HashMap<Integer, ITextureRegion> numbers = new HashMap<Integer, ITextureRegion>();
	HashMap<Integer, ITextureRegion> numbers1 = new HashMap<Integer, ITextureRegion>();
	TextureRegion mBgTexture, mBgTexture1, mBgTexture2;
	Camera mCamera;
	/**
	 * The scene now on screen; the forward arrow handler reads this field at touch time, so it
	 * disposes whichever scene is current.
	 */
	Scene scene = null;
	/**
	 * Digit strings for the current question: num1 to num5 hold value1 from the ones place
	 * leftwards, and num6 and num7 hold value2's first and second digits; an empty string means no
	 * sprite at that position.
	 */
	String num1 = "", num2 = "", num3 = "", num4 = "", num5 = "", num6 = "",
			num7 = "";
	String maxValue = "";

	@Override
	public EngineOptions onCreateEngineOptions() {
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// The leading true asks for full screen, and the orientation is locked to landscape.
		return new EngineOptions(
				true,
				ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(),
				mCamera);
	}

	@Override
	protected void onCreateResources() {
		// The atlas factory resolves names against gfx/, while the BitmapTexture openers below
		// open assets by full path from gfx1/ and gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// Each background image sits alone at 0,0 in its own camera-sized atlas; createQuestion
		// only uses mBgTexture.
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas, this,
						"background.png", 0, 0);

		this.mBitmapTextureAtlas1 = new BitmapTextureAtlas(
				this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		this.mBgTexture1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas1, this,
						"plsbacks.png", 0, 0);

		this.mBitmapTextureAtlas2 = new BitmapTextureAtlas(
				this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		this.mBgTexture2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas2, this,
						"backs1.png", 0, 0);

		// Each BitmapTexture gets an opener rather than a stream and opens its asset through it;
		// an IOException from any asset jumps to the catch and skips every later step in this
		// block.
		try {
			ITexture zeroTexture = new BitmapTexture(
					this.getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueDecimal.this.getAssets().open(
									"gfx1/zeros.png");
						}
					});

			ITexture oneTexture = new BitmapTexture(
					this.getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueDecimal.this.getAssets().open(
									"gfx1/ones.png");
						}
					});

			ITexture twoTexture = new BitmapTexture(
					this.getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueDecimal.this.getAssets().open(
									"gfx1/twos.png");
						}
					});

			ITexture threeTexture = new BitmapTexture(
					this.getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueDecimal.this.getAssets().open(
									"gfx1/threes.png");
						}
					});

			ITexture fourTexture = new BitmapTexture(
					this.getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueDecimal.this.getAssets().open(
									"gfx1/fours.png");
						}
					});

			ITexture fiveTexture = new BitmapTexture(
					this.getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueDecimal.this.getAssets().open(
									"gfx1/fives.png");
						}
					});

			ITexture sixTexture = new BitmapTexture(
					this.getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueDecimal.this.getAssets().open(
									"gfx1/sixs.png");
						}
					});

			ITexture sevenTexture = new BitmapTexture(
					this.getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueDecimal.this.getAssets().open(
									"gfx1/sevens.png");
						}
					});

			ITexture eightTexture = new BitmapTexture(
					this.getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueDecimal.this.getAssets().open(
									"gfx1/eights.png");
						}
					});

			ITexture nineTexture = new BitmapTexture(
					this.getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueDecimal.this.getAssets().open(
									"gfx1/nines.png");
						}
					});

			ITexture commaTexture = new BitmapTexture(
					this.getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueDecimal.this.getAssets().open(
									"gfx/comma1.png");
						}
					});

			ITexture arrowTexture = new BitmapTexture(
					this.getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueDecimal.this.getAssets().open(
									"gfx/arrowfront.png");
						}
					});

			ITexture barrowTexture = new BitmapTexture(
					this.getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueDecimal.this.getAssets().open(
									"gfx/arrowback.png");
						}
					});

			// Creating a texture does not upload it; load() does, and extractFromTexture then
			// wraps the whole texture as one region.
			barrowTexture.load();
			zeroTexture.load();
			oneTexture.load();
			twoTexture.load();
			threeTexture.load();
			fourTexture.load();
			fiveTexture.load();
			sixTexture.load();
			sevenTexture.load();
			eightTexture.load();
			nineTexture.load();
			arrowTexture.load();

			commaTexture.load();

			zeroTextureRegion = TextureRegionFactory.extractFromTexture(zeroTexture);
			oneTextureRegion = TextureRegionFactory.extractFromTexture(oneTexture);
			twoTextureRegion = TextureRegionFactory.extractFromTexture(twoTexture);
			threeTextureRegion = TextureRegionFactory
					.extractFromTexture(threeTexture);
			fourTextureRegion = TextureRegionFactory.extractFromTexture(fourTexture);
			fiveTextureRegion = TextureRegionFactory.extractFromTexture(fiveTexture);
			sixTextureRegion = TextureRegionFactory.extractFromTexture(sixTexture);
			sevenTextureRegion = TextureRegionFactory
					.extractFromTexture(sevenTexture);
			eightTextureRegion = TextureRegionFactory
					.extractFromTexture(eightTexture);
			nineTextureRegion = TextureRegionFactory.extractFromTexture(nineTexture);

			commaTextureRegion = TextureRegionFactory.extractFromTexture(commaTexture);

			arrowTextureRegion = TextureRegionFactory.extractFromTexture(arrowTexture);

			bArrowTextureRegion = TextureRegionFactory.extractFromTexture(barrowTexture);

			// The background atlases are loaded last inside the try, so a failing digit or arrow
			// asset also leaves the backgrounds unloaded.
			this.mBitmapTextureAtlas.load();
			this.mBitmapTextureAtlas1.load();
			this.mBitmapTextureAtlas2.load();

		} catch (IOException e) {
			// The failure is only printed, so onCreateScene runs with null regions for whatever
			// was not reached.
			e.printStackTrace();
		}
	}

	@Override
	protected Scene onCreateScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());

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
		// The launching intent must carry a "max" string holding a decimal integer: with no
		// extras, getString throws a NullPointerException, and a missing or non-numeric value
		// makes parseInt throw a NumberFormatException.
		Bundle extras = getIntent().getExtras();
		maxValue = extras.getString("max");
		// max is set after the digit map is filled and before newScene draws the first value1, so
		// the first question already uses the intent's bound.
		max = Integer.parseInt(maxValue);
		return newScene();
	}

	private Scene newScene() {
		// Both numbers are drawn once per call, so every createQuestion call below renders the
		// same pair.
		this.value1 = generateRandomNumber();
		this.value2 = generateRandomNumber1();

		// With scenevalue at 1, createQuestion runs twice: the first Scene is dropped, and the
		// second, built from the same two values, is returned and left in the scene field.
		if (scenevalue == 1) {
			createQuestion();
		}

		return createQuestion();

	}

	private Scene createQuestion() {
		// A new Scene is built and stored in the field on each call, so the returned scene and the
		// field always match.
		scene = new Scene();
		// Clear digits left over from the previous question
		num1 = "";
		num2 = "";
		num3 = "";
		num4 = "";
		num5 = "";
		num6 = "";
		num7 = "";
		// value1 is at least min, which is 1, so its decimal string has no sign or leading zeros
		// and its length is its digit count.
		String Question = this.value1 + "";
		String Question1 = this.value2 + "";
		Log.d("question", Question);
		SpriteBackground bg;
		// Both branches use mBgTexture, so the background is the same for any length.
		if (Question.length() <= 3) {
			bg = new SpriteBackground(new Sprite(0, 0, mBgTexture,
					this.getVertexBufferObjectManager()));
		} else {
			bg = new SpriteBackground(new Sprite(0, 0, mBgTexture,
					this.getVertexBufferObjectManager()));
		}

		scene.setBackground(bg);

		// Digits are assigned right-aligned, with num1 as the ones place; for 4072, num4 is "4",
		// num3 is "0", num2 is "7" and num1 is "2". A string longer than five characters matches
		// no branch and attaches no digits of value1.
		if (Question.length() == 1) {
			num1 = Question;
		} else if (Question.length() == 2) {
			num2 = Question.substring(0, 1);
			num1 = Question.substring(1, 2);
		} else if (Question.length() == 3) {
			num3 = Question.substring(0, 1);
			num2 = Question.substring(1, 2);
			num1 = Question.substring(2, 3);
		} else if (Question.length() == 4) {
			num4 = Question.substring(0, 1);
			num3 = Question.substring(1, 2);
			num2 = Question.substring(2, 3);
			num1 = Question.substring(3, 4);
		} else if (Question.length() == 5) {
			num5 = Question.substring(0, 1);
			num4 = Question.substring(1, 2);
			num3 = Question.substring(2, 3);
			num2 = Question.substring(3, 4);
			num1 = Question.substring(4, 5);
		}
		// Sprites of value1 share row y 322, with x stepping left from 529 for the ones place to
		// 119 for the ten-thousands place, so 4072 shows 4, 0, 7, 2 at 221, 323, 425 and 529.
		// Number fields for absent places keep sprites from an earlier question but are not
		// attached to this scene.
		if (!num1.equals("")) {
			number1 = new NumberSprite(3, false, 529, 322,
					numbers.get(Integer.parseInt(num1)),
					this.getVertexBufferObjectManager()) {
			};
			scene.attachChild(number1);
		}

		if (!num2.equals("")) {
			number2 = new NumberSprite(3, false, 425, 322,
					numbers.get(Integer.parseInt(num2)),
					this.getVertexBufferObjectManager()) {
			};
			scene.attachChild(number2);
		}
		if (!num3.equals("")) {
			number3 = new NumberSprite(3, false, 323, 322,
					numbers.get(Integer.parseInt(num3)),
					this.getVertexBufferObjectManager()) {
			};
			scene.attachChild(number3);

		}
		if (!num4.equals("")) {
			number4 = new NumberSprite(3, false, 221, 322,
					numbers.get(Integer.parseInt(num4)),
					this.getVertexBufferObjectManager()) {
			};
			scene.attachChild(number4);
		}
		if (!num5.equals("")) {
			number5 = new NumberSprite(3, false, 119, 322,
					numbers.get(Integer.parseInt(num5)),
					this.getVertexBufferObjectManager()) {
			};
			scene.attachChild(number5);
		}

			// The forward arrow at the bottom right disposes the current scene before newScene
			// builds its replacement, then hands that to the engine; returning true marks every
			// touch event as handled, not only action down.
			arrow = new NumberSprite(1, false, 922, 522,
					arrowTextureRegion,
					this.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(
						TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX,
						float pTouchAreaLocalY)
				{
					if (pSceneTouchEvent.isActionDown()) {
						scenevalue = 1;
						scene.dispose();
						scene = newScene();
						mEngine.setScene(scene);
					}
					return true;
				}
			};

			scene.attachChild(arrow);
			// Attaching only draws the arrow; registering the touch area is what routes touches to
			// onAreaTouched.
			scene.registerTouchArea(arrow);

		// The back arrow at the bottom left finishes this activity and starts PlaceValueLearnMenu
		// in its place, the same as the Back key.
		barrow = new NumberSprite(1, false, 10, 522,
				bArrowTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX,
					float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown()) {
					Intent in = new Intent(PlaceValueDecimal.this,
							PlaceValueLearnMenu.class);
					finish();
					startActivity(in);
				}
				return true;
			}
		};

		scene.attachChild(barrow);
		scene.registerTouchArea(barrow);

		// value2's string has one or two characters, and its first digit always goes to num6 at x
		// 744: 5 shows only at 744, while 38 puts 3 at 744 and 8 at 849.
		if (Question1.length() == 1) {
			num6 = Question1;
		} else if (Question1.length() == 2) {
			num6 = Question1.substring(0, 1);
			num7 = Question1.substring(1, 2);
		}
		if (!num6.equals("")) {
			number6 = new NumberSprite(3, false, 744, 322,
					numbers.get(Integer.parseInt(num6)),
					this.getVertexBufferObjectManager()) {
			};
			scene.attachChild(number6);
		}

		if (!num7.equals("")) {
			number7 = new NumberSprite(3, false, 849, 322,
					numbers.get(Integer.parseInt(num7)),
					this.getVertexBufferObjectManager()) {
			};
			scene.attachChild(number7);
		}
		return scene;

	}

	@Override
	@SuppressLint("NewApi")
	protected void onSetContentView() {
		// The content view is built here by hand: a FrameLayout holds the render surface filling
		// the screen and the banner at top centre.
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT, Gravity.FILL);

		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP
						| Gravity.CENTER_HORIZONTAL);

		// The banner starts GONE so that it takes no space until an ad arrives; onAdLoaded then
		// makes it visible through runOnUiThread.
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adView.setAdSize(AdSize.BANNER);
		adView.setVisibility(View.GONE);
		adView.setBackgroundColor(Color.TRANSPARENT);
		adView.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				PlaceValueDecimal.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						adView.setVisibility(View.VISIBLE);
					}

				});
			}

		});
		adView.refreshDrawableState();
		// The request is tagged for child-directed treatment and names the emulator as a test
		// device.
		AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true)
				.addTestDevice(
						AdRequest.DEVICE_ID_EMULATOR)
				.build();

		adView.loadAd(adRequest);

		if (android.os.Build.VERSION.SDK_INT > 10) {
			adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		// The surface gets the engine as its renderer before it is added, and it is added before
		// the banner so that the banner draws above it in the frame.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);
		final android.widget.FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				android.widget.FrameLayout.LayoutParams.FILL_PARENT,
				android.widget.FrameLayout.LayoutParams.FILL_PARENT);
		surfaceViewLayoutParams.gravity = Gravity.CENTER;
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);

		frameLayout.addView(adView, adViewLayoutParams);

		this.setContentView(frameLayout, frameLayoutLayoutParams);

	}

	private int generateRandomNumber() {
		// Math.random() lies in [0, 1), so the truncated product is 0 to max - min, and adding min
		// gives min to max inclusive; with min 1 and max 999, the 999 slots map to 1 through 999,
		// and with max 0 the result is always 1.
		int num = min + (int) (Math.random() * ((max - min) + 1));
		return num;
	}

	private int generateRandomNumber1() {
		// The same formula over min1 to max1 gives 0 to 99 inclusive.
		int num = min1 + (int) (Math.random() * ((max1 - min1) + 1));
		return num;
	}

	@Override
	protected void onDestroy() {
		// The banner is destroyed with the screen, so it stops and lets the activity go.
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * Back finishes this activity and starts PlaceValueLearnMenu, while Home only finishes it;
	 * every key, these two included, is still passed to the superclass afterwards.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Runs onStop only for Back and Home, which close this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			onStop();
		}
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(PlaceValueDecimal.this,
					PlaceValueLearnMenu.class);
			finish();
			startActivity(in);
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
