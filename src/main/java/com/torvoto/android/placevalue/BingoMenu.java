/*
 * Shows a fixed-portrait AndEngine screen with a background and three level buttons, and starts
 * Bingo with the level the player touches. The engine calls onCreateEngineOptions, then
 * onCreateResources, then onCreateScene. The scene is built from the texture regions loaded in the
 * step before, so that loading has to come first. A touch down on a button puts its level into the
 * intent, starts Bingo and closes this menu. onKeyDown handles the Back and Home keys.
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

/**
 * Portrait menu that lets the player pick a Bingo difficulty and starts Bingo with that level.
 * Back returns to Gamemenus.
 */
public class BingoMenu extends SimpleBaseGameActivity {
	/**
	 * The camera size in scene units; sprite positions below are in these units and
	 * FillResolutionPolicy stretches them to the screen.
	 */
	private static final int CAMERA_WIDTH = 590;
	private static final int CAMERA_HEIGHT = 1042;

	/**
	 * Sized to the camera so the full-screen background image fits at (0, 0).
	 */
	private BitmapTextureAtlas mBitmapTextureAtlas;
	TextureRegion mBgTexture;
	ITextureRegion easyTextureRegion, mediumTextureRegion, hardTextureRegion;
	NumberSprite easySprite, mediumSprite, hardSprite;
	Camera mCamera;
	Scene scene = null;

	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new FillResolutionPolicy(), this.mCamera);
	}

	@Override
	protected void onCreateResources() {
		// Makes the createFromAsset name "menuback.png" resolve to "gfx/menuback.png". The three
		// button textures below open their full "gfx/" paths themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas, this,
						"menuback.png", 0, 0);
		try {
			// Each button image gets its own texture, read through an opener that reads the asset
			// when the texture is loaded.
			ITexture easyTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return BingoMenu.this.getAssets().open("gfx/easy.png");
						}
					});
			ITexture mediumTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return BingoMenu.this.getAssets().open("gfx/medium.png");
						}
					});
			ITexture hardTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return BingoMenu.this.getAssets().open("gfx/hard.png");
						}
					});

			// The textures must be loaded before the regions drawn from them are shown. The
			// background atlas is loaded last.
			easyTexture.load();
			mediumTexture.load();
			hardTexture.load();
			easyTextureRegion = TextureRegionFactory.extractFromTexture(easyTexture);
			mediumTextureRegion = TextureRegionFactory.extractFromTexture(mediumTexture);
			hardTextureRegion = TextureRegionFactory.extractFromTexture(hardTexture);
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

	/**
	 * Builds a new scene each time it is called and keeps it in the scene field.
	 */
	private Scene createQuestion() {
		scene = new Scene();
		SpriteBackground bg = new SpriteBackground(
				new Sprite(0, 0, mBgTexture, this.getVertexBufferObjectManager()));
		scene.setBackground(bg);

		// The buttons are stacked at y 155, 456 and 756. The third argument becomes the "level"
		// extra Bingo receives: easy 1, medium 2, hard 3.
		easySprite = levelSprite(155, easyTextureRegion, 1);
		mediumSprite = levelSprite(456, mediumTextureRegion, 2);
		hardSprite = levelSprite(756, hardTextureRegion, 3);

		scene.attachChild(easySprite);
		scene.attachChild(mediumSprite);
		scene.attachChild(hardSprite);

		// Only registered touch areas get onAreaTouched calls, so without these lines the buttons
		// would not respond.
		scene.registerTouchArea(easySprite);
		scene.registerTouchArea(mediumSprite);
		scene.registerTouchArea(hardSprite);

		return scene;
	}

	/**
	 * A level button at x 91 that starts Bingo with the given "level" extra (1, 2 or 3) on
	 * ACTION_DOWN.
	 */
	private NumberSprite levelSprite(float y, ITextureRegion region, final int level) {
		// level is captured by the anonymous subclass, so it is declared final.
		return new NumberSprite(level, false, 91, y, region, this.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only ACTION_DOWN starts Bingo. A move or up on the same button does nothing
				// more, because this screen has finished by then.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					Intent in = new Intent(BingoMenu.this, Bingo.class);
					in.putExtra("level", level);

					startActivity(in);
					finish();
				}

				// Returns true for every action, which tells the scene the touch was handled here.
				return true;
			}
		};
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// For Back or Home, the stop callbacks run before the key-specific steps below.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			onStop();
		}

		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Back closes this menu and opens Gamemenus in its place.
			Intent in = new Intent(BingoMenu.this, Gamemenus.class);

			finish();
			startActivity(in);
		}

		if (keyCode == KeyEvent.KEYCODE_HOME) {

			finish();
		}

		// The key is passed on after this screen's own handling, so the base activity still sees
		// it.
		return super.onKeyDown(keyCode, event);
	}

}
