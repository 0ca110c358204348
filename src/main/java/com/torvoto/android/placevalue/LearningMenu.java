/*
 * Shows a portrait menu with two touchable images that both open Level, telling it which image was
 * pressed through an int extra named val. Resources come from the gfx1/ asset folder. They are
 * loaded in onCreateResources, before onCreateScene builds the sprites from them. This class does
 * not override onKeyDown, so keys get the base activity's handling.
 */
package com.torvoto.android.placevalue;

import android.content.Intent;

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

public class LearningMenu extends SimpleBaseGameActivity {

	/**
	 * The 400 by 700 camera also sizes the atlas, so menuback.png from gfx1/ must fit within that
	 * area at 0,0.
	 */
	private static final int CAMERA_WIDTH = 400;
	private static final int CAMERA_HEIGHT = 700;
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;

	private BitmapTextureAtlas mBitmapTextureAtlas;
	TextureRegion mBgTexture;
	ITextureRegion placeValueChartTextureRegion, expandedFormTextureRegion;
	NumberSprite placeValueChart, expandedForm;
	Camera mCamera;
	int count = 0;
	int count1 = 1;
	Scene scene = null;
	String table;
	int scoreval;
	int val1 = 0, val2 = 0;
	int ival = 0;

	@Override
	public EngineOptions onCreateEngineOptions() {

		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new FillResolutionPolicy(), this.mCamera);
	}

	@Override
	protected void onCreateResources() {
		// The base path covers only createFromAsset. The BitmapTexture openers below give the full
		// gfx1/ paths themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx1/");
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas, this,
						"menuback.png", 0, 0);
		// An IOException from either image skips the remaining loads, so the regions stay null and
		// the atlas is not loaded.
		try {

			ITexture placeValueChartTexture = new BitmapTexture(
					this.getTextureManager(), new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return LearningMenu.this.getAssets().open(
									"gfx1/menu1.png");
						}
					});
			ITexture expandedFormTexture = new BitmapTexture(
					this.getTextureManager(), new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return LearningMenu.this.getAssets().open(
									"gfx1/menu2.png");
						}
					});

			// Both textures are loaded before their regions are extracted. Each region spans its
			// whole texture, so each sprite takes its image's size.
			placeValueChartTexture.load();
			expandedFormTexture.load();
			placeValueChartTextureRegion = TextureRegionFactory
					.extractFromTexture(placeValueChartTexture);
			expandedFormTextureRegion = TextureRegionFactory
					.extractFromTexture(expandedFormTexture);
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
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0,
				mBgTexture, this.getVertexBufferObjectManager()));
		scene.setBackground(bg);

		// menu1.png is shown here and sends val 1, while menu2.png below sends val 2.
		placeValueChart = new NumberSprite(1, false, 25,
				213, placeValueChartTextureRegion,
				this.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only ACTION_DOWN opens Level, so one press starts it once. Returning true
				// consumes every touch, including move and up.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					Intent in = new Intent(LearningMenu.this, Level.class);
					in.putExtra("val", 1);
					// finish only marks this activity for closing, so startActivity still runs.
					// The second handler reverses the order with the same result.
					finish();
					startActivity(in);

				}

				return true;
			}
		};
		expandedForm = new NumberSprite(1, false, 25,
				377, expandedFormTextureRegion,
				this.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					Intent in = new Intent(LearningMenu.this, Level.class);
					in.putExtra("val", 2);

					startActivity(in);
					finish();

				}

				return true;
			}
		};
		scene.attachChild(placeValueChart);
		scene.attachChild(expandedForm);

		// Registering the sprites as touch areas is what lets the scene deliver touches to their
		// onAreaTouched.
		scene.registerTouchArea(placeValueChart);
		scene.registerTouchArea(expandedForm);
		return scene;
	}

}
