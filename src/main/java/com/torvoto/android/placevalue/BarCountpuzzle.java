/*
 * Runs a drag-and-drop matching puzzle on an AndEngine scene. Each round draws a question number
 * from 1 to 30 and shows one picture for it in a target area beside a blank shade. It then offers
 * three draggable pictures from the other image set, one of them for the same number.
 * onCreateResources loads every picture as its own texture, and onCreateScene files them into two
 * maps keyed 1..30 and builds the first round through onQuestionScene. Touches on the three
 * choices call checkForACollisions, which snaps a correct drop onto the blank, locks the choices
 * and, after two timers, disposes the scene and builds the next round. The random draws share the
 * min/max field pairs, so min1 must be back at 1 before the next question is drawn.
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
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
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
 * The engine calls onCreateEngineOptions, then onCreateResources, then onCreateScene, so every
 * texture region below is set before onCreateScene files them into the maps.
 */
public class BarCountpuzzle extends SimpleBaseGameActivity {

	/**
	 * Camera size in scene units. The same values size the four background atlases, so each
	 * background image must fit in 1042 by 590 pixels at its 0,0 slot.
	 */
	private static int CAMERA_WIDTH = 1042;
	private static int CAMERA_HEIGHT = 590;

	/**
	 * Keyed 1 to 30 by question number with the n-prefixed pictures, and filled in onCreateScene.
	 * Being static, these maps are shared by every instance of the activity, and each new instance
	 * overwrites the same keys.
	 */
	static final HashMap<Integer, ITextureRegion> puzzleImages = new HashMap<Integer, ITextureRegion>();
	/**
	 * Second picture set, keyed 1 to 30 with the d-prefixed pictures. Each round uses one of the
	 * two maps for the target and the other for the choices, and rand decides which is which.
	 */
	static final HashMap<Integer, ITextureRegion> puzzleImages1 = new HashMap<Integer, ITextureRegion>();
	static final HashMap<Integer, ITextureRegion> puzzleImages2 = new HashMap<Integer, ITextureRegion>();
	static final HashMap<Integer, ITextureRegion> puzzleImages3 = new HashMap<Integer, ITextureRegion>();
	static final HashMap<Integer, ITextureRegion> puzzleImages4 = new HashMap<Integer, ITextureRegion>();
	/**
	 * Filled in onCreateScene with keys 1 to 9, cycling over the four backgrounds as
	 * 1,2,3,4,1,2,3,4,1.
	 */
	static final HashMap<Integer, ITextureRegion> backgroundimg = new HashMap<Integer, ITextureRegion>();

	/**
	 * Created in onSetContentView and destroyed in onDestroy.
	 */
	AdView adView;
	BitmapTextureAtlas msBitmapTextureAtlas;
	ITextureRegion mBlankTextureRegion, mBlank1TextureRegion,
			mBlank2TextureRegion, mBlank3TextureRegion, mBlank4TextureRegion,
			mBlank5TextureRegion;
	ITextureRegion mAOneTextureRegion, mATwoTextureRegion, mAThreeTextureRegion,
			mAFourTextureRegion, mAFiveTextureRegion, mASixTextureRegion,
			mASevenTextureRegion, mAEightTextureRegion, mANineTextureRegion,
			mATenTextureRegion, mAElevenextureRegion, mATwelveTextureRegion,
			mAThirteenTextureRegion, mAFourteenTextureRegion,
			mAFifteenTextureRegion, mAsixteenTextureRegion,
			mAseventeenTextureRegion, mAeightteenTextureRegion,
			mAnineteenTextureRegion, mAtwentyTextureRegion,
			mAtwentyoneTextureRegion, mAtwentytwoTextureRegion,
			mAtwentythreeTextureRegion, mAtwentyfourTextureRegion,
			mAtwentyfiveTextureRegion, mAtwentysixTextureRegion,
			mAtwentysevenTextureRegion, mAtwentyeightTextureRegion,
			mAtwentynineTextureRegion, mAthirtyTextureRegion;

	ITextureRegion mA1TextureRegion, mA2TextureRegion, mA3TextureRegion,
			mA4TextureRegion, mA5TextureRegion, mA6TextureRegion,
			mA7TextureRegion, mA8TextureRegion, mA9TextureRegion,
			mA10TextureRegion;
	ITextureRegion mA11TextureRegion, mA12TextureRegion, mA13TextureRegion,
			mA14TextureRegion, mA15TextureRegion, mA16TextureRegion,
			mA17TextureRegion, mA18TextureRegion, mA19TextureRegion,
			mA20TextureRegion;
	ITextureRegion mA21TextureRegion, mA22TextureRegion, mA23TextureRegion,
			mA24TextureRegion, mA25TextureRegion, mA26TextureRegion,
			mA27TextureRegion, mA28TextureRegion, mA29TextureRegion,
			mA30TextureRegion;

	TextureRegion mBgTexture, mBgTexture2, mBgTexture3, mBgTexture4;
	BitmapTextureAtlas mBitmapTextureAtlas, mBitmapTextureAtlas2,
			mBitmapTextureAtlas3, mBitmapTextureAtlas4;

	/**
	 * Slot 1, 2 or 3 of the correct choice among E5, E6 and E7, set by generateRandomNumber once
	 * per round.
	 */
	int random = 0;
	MediaPlayer mp;
	NumberSprite EOne, ETwo, EThree, EFour, EFive, ESix, ESeven, EEight, Enine;
	/**
	 * E5, E6 and E7 are the three draggable choices. checkForACollisions compares a touched sprite
	 * against them with equals.
	 */
	NumberSprite E1, E2, E3, E4, E5, E6, E7, E8, E9, E10, E11, E111, E12, E13,
			E14, E15, E16, E17, E18, E19;
	NumberSprite E22, E33, E44, E55, E66, E77, E88, E99;
	AnimatedSprite bulb;
	AnimatedSprite aniSnowman;
	SpriteBackground bg1;
	Sprite forward;
	Sprite backward;
	/**
	 * Replaced for every round by onQuestionScene. The timer callbacks in checkForACollisions
	 * dispose the old scene and install the new one on the engine.
	 */
	Scene scene = null;
	/**
	 * ACount counts correct drops in the current round. It is reset to 0 when a round is built,
	 * and reaching 1 ends the round.
	 */
	int ACount = 0, count = 0, val1 = 0, val2 = 0, val3 = 0, val4 = 0,
			val11 = 0, val12 = 0, val13 = 0, val14 = 0;
	Camera mCamera;

	int randomNumber = 0; // Current question number
	int previous = 0; // Previous of random number

	boolean col1 = false, col2 = false, col3 = false;
	/**
	 * Range for generateRandomNumber, which gives 1..3 as the slot of the correct answer.
	 */
	int min = 1;
	int max = 3;
	/**
	 * min1..max1 is the range generateRandomNumber1 draws question and distractor numbers from.
	 * onQuestionScene raises min1 to 10 for a while and sets it back. min2..max2 gives rand, 1 or
	 * 2. max1 also caps the question redraw loop at 30 tries.
	 */
	int min1 = 1, max1 = 30, min2 = 1, max2 = 2, rand = 0;

	BitmapTextureAtlas msnowmanTexture;

	ITextureRegion mfwdTextureRegion, mbackTextureRegion,
			mhomeTextureRegion, mrefreshTextureRegion;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera covers 0..1042 by 0..590. Sprite coordinates in onQuestionScene, such as the
		// choice row at y 349, are in this space.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The screen is full and locked to landscape. FillResolutionPolicy stretches the camera
		// over the whole surface without keeping its aspect ratio.
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), mCamera);
	}

	@Override
	protected void onCreateResources() {

		// Asset names given to createFromAsset are relative to gfx2/, so back.png resolves to
		// gfx2/back.png. The BitmapTexture openers below call getAssets directly, so they spell
		// out gfx2/ themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx2/");

		// One atlas per background, each exactly the camera size, since each background image sits
		// alone at 0,0.
		mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(), CAMERA_WIDTH,
				CAMERA_HEIGHT, TextureOptions.BILINEAR);
		mBitmapTextureAtlas2 = new BitmapTextureAtlas(getTextureManager(),
				CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		mBitmapTextureAtlas3 = new BitmapTextureAtlas(getTextureManager(),
				CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		mBitmapTextureAtlas4 = new BitmapTextureAtlas(getTextureManager(),
				CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);

		// createFromAsset places the image in the atlas and returns a region of the image's size.
		// Nothing reaches the GPU until the atlas load calls at the end of the try block.
		mBgTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas,
						BarCountpuzzle.this, "back.png", 0, 0);

		// Background images are loaded
		mBgTexture2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBitmapTextureAtlas2, BarCountpuzzle.this, "back2.png", 0, 0);
		mBgTexture3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBitmapTextureAtlas3, BarCountpuzzle.this, "back3.png", 0, 0);
		mBgTexture4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBitmapTextureAtlas4, BarCountpuzzle.this, "back4.png", 0, 0);

		// Each picture gets its own BitmapTexture, whose opener reads the asset stream, so the
		// pictures need no atlas layout. The constructor and load both declare IOException. One
		// failure skips the rest of the block, which leaves every later region null.
		try {
			// oneshade and shade become the two blank shades in the target area.
			// mBlankTextureRegion is used when the target picture comes from puzzleImages1, and
			// mBlank1TextureRegion when it comes from puzzleImages.
			ITexture mBlank = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/oneshade.png");
						}

					});
			ITexture mBlank1 = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/shade.png");
						}

					});

			// The n-prefixed pictures for 1 to 30 feed puzzleImages. Each anonymous opener just
			// returns a fresh stream each time it is called.
			ITexture AOneTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/none1.png");
						}

					});
			ITexture ATwoTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/ntwo2.png");
						}

					});
			ITexture AThreeTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/nthree3.png");
						}

					});
			ITexture AFourTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/nfour4.png");
						}

					});
			ITexture AFiveTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/nfive5.png");
						}

					});
			ITexture ASixTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/nsix6.png");
						}

					});
			ITexture ASevenTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/nseven7.png");
						}

					});
			ITexture AEightTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/neight8.png");
						}

					});
			ITexture ANineTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/nnine9.png");
						}

					});
			ITexture ATenTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/nten10.png");
						}

					});

			ITexture AelevenTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/neleven11.png");
						}

					});
			ITexture AtwelveTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/ntwele12.png");
						}

					});
			ITexture AthirteenTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/nthirteen13.png");
						}

					});
			ITexture AfourteenTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/nfourteen14.png");
						}

					});
			ITexture AfifteenTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/nfifteen15.png");
						}

					});
			ITexture AsixteenTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/nsixteen16.png");
						}

					});
			ITexture AseventeenTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/nseventeen17.png");
						}

					});
			ITexture AeighteenTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/neighteen18.png");
						}

					});
			ITexture ANineteenTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/nnineteen19.png");
						}

					});

			ITexture AtwentyTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/ntwenty20.png");
						}

					});
			ITexture AtwentyoneTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/ntwentyone21.png");
						}

					});
			ITexture AtwentytwoTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/ntwentytwo22.png");
						}

					});
			ITexture AtwentythreeTexture = new BitmapTexture(
					getTextureManager(), new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/ntwentythree23.png");
						}

					});
			ITexture AtwentyfourTexture = new BitmapTexture(
					getTextureManager(), new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/ntwentyfour24.png");
						}

					});
			ITexture AtwentyfiveTexture = new BitmapTexture(
					getTextureManager(), new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/ntwentyfive25.png");
						}

					});
			ITexture AtwentysixTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/ntwentysix26.png");
						}

					});
			ITexture AtwentysevenTexture = new BitmapTexture(
					getTextureManager(), new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/ntwentyseven27.png");
						}

					});
			ITexture AtwentyeightTexture = new BitmapTexture(
					getTextureManager(), new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/ntwentyeight28.png");
						}

					});
			ITexture AtwentynineTexture = new BitmapTexture(
					getTextureManager(), new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/ntwentynine29.png");
						}

					});

			ITexture AthirtyTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/nthirty30.png");
						}

					});

			// The d-prefixed set feeds puzzleImages1. The key each picture gets later comes from
			// the order of the put calls in onCreateScene, not from the file name.
			ITexture A1Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/done1.png");
						}

					});
			ITexture A2Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dtwo2.png");
						}

					});
			ITexture A3Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dthree3.png");
						}

					});
			ITexture A4Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dfour4.png");
						}

					});
			ITexture A5Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dfive5.png");
						}

					});

			ITexture A6Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dfive6.png");
						}

					});
			ITexture A7Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dseven7.png");
						}

					});
			ITexture A8Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/deight8.png");
						}

					});
			ITexture A9Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dnine9.png");
						}

					});
			ITexture A10Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dten10.png");
						}

					});

			ITexture A11Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/deleven11.png");
						}

					});
			ITexture A12Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dtwele12.png");
						}

					});
			ITexture A13Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dthirteen13.png");
						}

					});
			ITexture A14Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dfourteen14.png");
						}

					});
			ITexture A15Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dfifteen15.png");
						}

					});
			ITexture A16Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dsixteen16.png");
						}

					});
			ITexture A17Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dseventeen17.png");
						}

					});
			ITexture A18Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/deighteen18.png");
						}

					});
			ITexture A19Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dnineteen19.png");
						}

					});

			ITexture A20Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dtwenty20.png");
						}

					});
			ITexture A21Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dtwentyone21.png");
						}

					});
			ITexture A22Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dtwentytwo22.png");
						}

					});
			ITexture A23Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dtwentythree23.png");
						}

					});
			ITexture A24Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dtwentyfour24.png");
						}

					});
			ITexture A25Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dtwentyfive25.png");
						}

					});
			ITexture A26Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dtwentysix26.png");
						}

					});
			ITexture A27Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dtwentyseven27.png");
						}

					});
			ITexture A28Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dtwentyeight28.png");
						}

					});

			ITexture A29Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dtwentynine29.png");
						}

					});
			ITexture A30Texture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx2/dthirty30.png");
						}

					});

			// load hands each texture to the texture manager for upload. The regions extracted
			// below need only the texture's size, which the texture already has from its
			// constructor.
			mBlank.load();
			mBlank1.load();

			A1Texture.load();
			A2Texture.load();
			A3Texture.load();
			A4Texture.load();
			A5Texture.load();
			A6Texture.load();
			A7Texture.load();
			A8Texture.load();
			A9Texture.load();
			A10Texture.load();
			A11Texture.load();
			A12Texture.load();
			A13Texture.load();
			A14Texture.load();
			A15Texture.load();
			A16Texture.load();
			A17Texture.load();
			A18Texture.load();
			A19Texture.load();
			A20Texture.load();
			A21Texture.load();
			A22Texture.load();
			A23Texture.load();
			A24Texture.load();
			A25Texture.load();
			A26Texture.load();
			A27Texture.load();
			A28Texture.load();
			A29Texture.load();
			A30Texture.load();

			AOneTexture.load();
			ATwoTexture.load();
			AThreeTexture.load();
			AFourTexture.load();
			AFiveTexture.load();
			ASixTexture.load();
			ASevenTexture.load();
			AEightTexture.load();
			ANineTexture.load();
			ATenTexture.load();
			AelevenTexture.load();
			AtwelveTexture.load();
			AthirteenTexture.load();
			AfourteenTexture.load();
			AfifteenTexture.load();
			AsixteenTexture.load();
			AseventeenTexture.load();
			AeighteenTexture.load();
			ANineteenTexture.load();
			AtwentyTexture.load();
			AtwentyoneTexture.load();
			AtwentyoneTexture.load();
			AtwentytwoTexture.load();
			AtwentythreeTexture.load();
			AtwentyfourTexture.load();
			AtwentyfiveTexture.load();
			AtwentysixTexture.load();
			AtwentysevenTexture.load();
			AtwentyeightTexture.load();
			AtwentynineTexture.load();
			AthirtyTexture.load();

			// Each region covers its whole texture, so every picture is drawn at its file's pixel
			// size.
			mBlankTextureRegion = TextureRegionFactory
					.extractFromTexture(mBlank);
			mBlank1TextureRegion = TextureRegionFactory
					.extractFromTexture(mBlank1);

			mAOneTextureRegion = TextureRegionFactory
					.extractFromTexture(AOneTexture);
			mATwoTextureRegion = TextureRegionFactory
					.extractFromTexture(ATwoTexture);
			mAThreeTextureRegion = TextureRegionFactory
					.extractFromTexture(AThreeTexture);
			mAFourTextureRegion = TextureRegionFactory
					.extractFromTexture(AFourTexture);
			mAFiveTextureRegion = TextureRegionFactory
					.extractFromTexture(AFiveTexture);
			mASixTextureRegion = TextureRegionFactory
					.extractFromTexture(ASixTexture);
			mASevenTextureRegion = TextureRegionFactory
					.extractFromTexture(ASevenTexture);
			mAEightTextureRegion = TextureRegionFactory
					.extractFromTexture(AEightTexture);
			mANineTextureRegion = TextureRegionFactory
					.extractFromTexture(ANineTexture);
			mATenTextureRegion = TextureRegionFactory
					.extractFromTexture(ATenTexture);
			mAElevenextureRegion = TextureRegionFactory
					.extractFromTexture(AelevenTexture);
			mATwelveTextureRegion = TextureRegionFactory
					.extractFromTexture(AtwelveTexture);
			mAThirteenTextureRegion = TextureRegionFactory
					.extractFromTexture(AthirteenTexture);
			mAFourteenTextureRegion = TextureRegionFactory
					.extractFromTexture(AfourteenTexture);
			mAFifteenTextureRegion = TextureRegionFactory
					.extractFromTexture(AfifteenTexture);
			mAsixteenTextureRegion = TextureRegionFactory
					.extractFromTexture(AsixteenTexture);
			mAseventeenTextureRegion = TextureRegionFactory
					.extractFromTexture(AseventeenTexture);
			mAeightteenTextureRegion = TextureRegionFactory
					.extractFromTexture(AeighteenTexture);
			mAnineteenTextureRegion = TextureRegionFactory
					.extractFromTexture(ANineteenTexture);
			mAtwentyTextureRegion = TextureRegionFactory
					.extractFromTexture(AtwentyTexture);
			mAtwentyoneTextureRegion = TextureRegionFactory
					.extractFromTexture(AtwentyoneTexture);
			mAtwentytwoTextureRegion = TextureRegionFactory
					.extractFromTexture(AtwentytwoTexture);
			mAtwentythreeTextureRegion = TextureRegionFactory
					.extractFromTexture(AtwentythreeTexture);
			mAtwentyfourTextureRegion = TextureRegionFactory
					.extractFromTexture(AtwentyfourTexture);
			mAtwentyfiveTextureRegion = TextureRegionFactory
					.extractFromTexture(AtwentyfiveTexture);
			mAtwentysixTextureRegion = TextureRegionFactory
					.extractFromTexture(AtwentysixTexture);
			mAtwentysevenTextureRegion = TextureRegionFactory
					.extractFromTexture(AtwentysevenTexture);
			mAtwentyeightTextureRegion = TextureRegionFactory
					.extractFromTexture(AtwentyeightTexture);
			mAtwentynineTextureRegion = TextureRegionFactory
					.extractFromTexture(AtwentynineTexture);
			mAthirtyTextureRegion = TextureRegionFactory
					.extractFromTexture(AthirtyTexture);

			mA1TextureRegion = TextureRegionFactory
					.extractFromTexture(A1Texture);
			mA2TextureRegion = TextureRegionFactory
					.extractFromTexture(A2Texture);
			mA3TextureRegion = TextureRegionFactory
					.extractFromTexture(A3Texture);
			mA4TextureRegion = TextureRegionFactory
					.extractFromTexture(A4Texture);
			mA5TextureRegion = TextureRegionFactory
					.extractFromTexture(A5Texture);
			mA6TextureRegion = TextureRegionFactory
					.extractFromTexture(A6Texture);
			mA7TextureRegion = TextureRegionFactory
					.extractFromTexture(A7Texture);
			mA8TextureRegion = TextureRegionFactory
					.extractFromTexture(A8Texture);
			mA9TextureRegion = TextureRegionFactory
					.extractFromTexture(A9Texture);
			mA10TextureRegion = TextureRegionFactory
					.extractFromTexture(A10Texture);
			mA11TextureRegion = TextureRegionFactory
					.extractFromTexture(A11Texture);
			mA12TextureRegion = TextureRegionFactory
					.extractFromTexture(A12Texture);
			mA13TextureRegion = TextureRegionFactory
					.extractFromTexture(A13Texture);
			mA14TextureRegion = TextureRegionFactory
					.extractFromTexture(A14Texture);
			mA15TextureRegion = TextureRegionFactory
					.extractFromTexture(A15Texture);
			mA16TextureRegion = TextureRegionFactory
					.extractFromTexture(A16Texture);
			mA17TextureRegion = TextureRegionFactory
					.extractFromTexture(A17Texture);
			mA18TextureRegion = TextureRegionFactory
					.extractFromTexture(A18Texture);
			mA19TextureRegion = TextureRegionFactory
					.extractFromTexture(A19Texture);
			mA20TextureRegion = TextureRegionFactory
					.extractFromTexture(A20Texture);
			mA21TextureRegion = TextureRegionFactory
					.extractFromTexture(A21Texture);
			mA22TextureRegion = TextureRegionFactory
					.extractFromTexture(A22Texture);
			mA23TextureRegion = TextureRegionFactory
					.extractFromTexture(A23Texture);
			mA24TextureRegion = TextureRegionFactory
					.extractFromTexture(A24Texture);
			mA25TextureRegion = TextureRegionFactory
					.extractFromTexture(A25Texture);
			mA26TextureRegion = TextureRegionFactory
					.extractFromTexture(A26Texture);
			mA27TextureRegion = TextureRegionFactory
					.extractFromTexture(A27Texture);
			mA28TextureRegion = TextureRegionFactory
					.extractFromTexture(A28Texture);
			mA29TextureRegion = TextureRegionFactory
					.extractFromTexture(A29Texture);
			mA30TextureRegion = TextureRegionFactory
					.extractFromTexture(A30Texture);

			// Loads the four background atlases filled earlier by createFromAsset, so their
			// regions are ready when onQuestionScene sets a background.
			mBitmapTextureAtlas.load();
			mBitmapTextureAtlas2.load();
			mBitmapTextureAtlas3.load();
			mBitmapTextureAtlas4.load();

		} catch (IOException e) {

		}
	}

	@Override
	protected Scene onCreateScene() {

		// This Scene is replaced at once by the one onQuestionScene returns at the end of this
		// method.
		scene = new Scene();
		backgroundimg.put(1, mBgTexture);
		backgroundimg.put(2, mBgTexture2);
		backgroundimg.put(3, mBgTexture3);
		backgroundimg.put(4, mBgTexture4);
		backgroundimg.put(5, mBgTexture);
		backgroundimg.put(6, mBgTexture2);
		backgroundimg.put(7, mBgTexture3);
		backgroundimg.put(8, mBgTexture4);
		backgroundimg.put(9, mBgTexture);

		// Key n holds the picture for number n. onQuestionScene looks pictures up by the question
		// and distractor numbers, which are all in 1..30, so a key outside that range would give a
		// null region.
		puzzleImages.put(1, mAOneTextureRegion);
		puzzleImages.put(2, mATwoTextureRegion);
		puzzleImages.put(3, mAThreeTextureRegion);
		puzzleImages.put(4, mAFourTextureRegion);
		puzzleImages.put(5, mAFiveTextureRegion);
		puzzleImages.put(6, mASixTextureRegion);
		puzzleImages.put(7, mASevenTextureRegion);
		puzzleImages.put(8, mAEightTextureRegion);
		puzzleImages.put(9, mANineTextureRegion);
		puzzleImages.put(10, mATenTextureRegion);
		puzzleImages.put(11, mAElevenextureRegion);
		puzzleImages.put(12, mATwelveTextureRegion);
		puzzleImages.put(13, mAThirteenTextureRegion);
		puzzleImages.put(14, mAFourteenTextureRegion);
		puzzleImages.put(15, mAFifteenTextureRegion);
		puzzleImages.put(16, mAsixteenTextureRegion);
		puzzleImages.put(17, mAseventeenTextureRegion);
		puzzleImages.put(18, mAeightteenTextureRegion);
		puzzleImages.put(19, mAnineteenTextureRegion);
		puzzleImages.put(20, mAtwentyTextureRegion);
		puzzleImages.put(21, mAtwentyoneTextureRegion);
		puzzleImages.put(22, mAtwentytwoTextureRegion);
		puzzleImages.put(23, mAtwentythreeTextureRegion);
		puzzleImages.put(24, mAtwentyfourTextureRegion);
		puzzleImages.put(25, mAtwentyfiveTextureRegion);
		puzzleImages.put(26, mAtwentysixTextureRegion);
		puzzleImages.put(27, mAtwentysevenTextureRegion);
		puzzleImages.put(28, mAtwentyeightTextureRegion);
		puzzleImages.put(29, mAtwentynineTextureRegion);
		puzzleImages.put(30, mAthirtyTextureRegion);

		puzzleImages1.put(1, mA1TextureRegion);
		puzzleImages1.put(2, mA2TextureRegion);
		puzzleImages1.put(3, mA3TextureRegion);
		puzzleImages1.put(4, mA4TextureRegion);
		puzzleImages1.put(5, mA5TextureRegion);
		puzzleImages1.put(6, mA6TextureRegion);
		puzzleImages1.put(7, mA7TextureRegion);
		puzzleImages1.put(8, mA8TextureRegion);
		puzzleImages1.put(9, mA9TextureRegion);
		puzzleImages1.put(10, mA10TextureRegion);
		puzzleImages1.put(11, mA11TextureRegion);
		puzzleImages1.put(12, mA12TextureRegion);
		puzzleImages1.put(13, mA13TextureRegion);
		puzzleImages1.put(14, mA14TextureRegion);
		puzzleImages1.put(15, mA15TextureRegion);
		puzzleImages1.put(16, mA16TextureRegion);
		puzzleImages1.put(17, mA17TextureRegion);
		puzzleImages1.put(18, mA18TextureRegion);
		puzzleImages1.put(19, mA19TextureRegion);
		puzzleImages1.put(20, mA20TextureRegion);
		puzzleImages1.put(21, mA21TextureRegion);
		puzzleImages1.put(22, mA22TextureRegion);
		puzzleImages1.put(23, mA23TextureRegion);
		puzzleImages1.put(24, mA24TextureRegion);
		puzzleImages1.put(25, mA25TextureRegion);
		puzzleImages1.put(26, mA26TextureRegion);
		puzzleImages1.put(27, mA27TextureRegion);
		puzzleImages1.put(28, mA28TextureRegion);
		puzzleImages1.put(29, mA29TextureRegion);
		puzzleImages1.put(30, mA30TextureRegion);
		// The first round is built here. Later rounds are built by the timer callback in
		// checkForACollisions.
		return onQuestionScene();

	}

	/**
	 * Builds one round and returns its new scene. It picks the question number, the background by
	 * range, and which set goes in the target. It then picks two distinct distractors and the slot
	 * of the correct choice, and creates the target pair EFive and EFour and the three choices E5,
	 * E6 and E7.
	 */
	protected Scene onQuestionScene() {

		scene = new Scene();
		int tries;
		// This redraws until randomNumber differs from previous, so the same question does not
		// come twice in a row, within max1 (30) tries. On the first call both are 0, so the first
		// pass already draws a question.
		for (tries = 0; tries < max1; tries++) {

			if (randomNumber != previous) {
				previous = randomNumber;

				break;
			} else {
				randomNumber = generateRandomNumber1();
			}
			// This draw also runs right after the else branch, so each failed pass draws twice,
			// and only the second value is tested on the next pass.
			randomNumber = generateRandomNumber1();
		}

		Log.d("randomnumber1", "" + randomNumber);

		// The background is chosen by range: 1..9 gets back.png, 10..19 back2, 20..29 back3 and 30
		// back4, so for example 14 gets mBgTexture2. At most one of the four tests matches, and a
		// value outside 1..30 sets no background.
		if (randomNumber <= 9) {
			SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture,
					this.getVertexBufferObjectManager()));
			Log.d(">>>>>>>>>>>1", "bg1");
			scene.setBackground(bg);
		}
		if ((randomNumber > 9) && (randomNumber <= 19)) {
			SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture2,
					this.getVertexBufferObjectManager()));
			Log.d(">>>>>>>>>>>2", "bg2");
			scene.setBackground(bg);
		}
		if ((randomNumber > 19) && (randomNumber <= 29)) {
			SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture3,
					this.getVertexBufferObjectManager()));
			Log.d(">>>>>>>>>>>3", "bg3");
			scene.setBackground(bg);
		}
		if (randomNumber == 30) {
			SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture4,
					this.getVertexBufferObjectManager()));
			Log.d(">>>>>>>>>>>4", "bg4");
			scene.setBackground(bg);
		}

		// Both branches below use the same coordinates, EFive at x 520 and EFour at x 340, both at
		// y 112. Only which texture goes where changes.
		int Ax1 = 0, Ay1 = 0, Ax2 = 0, Ay2 = 0;
		// y1 is the shared row of the three choices.
		int y1 = 349;
		ITextureRegion imgTxt1 = null;
		ITextureRegion imgTxt2 = null;

		// Picks which image set is shown in the target area
		rand = generateRandomNumber2();
		// rand is 1 or 2, with about even odds. It is kept in a field because checkForACollisions
		// reads it to tell the blank from the picture.
		if (rand == 1) {
			Ax1 = 520;
			Ay1 = 112;
			Ax2 = 340;
			Ay2 = 112;
			// When rand is 1, the target area shows the puzzleImages picture for randomNumber at
			// Ax1 (EFive) and the blank shade at Ax2 (EFour), so the three choices must come from
			// the other set, puzzleImages1.
			imgTxt2 = puzzleImages.get(randomNumber);
			imgTxt1 = mBlank1TextureRegion;
		}
		else {
			Ax1 = 520;
			Ay1 = 112;
			Ax2 = 340;
			Ay2 = 112;
			// When rand is not 1, the target shows the puzzleImages1 picture at Ax2 (EFour) with the
			// blank at Ax1 (EFive), and the draggable choices below come from puzzleImages. A null here means
			// randomNumber fell outside 1..30.
			imgTxt1 = puzzleImages1.get(randomNumber);
			imgTxt2 = mBlankTextureRegion;
		}
		Log.d("random number", "" + randomNumber);
		// EFive carries num 0 and EFour num 1. This method registers touch areas only for E5, E6
		// and E7, so the drag handlers of these two run only if they are registered as touch
		// areas.
		EFive = new NumberSprite(0, false, Ax1, Ay1, imgTxt2,
				this.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Centers the sprite on the touch point in scene coordinates, so it follows the
				// finger while dragged.
				this.setPosition(pAreaTouchEvent.getX() - this.getWidth() / 2,
						pAreaTouchEvent.getY() - this.getHeight() / 2);
				if (pAreaTouchEvent.getAction() == TouchEvent.ACTION_UP) {

				}

				else if (pAreaTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
				}
				// Returning true marks the touch as handled.
				return true;
			}

		};
		EFour = new NumberSprite(1, false, Ax2, Ay2, imgTxt1,
				this.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				this.setPosition(pAreaTouchEvent.getX() - this.getWidth() / 2,
						pAreaTouchEvent.getY() - this.getHeight() / 2);
				if (pAreaTouchEvent.getAction() == TouchEvent.ACTION_UP) {

				}

				else if (pAreaTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
				}
				return true;
			}

		};

		// random picks which of the three answer sprites holds intTempA, the question number. The
		// sprite holding it gets num 1, which is the only value checkForACollisions accepts on
		// the blank.
		random = generateRandomNumber(); // slot (1, 2 or 3) of the correct answer
		// intTempA is the correct number. intTempB and intTempC are the two distractors, each kept
		// different from the others by the loops below.
		int intTempA = randomNumber;
		int intTempB = 0, intTempC = 0;
		// For questions 10 and up, min1 becomes 10, so the distractor draws below come from
		// 10..30 (21 values). Below 10 they come from 1..30. min1 is set back to 1 after them, so
		// the next question's draw in onQuestionScene covers 1..30 again.
		if (intTempA >= 10) {
			min1 = 10;
		} else
			min1 = 1;
		// For example, question 14 sets min1 to 10, so this draw comes from 10..30, while question
		// 4 draws from 1..30.
		int intTempA1 = generateRandomNumber1();

		int i = 1;
		// Redraws up to 29 times until the draw differs from intTempA. The first value that
		// differs becomes intTempB.
		for (i = 1; i < 30; i++) {
			if (intTempA1 != intTempA) {
				intTempB = intTempA1;
				break;
			} else {
				intTempA1 = generateRandomNumber1();

			}
		}

		// On entry intTempA1 still equals intTempB, so the first pass always redraws. The loop
		// keeps the first value that differs from both A and B. Example: with A 14 and B 22, draws
		// of 14 then 17 give C 17.
		for (i = 1; i < 30; i++) {
			if ((intTempA1 != intTempB) && (intTempA1 != intTempA)) {
				intTempC = intTempA1;
				break;
			} else {
				intTempA1 = generateRandomNumber1();

			}
		}
		min1 = 1;

		ITextureRegion imgTxt3;
		ITextureRegion imgTxt4;
		ITextureRegion imgTxt5;
		// The correct choice gets num 1 and the distractors get 2 or 3. Only num 1 is accepted on
		// the blank by checkForACollisions.
		int num1 = 1, num2 = 2, num3 = 2;
		// Choices come from the set not shown in the target: puzzleImages1 when rand is 1,
		// puzzleImages otherwise. random rotates A, B and C across E5, E6 and E7. A value of 1
		// gives A,B,C, 2 gives C,A,B and 3 gives B,C,A, so A always lands in slot random.
		if (rand == 1) {

			if (random == 1) {
				imgTxt3 = puzzleImages1.get(intTempA);
				imgTxt4 = puzzleImages1.get(intTempB);
				imgTxt5 = puzzleImages1.get(intTempC);
				num1 = 1;
				num2 = 2;
				num3 = 2;

			} else if (random == 2) {
				imgTxt3 = puzzleImages1.get(intTempC);
				imgTxt4 = puzzleImages1.get(intTempA);
				imgTxt5 = puzzleImages1.get(intTempB);
				num1 = 3;
				num2 = 1;
				num3 = 2;

			}

			else {
				imgTxt3 = puzzleImages1.get(intTempB);
				imgTxt4 = puzzleImages1.get(intTempC);
				imgTxt5 = puzzleImages1.get(intTempA);
				num1 = 2;
				num2 = 3;
				num3 = 1;
			}

		} else {
			if (random == 1) {
				imgTxt3 = puzzleImages.get(intTempA);
				imgTxt4 = puzzleImages.get(intTempB);
				imgTxt5 = puzzleImages.get(intTempC);
				num1 = 1;
				num2 = 2;
				num3 = 2;
			} else if (random == 2) {
				imgTxt3 = puzzleImages.get(intTempC);
				imgTxt4 = puzzleImages.get(intTempA);
				imgTxt5 = puzzleImages.get(intTempB);
				num1 = 3;
				num2 = 1;
				num3 = 2;
			}

			else {
				imgTxt3 = puzzleImages.get(intTempB);
				imgTxt4 = puzzleImages.get(intTempC);
				imgTxt5 = puzzleImages.get(intTempA);
				num1 = 2;
				num2 = 3;
				num3 = 1;
			}
		}
		// E5, E6 and E7 sit left to right at x 173, 425 and 731 on row y1.
		E5 = new NumberSprite(num1, false, 173, y1, imgTxt3,
				this.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Same centering as the target sprites, so the choice is dragged under the finger
				// before it is judged.
				this.setPosition(pAreaTouchEvent.getX() - this.getWidth() / 2,
						pAreaTouchEvent.getY() - this.getHeight() / 2);
				// The check runs on both DOWN and UP, so a sprite pressed while already over the
				// blank is judged at once.
				if (pAreaTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pAreaTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					checkForACollisions(this);
				}
				return true;
			}

		};
		E6 = new NumberSprite(num2, false, 425, y1, imgTxt4,
				this.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				this.setPosition(pAreaTouchEvent.getX() - this.getWidth() / 2,
						pAreaTouchEvent.getY() - this.getHeight() / 2);
				if (pAreaTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pAreaTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					checkForACollisions(this);
				}
				return true;
			}

		};
		E7 = new NumberSprite(num3, false, 731, y1, imgTxt5,
				this.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				this.setPosition(pAreaTouchEvent.getX() - this.getWidth() / 2,
						pAreaTouchEvent.getY() - this.getHeight() / 2);
				if (pAreaTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pAreaTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					checkForACollisions(this);
				}
				return true;
			}

		};

		// Children draw in attach order, later ones on top. The choices therefore draw above the
		// target pair, and E5 above E6 above E7.
		scene.attachChild(EFive);
		scene.attachChild(EFour);
		scene.attachChild(E7);
		scene.attachChild(E6);
		scene.attachChild(E5);

		// Only the three choices receive touches.
		scene.registerTouchArea(E5);
		scene.registerTouchArea(E6);
		scene.registerTouchArea(E7);

		// Reset each round so that the first correct drop of this round ends it.
		ACount = 0;

		return scene;
	}

	/**
	 * Judges a choice after each touch down or up. It takes EFour or EFive as the blank target
	 * according to rand. A sprite lying only on the picture, or on the target with the wrong num,
	 * is sent back. A correct drop is snapped onto the target, all three choices are disabled and
	 * the next round is scheduled.
	 */
	protected void checkForACollisions(NumberSprite aSprite) {
		boolean isCollision = false;
		Log.d("NumberSprite", "" + aSprite.getNum());

		// The drop target is the blank shade: EFour when rand is 1, else EFive.
		NumberSprite target = (rand == 1) ? EFour : EFive;
		NumberSprite picture = (rand == 1) ? EFive : EFour;
		// A sprite dropped on the picture but not on the blank goes back to its start position
		// (getxPos/getyPos).
		if (aSprite.collidesWith(picture) && !aSprite.collidesWith(target)) {
			aSprite.setPosition(aSprite.getxPos(), aSprite.getyPos());
		}
		// Only the sprite with num 1 counts as correct on the blank; any other is sent back to
		// where it started.
		if (aSprite.collidesWith(target)) {
			if (aSprite.getNum() == 1) {
				isCollision = true;
			}

			else {
				aSprite.setPosition(aSprite.getxPos(), aSprite.getyPos());
			}
		}

		// The sums reduce to the target's own X and Y. For example, EFour at 340,112 puts the
		// sprite's top-left corner at 340,112, over the blank.
		if (isCollision) {
			if (rand == 1) {
				aSprite.setPosition(EFour.getX() + EFour.getWidth() / 2
						- EFour.getWidth() / 2, EFour.getY() + EFour.getHeight()
						- EFour.getHeight());
			}

			else {
				aSprite.setPosition(EFive.getX() + EFive.getWidth() / 2
						- EFive.getWidth() / 2, EFive.getY()
						+ EFive.getHeight() - EFive.getHeight());
			}
			// These checks unregister only the dropped sprite. The ACount block below then removes
			// all three choices.
			if (aSprite.equals(E5)) {
				scene.unregisterTouchArea(aSprite);
			}
			if (aSprite.equals(E6)) {
				scene.unregisterTouchArea(aSprite);
			}
			if (aSprite.equals(E7)) {
				scene.unregisterTouchArea(aSprite);
			}

			// Keeps the placed sprite at its normal size on the target.
			aSprite.setScale(1);
			ACount++;

			// Because ACount is reset to 0 each round, this runs on the first correct drop.
			// Unregistering all the choices stops further drags during the pause.
			if (ACount == 1) {
				scene.unregisterTouchArea(E5);
				scene.unregisterTouchArea(E6);
				scene.unregisterTouchArea(E7);
				// Two timers run in sequence. After 3 seconds on the scene, the first timer
				// unregisters itself and starts a 0.5 second timer on the engine rather than on
				// the scene that timer will dispose. That second timer builds the next round and
				// sets it as the engine's scene.
				final TimerHandler t = new TimerHandler(3, new ITimerCallback() {
					public void onTimePassed(final TimerHandler pTimerHandler) {
						scene.unregisterUpdateHandler(pTimerHandler);
						TimerHandler t1 = new TimerHandler(0.5f,
								new ITimerCallback() {

									public void onTimePassed(
											TimerHandler pTimerHandler) {
										// The old scene is disposed before the field is pointed at
										// the new one that onQuestionScene returns.
										scene.dispose();
										scene = onQuestionScene();
										mEngine.setScene(scene);
										// The engine timer unregisters itself so that it fires
										// only once.
										mEngine.unregisterUpdateHandler(pTimerHandler);

									}
								});
						mEngine.registerUpdateHandler(t1);

					}
				});
				scene.registerUpdateHandler(t);
				aSprite.setScale(1);
			}
		}
	}

	/**
	 * Returns an int from min to max inclusive. Math.random is in [0,1), so scaling by max-min+1 =
	 * 3 and truncating gives 0, 1 or 2, and adding min 1 gives 1..3.
	 */
	private int generateRandomNumber() {

		int num = min + (int) (Math.random() * ((max - min) + 1));
		return num;

	}

	/**
	 * Same formula over min1..max1. With min1 at 1 it gives 1..30, and with min1 at 10 it gives
	 * 10..30, which is 21 values.
	 */
	private int generateRandomNumber1() {

		int num = min1 + (int) (Math.random() * ((max1 - min1) + 1));
		return num;

	}

	/**
	 * Same formula over min2..max2, giving 1 or 2.
	 */
	private int generateRandomNumber2() {

		int num = min2 + (int) (Math.random() * ((max2 - min2) + 1));
		return num;

	}

	/**
	 * Replaces the base content view with a FrameLayout that holds the render surface over the
	 * full screen and the banner in the top-right corner above it.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onSetContentView()
	{
		FrameLayout frameLayout = new FrameLayout(this);
		FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT, Gravity.FILL);
		FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP
						| Gravity.RIGHT);

		// The banner starts GONE, so it takes no space until an ad loads. onAdLoaded then makes it
		// visible on the UI thread, since the listener may be called off that thread.
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adView.setAdSize(AdSize.BANNER);
		adView.setVisibility(View.GONE);
		adView.setBackgroundColor(Color.TRANSPARENT);
		adView.setAdListener(new AdListener() {
			public void onAdLoaded() {
				super.onAdLoaded();
				runOnUiThread(new Runnable() {
					public void run() {
						adView.setVisibility(View.VISIBLE);
					}
				});
			}
		});
		adView.refreshDrawableState();
		// The request is marked for child-directed treatment and lists the emulator as a test
		// device.
		AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true)
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);
		// setLayerType and LAYER_TYPE_SOFTWARE exist only from API 11, hence this check and the
		// NewApi suppression on the method.
		if (Build.VERSION.SDK_INT > 10) {
			adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		// mRenderSurfaceView is the base activity's field. Giving it the engine as renderer makes
		// the engine draw into this view.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);
		FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		surfaceViewLayoutParams.gravity = Gravity.CENTER;
		// The surface is added before the banner, so the banner is drawn on top of the game.
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		frameLayout.addView(adView, adViewLayoutParams);
		this.setContentView(frameLayout, frameLayoutLayoutParams);
	}

	@Override
	protected void onDestroy() {
		// The banner is destroyed with the screen, so it stops and lets the activity go.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back and Home, which close this activity, run onStop first. Back opens Gamemenus.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			onStop();
		}

		// Back finishes this activity and starts Gamemenus in its place.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(BarCountpuzzle.this, Gamemenus.class);
			finish();
			startActivity(in);
		}

		// Home only finishes this activity.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
		}

		// The key event is still passed on to the base class.
		return super.onKeyDown(keyCode, event);
	}

}
