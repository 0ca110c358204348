/*
 * Shows the landscape main menu: three image buttons over a board background, each of which closes
 * this screen and opens the learn menu, the practice menu or the game menu. Resources and the
 * scene are built through AndEngine's engine-options, resources and scene callbacks in that order.
 * Pressing Back goes through a rate-the-app dialog whose answer is kept in the "rating"
 * preferences. Until ratingVal is nonzero, Back opens the dialog instead of leaving, and two of
 * the dialog's three choices store the flag that stops it.
 */
package com.torvoto.android.placevalue;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;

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

public class MenuScreen extends SimpleBaseGameActivity {
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
	private static final int CAMERA_WIDTH = 1042;
	private static final int CAMERA_HEIGHT = 590;
	int count = 0, count1 = 1;
	String table;
	Camera mCamera;
	Scene scene = null;
	int scoreval;
	TextureRegion mBgTexture;
	private BitmapTextureAtlas mBitmapTextureAtlas;
	NumberSprite scoreSprite, learnSprite, practiceSprite, gameSprite;
	ITextureRegion scoreTextureRegion, learnTextureRegion,
			practiceTextureRegion, gameTextureRegion;
	int val1 = 0, val2 = 0, ival = 0, valInt = 0;
	public static final int DIALOG_ID = 1;
	SharedPreferences sp = null;
	SharedPreferences.Editor editor = null;

	@Override
	public EngineOptions onCreateEngineOptions() {

		// The world is 1042 wide by 590 tall, the level screen's sizes swapped, to match the
		// landscape orientation; sprite positions are in these units.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), mCamera);
	}

	@Override
	protected void onCreateResources() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Sized to the camera so the whole board background fits at 0,0; the atlas is loaded only
		// after all three button textures, inside the same try.
		mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(),
				CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas, this, "board.png", 0,
						0);

		ITexture learnTexture, practiceTexture, gameTexture;

		try {
			learnTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/learnmenu.png");
						}
					});
			practiceTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/practicemenu.png");
						}
					});
			gameTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/game.png");
						}
					});

			learnTexture.load();
			practiceTexture.load();
			gameTexture.load();
			learnTextureRegion = TextureRegionFactory
					.extractFromTexture(learnTexture);
			practiceTextureRegion = TextureRegionFactory
					.extractFromTexture(practiceTexture);
			gameTextureRegion = TextureRegionFactory
					.extractFromTexture(gameTexture);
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

	private Scene createQuestion() {
		scene = new Scene();
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture,
				getVertexBufferObjectManager()));
		scene.setBackground(bg);

		// The learn button sits on the left, practice at x 654 on the right, and game below at y
		// 318. Each reacts only to ACTION_DOWN and returns true for every action, consuming the
		// touch.
		learnSprite = new NumberSprite(1, false, 86, 73, learnTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {

					Intent in = new Intent(MenuScreen.this,
							PlaceValueLearnMenu.class);

					finish();
					startActivity(in);

				}
				return true;
			}
		};
		practiceSprite = new NumberSprite(1, false, 654, 73,
				practiceTextureRegion, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					Intent in = new Intent(MenuScreen.this,
							PlaceValuePracticeMenu.class);
					startActivity(in);
					finish();
				}
				return true;
			}
		};
		gameSprite = new NumberSprite(2, false, 363, 318, gameTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					Intent in = new Intent(MenuScreen.this, Gamemenus.class);
					startActivity(in);
					finish();
				}
				return true;
			}
		};

		scene.attachChild(learnSprite);
		scene.attachChild(practiceSprite);
		scene.attachChild(gameSprite);
		scene.registerTouchArea(learnSprite);
		scene.registerTouchArea(practiceSprite);
		scene.registerTouchArea(gameSprite);

		return scene;

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog ratingDialog = null;
		// Only DIALOG_ID builds a dialog; any other id falls through and returns null.
		switch (id) {
		case DIALOG_ID:
			ratingDialog = new Dialog(MenuScreen.this);
			ratingDialog.getWindow();
			// requestWindowFeature must come before setContentView or Android throws, so the title
			// bar is removed first.
			ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			ratingDialog.setContentView(R.layout.ratingdialog);
			ratingDialog.setCancelable(true);

			// The "rating" preferences file is private to the app. A ratingVal of 1 means
			// the dialog is never shown again.
			sp = getSharedPreferences("rating", MODE_PRIVATE);
			if (sp.contains("ratingVal")) {
				sp.getInt("ratingVal", 0);
			}
			ImageView ratenow = (ImageView) ratingDialog
					.findViewById(R.id.ratenow);
			// This overrides the earlier setCancelable(true), so Back cannot dismiss the dialog
			// and the user must tap one of the three images.
			ratingDialog.setCancelable(false);
			ratenow.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

					// removeDialog drops the cached dialog, so the next showDialog calls
					// onCreateDialog again and builds it fresh instead of reusing this instance.
					removeDialog(DIALOG_ID);
					editor = sp.edit();
					editor.putInt("ratingVal", 1);
					// commit writes synchronously, so the flag is stored before the store page
					// opens and this activity finishes.
					editor.commit();
					// Opens the app's store listing through an ACTION_VIEW intent on a market URI,
					// resolved by whichever app handles that scheme.
					Intent intent = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=com.example.placevalue"));
					startActivity(intent);
					finish();
				}
			});
			ImageView later = (ImageView) ratingDialog.findViewById(R.id.later);
			later.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Later leaves ratingVal unset, so the dialog appears again on a later Back
					// press, while this tap still closes the screen.
					removeDialog(DIALOG_ID);
					finish();

				}
			});
			ImageView nothanks = (ImageView) ratingDialog
					.findViewById(R.id.nothanks);
			nothanks.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

					removeDialog(DIALOG_ID);
					// No thanks stores the same flag as rating, ending future prompts, but opens
					// nothing.
					editor = sp.edit();
					editor.putInt("ratingVal", 1);
					editor.commit();
					finish();
				}
			});
			break;
		}
		return ratingDialog;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// onStop runs only when this screen closes: Home, or Back once the rating is answered.
		if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK
				&& getSharedPreferences("rating", MODE_PRIVATE).getInt("ratingVal", 0) != 0) {
			super.onStop();
			onStop();
		}
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// A missing ratingVal is treated as 0, which means the user has not answered yet. The
			// dialog is shown in that case, and the key goes no further, so the screen stays;
			// otherwise the activity closes.
			sp = getSharedPreferences("rating", MODE_PRIVATE);
			// Example: on first run the file has no key, so val stays 0, the dialog opens and true
			// is returned. After Rate now or No thanks has stored 1, Back instead finishes and
			// then falls through to super.onKeyDown.
			int val = 0;

			if (sp.contains("ratingVal")) {
				val = sp.getInt("ratingVal", 0);
			}
			Log.d("val", val + "");
			if (val == 0) {
				showDialog(DIALOG_ID);
				return true;
			}

			else {
				finish();
			}
		}
		// Home finishes the activity whatever the rating state.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}
}
