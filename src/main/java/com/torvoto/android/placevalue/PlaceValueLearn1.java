/*
 * Runs a landscape AndEngine activity that teaches place value by showing one random number in
 * three views: a place-value chart, a place-by-place breakdown, and its expanded form written as a
 * sum. onCreateResources loads every texture, and onCreateScene maps digit values to glyphs, reads
 * the number range and starting view from the launching intent, and hands off to newScene.
 * newScene draws value1 from generateRandomNumber and calls the builder that scenevalue selects.
 * Each builder rebuilds the shared scene field from scratch and splits value1 into the digit
 * strings num1 to num5. Touch handlers on the arrow and view buttons dispose the current scene,
 * build the next one and give it to the engine, while onSetContentView lays an ad banner over the
 * render surface.
 */
package com.torvoto.android.placevalue;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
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

/**
 * All screen state lives in instance fields. The builders and the touch handlers read and
 * overwrite the same value1, scenevalue, min, digit strings and sprite fields, so each view is
 * built from whatever those fields hold at the moment it is requested.
 */
public class PlaceValueLearn1 extends SimpleBaseGameActivity {

	/**
	 * Three atlases, each the size of the camera, each holding one full-screen background at its
	 * origin.
	 */
	private BitmapTextureAtlas mBitmapTextureAtlas;
	private BitmapTextureAtlas mBitmapTextureAtlas1;
	private BitmapTextureAtlas mBitmapTextureAtlas2;

	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;

	/**
	 * Camera size in scene units. Every sprite coordinate in the builders is in this 1042 by 590
	 * space, and the atlases reuse the same size so that a background placed at 0,0 covers the
	 * whole view.
	 */
	private static final int CAMERA_WIDTH = 1042;
	private static final int CAMERA_HEIGHT = 590;

	Camera mCamera;

	AdView adView;
	int count1 = 1;
	int count2 = 1;
	int count3 = 1;

	int randomNumber = 0;
	int previous = 0;

	/**
	 * min and max bound generateRandomNumber. max is replaced by the "max" intent extra before the
	 * first number is drawn. After construction min is only ever set to 10, by createQuestion, or
	 * to 11, by newScene for the expanded view.
	 */
	int min = 1;
	int max = 99999;
	int max1 = 999;
	int min1 = 0;
	int min2 = 0;
	int max2 = 999;
	int prev = 0;

	/**
	 * Selects the view that newScene builds: 1 for the chart, 3 for the place breakdown, 2 for the
	 * expanded form. Any other value makes newScene return null. Touch handlers set it before they
	 * switch views.
	 */
	int scenevalue = 1;

	/**
	 * Raw text of the "max" extra; onCreateScene parses it into max.
	 */
	String level = "";

	/**
	 * Background regions. mBgTexture and mBgTexture1 serve the chart view, and mBgTexture2 serves
	 * both the place and expanded-form views.
	 */
	TextureRegion mBgTexture, mBgTexture1,mBgTexture2;

	/**
	 * Glyphs from gfx/. The ten digits go into numbers for the large chart digits. The comma, the
	 * back button and the next arrow are shared by every view.
	 */
	ITextureRegion zeroTextureRegion, oneTextureRegion, twoTextureRegion,
			threeTextureRegion, fourTextureRegion, fiveTextureRegion,
			sixTextureRegion, sevenTextureRegion, eightTextureRegion,
			nineTextureRegion, commaTextureRegion, barrowTextureRegion,
			arrowTextureRegion;

	/**
	 * Upper half of the gfx1/ digit set, followed by the ones to ten-thousands labels that
	 * createQuestionPlace draws at the right end of each row.
	 */
	ITextureRegion  fourTextureRegion1, fiveTextureRegion1,
	sixTextureRegion1, sevenTextureRegion1, eightTextureRegion1,
	nineTextureRegion1,onevalTextureRegion,tenvalTextureRegion,
	hundredvalTextureRegion,thousandvalTextureRegion;  
	
	ITextureRegion tenthousandvalTextureRegion,plusTextureRegion;

	ITextureRegion zeroTextureRegion1, oneTextureRegion1, twoTextureRegion1,
			threeTextureRegion1;

	/**
	 * Images for the view-switching buttons. In each builder, the sprite for the button of the
	 * view being built uses the second set below instead of this one.
	 */
	ITextureRegion placeValueTextureRegion, placeValueChartTextureRegion,
			expandedFormTextureRegion;

	ITextureRegion placeValueTextureRegion1, placeValueChartTextureRegion1,
	expandedFormTextureRegion1;
	
	/**
	 * Maps a digit value from 0 to 9 to its glyph; both maps are filled in onCreateScene. numbers
	 * holds the gfx/ set and is used only for the large digits in createQuestion. numbers1 holds
	 * the gfx1/ set, which every other digit uses, including all the zeros in the breakdown and
	 * the sum.
	 */
	HashMap<Integer, ITextureRegion> numbers = new HashMap<Integer, ITextureRegion>();
	
	HashMap<Integer, ITextureRegion> numbers1 = new HashMap<Integer, ITextureRegion>();

	
	/**
	 * value1 is the number on screen. Every builder reads it, and only newScene replaces it, so
	 * the view buttons show the same number in a different form.
	 */
	int value1,value2,value3,rand;
	/**
	 * The scene on screen. Builders assign it before adding sprites, and handlers dispose it and
	 * store the replacement. Because handlers read the field rather than a captured copy, a
	 * handler always acts on whatever scene is current when it fires.
	 */
	Scene scene = null;

	/**
	 * Digit strings of value1 by place: num1 holds the ones digit and num5 the ten-thousands
	 * digit. A place the number does not reach stays empty. Each builder resets all five first,
	 * because they carry over from the previous view.
	 */
	String num1 ="",num2 = "",num3 = "",num4="",num5 ="";

	/**
	 * Most recent sprite built for the digit of each place; every view assigns these again.
	 */
	NumberSprite number1,number2,number3,number4,number5; 
		
	NumberSprite barrow,arrow;
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera shows the whole 1042 by 590 scene from the origin, matching the coordinates
		// used by every builder.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The true argument requests full screen. FillResolutionPolicy stretches the camera to
		// cover the whole display without keeping its aspect ratio, so the hard-coded coordinates
		// keep their relative layout on any screen.
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), mCamera);
	}

	@Override
	protected void onCreateResources() {
		// Asset names passed to createFromAsset below are resolved under gfx/, so "backneww.png"
		// reads gfx/backneww.png.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// Each atlas only needs room for one background at 0,0, so its size equals the camera's.
		// The atlas is sent to the GPU by the load calls at the end of the try block.
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(this
				.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT,
				TextureOptions.BILINEAR);
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas, this, "backneww.png",
						0, 0);

		this.mBitmapTextureAtlas1 = new BitmapTextureAtlas(this
				.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT,
				TextureOptions.BILINEAR);
		this.mBgTexture1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas1, this, "backneww.png",
						0, 0);
		
		this.mBitmapTextureAtlas2 = new BitmapTextureAtlas(this
				.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT,
				TextureOptions.BILINEAR);
		// The third background, used by both the place breakdown and the expanded-form view.
		this.mBgTexture2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas2, this, "backnew11.png",
						0, 0);

		
		// BitmapTexture constructors and load calls can throw IOException. The first failure skips
		// every later statement in the try block, so the regions after that point and the three
		// atlas loads are left undone.
		try {

			// Each opener returns a new stream from the app's assets on every call to open, so the
			// texture can read the same file more than once without sharing a stream.
			ITexture placevalueTexture = new BitmapTexture(
					this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueLearn1.this.getAssets().open(
									"gfx/pv.png");
						}
					});
			
			ITexture placevaluechartTexture = new BitmapTexture(
					this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueLearn1.this.getAssets().open(
									"gfx/pvc.png");
						}
					});
			
			ITexture expandedFormTexure = new BitmapTexture(
					this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueLearn1.this.getAssets().open(
									"gfx/ef1.png");
						}
					});

			ITexture placevalueTexture1 = new BitmapTexture(
					this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueLearn1.this.getAssets().open(
									"gfx/placevalue1.png");
						}
					});
			
			ITexture placevaluechartTexture1 = new BitmapTexture(
					this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueLearn1.this.getAssets().open(
									"gfx/placevaluechart1.png");
						}
					});
			
			ITexture expandedFormTexure1 = new BitmapTexture(
					this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueLearn1.this.getAssets().open(
									"gfx/eform1.png");
						}
					});
			
			
			ITexture barrowTexture = new BitmapTexture(
					this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueLearn1.this.getAssets().open(
									"gfx/back1.png");
						}
					});
			
			// Digits for the large chart glyphs. The same file names under gfx1/ further down make
			// the second digit set.
			ITexture zeroTexture 	= new BitmapTexture(this.getTextureManager(),
							new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return PlaceValueLearn1.this.getAssets().open(
											"gfx/zeroy.png");
								}
							});
			ITexture oneTexture 	= new BitmapTexture(
					this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueLearn1.this.getAssets().open(
									"gfx/oney.png");
						}
					});
			ITexture twoTexture 	= new BitmapTexture(
					this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueLearn1.this.getAssets().open(
									"gfx/twoy.png");
						}
					});
			ITexture threeTexture 	= new BitmapTexture(
					this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueLearn1.this.getAssets().open(
									"gfx/threey.png");
						}
					});
			ITexture fourTexture 	= new BitmapTexture(
					this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueLearn1.this.getAssets().open(
									"gfx/foury.png");
						}
					});
			ITexture fiveTexture 	= new BitmapTexture(
					this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueLearn1.this.getAssets().open(
									"gfx/fivey.png");
						}
					});
			ITexture sixTexture 	= new BitmapTexture(
					this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueLearn1.this.getAssets().open(
									"gfx/sixy.png");
						}
					});
			ITexture sevenTexture 	= new BitmapTexture(
					this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueLearn1.this.getAssets().open(
									"gfx/seveny.png");
						}
					});
			ITexture eightTexture 	= new BitmapTexture(
					this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueLearn1.this.getAssets().open(
									"gfx/eighty.png");
						}
					});
			ITexture nineTexture 	= new BitmapTexture(
					this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueLearn1.this.getAssets().open(
									"gfx/niney.png");
						}
					});
			
			ITexture commaTexture 	= new BitmapTexture(
					this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueLearn1.this.getAssets().open(
									"gfx/comma1.png");
						}
					});

			ITexture arrowTexture 	= new BitmapTexture(
					this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueLearn1.this.getAssets().open(
									"gfx/arrow.png");
						}
					});

			// Second digit set, read from gfx1/. It ends up in numbers1 and supplies every small
			// digit and every zero.
			ITexture zeroTexture1 	= new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return PlaceValueLearn1.this.getAssets().open(
									"gfx1/zeroy.png");
						}
					});
	ITexture oneTexture1 	= new BitmapTexture(
			this.getTextureManager(),
			new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PlaceValueLearn1.this.getAssets().open(
							"gfx1/oney.png");
				}
			});
	ITexture twoTexture1 	= new BitmapTexture(
			this.getTextureManager(),
			new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PlaceValueLearn1.this.getAssets().open(
							"gfx1/twoy.png");
				}
			});
	ITexture threeTexture1 	= new BitmapTexture(
			this.getTextureManager(),
			new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PlaceValueLearn1.this.getAssets().open(
							"gfx1/threey.png");
				}
			});
	ITexture fourTexture1 	= new BitmapTexture(
			this.getTextureManager(),
			new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PlaceValueLearn1.this.getAssets().open(
							"gfx1/foury.png");
				}
			});
	ITexture fiveTexture1 	= new BitmapTexture(
			this.getTextureManager(),
			new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PlaceValueLearn1.this.getAssets().open(
							"gfx1/fivey.png");
				}
			});
	ITexture sixTexture1 	= new BitmapTexture(
			this.getTextureManager(),
			new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PlaceValueLearn1.this.getAssets().open(
							"gfx1/sixy.png");
				}
			});
	ITexture sevenTexture1 	= new BitmapTexture(
			this.getTextureManager(),
			new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PlaceValueLearn1.this.getAssets().open(
							"gfx1/seveny.png");
				}
			});
	ITexture eightTexture1 	= new BitmapTexture(
			this.getTextureManager(),
			new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PlaceValueLearn1.this.getAssets().open(
							"gfx1/eighty.png");
				}
			});
	ITexture nineTexture1 	= new BitmapTexture(
			this.getTextureManager(),
			new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PlaceValueLearn1.this.getAssets().open(
							"gfx1/niney.png");
				}
			});
	
	// Place labels drawn at the right of each row in createQuestionPlace: ones and tens at x 769,
	// hundreds at 723, thousands at 698 and ten-thousands at 680.
	ITexture oneValTexture 	= new BitmapTexture(
			this.getTextureManager(),
			new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PlaceValueLearn1.this.getAssets().open(
							"gfx/ones1.png");
				}
			});
	
	ITexture tenValTexture 	= new BitmapTexture(
			this.getTextureManager(),
			new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PlaceValueLearn1.this.getAssets().open(
							"gfx/tens1.png");
				}
			});
	ITexture hundredValTexture 	= new BitmapTexture(
			this.getTextureManager(),
			new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PlaceValueLearn1.this.getAssets().open(
							"gfx/hundred1.png");
				}
			});
	ITexture thousandValTexture 	= new BitmapTexture(
			this.getTextureManager(),
			new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PlaceValueLearn1.this.getAssets().open(
							"gfx/thousand1.png");
				}
			});
	ITexture tenthousandValTexture 	= new BitmapTexture(
			this.getTextureManager(),
			new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PlaceValueLearn1.this.getAssets().open(
							"gfx/tenthousand1.png");
				}
			});
	
	// Plus sign placed between the terms of the sum in createQuestionExpandForm.
	ITexture plusTexture 	= new BitmapTexture(
			this.getTextureManager(),
			new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PlaceValueLearn1.this.getAssets().open(
							"gfx/plus.png");
				}
			});
	

			// Each texture built above is loaded here, once, before onCreateScene builds any
			// sprite that draws it.
			plusTexture.load();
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
			barrowTexture.load();
			commaTexture.load();

			zeroTexture1.load();
			oneTexture1.load();
			twoTexture1.load();
			threeTexture1.load();
			fourTexture1.load();
			fiveTexture1.load();
			sixTexture1.load();
			sevenTexture1.load();
			eightTexture1.load();
			nineTexture1.load();

			oneValTexture.load();
			tenValTexture.load();
			thousandValTexture.load();
			hundredValTexture.load();
			tenthousandValTexture.load();
			
			placevaluechartTexture.load();
			 placevalueTexture.load();
			expandedFormTexure.load();
			
			
			placevaluechartTexture1.load();
			 placevalueTexture1.load();
			expandedFormTexure1.load();
			
			// extractFromTexture gives a region covering the whole texture, so each glyph is drawn
			// at the full pixel size of its image file.
			zeroTextureRegion = TextureRegionFactory.extractFromTexture(zeroTexture);
			oneTextureRegion = TextureRegionFactory.extractFromTexture(oneTexture);
			twoTextureRegion = TextureRegionFactory.extractFromTexture(twoTexture);
			threeTextureRegion = TextureRegionFactory.extractFromTexture(threeTexture);
			fourTextureRegion = TextureRegionFactory.extractFromTexture(fourTexture);
			fiveTextureRegion = TextureRegionFactory.extractFromTexture(fiveTexture);
			sixTextureRegion = TextureRegionFactory.extractFromTexture(sixTexture);
			sevenTextureRegion = TextureRegionFactory.extractFromTexture(sevenTexture);
			eightTextureRegion = TextureRegionFactory.extractFromTexture(eightTexture);
			nineTextureRegion = TextureRegionFactory.extractFromTexture(nineTexture);

			commaTextureRegion = TextureRegionFactory.extractFromTexture(commaTexture);
			barrowTextureRegion = TextureRegionFactory.extractFromTexture(barrowTexture);
			arrowTextureRegion = TextureRegionFactory.extractFromTexture(arrowTexture);

			placeValueTextureRegion = TextureRegionFactory
					.extractFromTexture(placevalueTexture);
			placeValueChartTextureRegion = TextureRegionFactory
					.extractFromTexture(placevaluechartTexture);
			expandedFormTextureRegion = TextureRegionFactory
					.extractFromTexture(expandedFormTexure);
			
			placeValueTextureRegion1 = TextureRegionFactory
					.extractFromTexture(placevalueTexture1);
			placeValueChartTextureRegion1 = TextureRegionFactory
					.extractFromTexture(placevaluechartTexture1);
			expandedFormTextureRegion1 = TextureRegionFactory
					.extractFromTexture(expandedFormTexure1);
			
			zeroTextureRegion1 = TextureRegionFactory
					.extractFromTexture(zeroTexture1);
			oneTextureRegion1 = TextureRegionFactory
					.extractFromTexture(oneTexture1);
			twoTextureRegion1 = TextureRegionFactory
					.extractFromTexture(twoTexture1);
			threeTextureRegion1 = TextureRegionFactory
					.extractFromTexture(threeTexture1);
			fourTextureRegion1 = TextureRegionFactory
					.extractFromTexture(fourTexture1);
			fiveTextureRegion1 = TextureRegionFactory
					.extractFromTexture(fiveTexture1);
			sixTextureRegion1 = TextureRegionFactory
					.extractFromTexture(sixTexture1);
			sevenTextureRegion1 = TextureRegionFactory
					.extractFromTexture(sevenTexture1);
			eightTextureRegion1 = TextureRegionFactory
					.extractFromTexture(eightTexture1);
			nineTextureRegion1 = TextureRegionFactory
					.extractFromTexture(nineTexture1);
			
			onevalTextureRegion= TextureRegionFactory
					.extractFromTexture(oneValTexture);
			tenvalTextureRegion= TextureRegionFactory
					.extractFromTexture(tenValTexture);
			hundredvalTextureRegion= TextureRegionFactory
					.extractFromTexture(hundredValTexture);
			thousandvalTextureRegion= TextureRegionFactory
					.extractFromTexture(thousandValTexture);
			tenthousandvalTextureRegion= TextureRegionFactory
					.extractFromTexture(tenthousandValTexture);
			
			plusTextureRegion= TextureRegionFactory
					.extractFromTexture(plusTexture);
			
			// The atlases are loaded last; they already received their background images from
			// createFromAsset at the top of the method.
			mBitmapTextureAtlas.load();
			mBitmapTextureAtlas1.load();
			mBitmapTextureAtlas2.load();
			
		} catch (IOException e) {
		
			// The error is only printed. onCreateScene still runs, and any region not reached here
			// is null when it goes into the digit maps.
			e.printStackTrace();
		}

		
	}

	@Override
	protected Scene onCreateScene() {
		// FPSLogger is registered as an update handler, so the engine logs its frame rate while
		// the activity runs.
		this.mEngine.registerUpdateHandler(new FPSLogger());

		// Keys are digit values, so a digit character such as "7" becomes a glyph through
		// numbers.get(Integer.parseInt("7")).
		numbers.put(0,zeroTextureRegion);
		numbers.put(1,oneTextureRegion);
		numbers.put(2,twoTextureRegion);
		numbers.put(3,threeTextureRegion);
		numbers.put(4,fourTextureRegion);
		numbers.put(5,fiveTextureRegion);
		numbers.put(6,sixTextureRegion);
		numbers.put(7,sevenTextureRegion);
		numbers.put(8,eightTextureRegion);
		numbers.put(9,nineTextureRegion);

		numbers1.put(0, zeroTextureRegion1);
		numbers1.put(1, oneTextureRegion1);
		numbers1.put(2, twoTextureRegion1);
		numbers1.put(3, threeTextureRegion1);
		numbers1.put(4, fourTextureRegion1);
		numbers1.put(5, fiveTextureRegion1);
		numbers1.put(6, sixTextureRegion1);
		numbers1.put(7, sevenTextureRegion1);
		numbers1.put(8, eightTextureRegion1);
		numbers1.put(9, nineTextureRegion1);

		// getExtras() is null when the intent carries no extras, and parseInt below throws on
		// non-numeric text, so the launcher must send a numeric "max" string. A missing "val"
		// reads as 0, for which newScene builds no scene.
		level = getIntent().getExtras().getString("max");
		scenevalue = getIntent().getExtras().getInt("val");

		// The parsed value caps every random number. For example, "999" keeps every number at
		// three digits or fewer.
		max = Integer.parseInt(level);
		return newScene();
	}

	/**
	 * Draws a fresh value1 and builds the view that scenevalue selects. For the expanded form, min
	 * is raised to 11 before the draw, so with max 999 the number falls between 11 and 999. The
	 * chart and place views use whatever min holds at that moment: 1 on the very first call, 10
	 * after createQuestion has run, and 11 after an expanded form.
	 */
	private Scene newScene(){

		// Stays null when scenevalue is not 1, 2 or 3, and that null is returned to the caller.
		Scene scene1 =null;
		if (scenevalue ==1){
			this.value1 =generateRandomNumber();
			scene1 =createQuestion();
		}else if (scenevalue == 3){
			this.value1 =generateRandomNumber();
			scene1 =createQuestionPlace();
		}else if (scenevalue ==2){
			min = 11;
			this.value1 =generateRandomNumber();
			scene1 =createQuestionExpandForm();
			}
		
		return scene1;
	}


	/**
	 * Builds the chart view. value1's digits appear in large type at fixed columns, one per place,
	 * and the whole number appears in a top row of smaller gfx1 digits, together with the back and
	 * next buttons. Digits are read right to left, so num1 is always the ones place whatever the
	 * length.
	 */
	private Scene createQuestion() {

		scene = new Scene();
		
		// Raised after value1 has already been drawn, so it affects only later numbers. From then
		// on, the next arrow of this view never produces a one-digit number.
		min = 10;
		
		// Cleared so that a shorter number does not keep the higher-place digits of the previous
		// one.
		num1 = "";
		num2 = "";
		num3 = "";
		num4 = "";
		num5 = "";
		
		// Concatenating with the empty string gives value1's decimal digits with no sign or
		// separators, since value1 is at least min, so each character parses to a value from 0 to
		// 9.
		String Question = "" + value1;

		SpriteBackground bg;
		
		// Both backgrounds are full-camera sprites at 0,0. Numbers of four or five digits get
		// mBgTexture, and shorter ones get mBgTexture1.
		if(Question.length() > 3){
			bg = new SpriteBackground(new Sprite(0, 0, mBgTexture, getVertexBufferObjectManager())); 
		}else{
			bg = new SpriteBackground(new Sprite(0, 0, mBgTexture1, getVertexBufferObjectManager())); 
		}
		scene.setBackground(bg);

		
		// Example: 4072 has length 4, giving num4 "4", num3 "0", num2 "7" and num1 "2". A number
		// with more than five digits matches no branch, so all five strings stay empty and no
		// digits are drawn.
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

		// Large digits go in fixed columns by place, all at y 282: x 783 for ones, 622 for tens,
		// 460 for hundreds, 300 for thousands and 142 for ten-thousands.
		if (!num1.equals("")) {

			number1 = new NumberSprite(3, false, 783, 282,
					numbers.get(Integer.parseInt(num1)), this.getVertexBufferObjectManager()) {

			};
			scene.attachChild(number1);

			// Only the block for the highest place writes the small top row at y 22, because each
			// block first checks that the next place up is empty. For 4072 the thousands block
			// draws 4, 0, 7 and 2 at x 387, 442, 498 and 554; this ones block draws only for a
			// single-digit number.
			if (num2.equals("")) {
				NumberSprite numval = new NumberSprite(3, false, 498, 22, numbers1.get(Integer.parseInt(num1)), this.getVertexBufferObjectManager()) {};
				scene.attachChild(numval);
			}
		}

		/* more than 1 char */
		if (!num2.equals("")) {

			number2 = new NumberSprite(3, false, 622, 282,
					numbers.get(Integer.parseInt(num2)), this.getVertexBufferObjectManager()) {

			};
			 
			 scene.attachChild(number2);
			 
			 // Highest place is tens: the two digits go at x 498 and 554, the same right end as
			 // longer numbers.
			 if (num3.equals("")) {
					NumberSprite numval = new NumberSprite(3, false, 498, 22, numbers1.get(Integer.parseInt(num2)), this.getVertexBufferObjectManager()) {};
					scene.attachChild(numval);
					
					NumberSprite numval1 = new NumberSprite(3, false, 554, 22, numbers1.get(Integer.parseInt(num1)), this.getVertexBufferObjectManager()) {};
					scene.attachChild(numval1);
				}

		}

		/* more than 2 char */
		if (!num3.equals("")) {

			number3 = new NumberSprite(3, false, 460, 282,
					numbers.get(Integer.parseInt(num3)), this.getVertexBufferObjectManager()) {

			};
			
			 scene.attachChild(number3);
			 
			 // Highest place is hundreds: three small digits at x 442, 498 and 554.
			 if (num4.equals("")) {
					NumberSprite numval = new NumberSprite(3, false, 442, 22, numbers1.get(Integer.parseInt(num3)), this.getVertexBufferObjectManager()) {};
					scene.attachChild(numval);
					
					NumberSprite numval1 = new NumberSprite(3, false, 498, 22, numbers1.get(Integer.parseInt(num2)), this.getVertexBufferObjectManager()) {};
					scene.attachChild(numval1);
					
					NumberSprite numval2 = new NumberSprite(3, false, 554, 22, numbers1.get(Integer.parseInt(num1)), this.getVertexBufferObjectManager()) {};
					scene.attachChild(numval2);
				}

		}

		/* more than 3 char */
		if (!num4.equals("")) {

			number4 = new NumberSprite(3, false, 300, 282,
					numbers.get(Integer.parseInt(num4)), this.getVertexBufferObjectManager()) {

			};
			 
			 scene.attachChild(number4);
			 
			 // Highest place is thousands: four small digits from x 387 to 554.
			 if (num5.equals("")) {
					NumberSprite numval = new NumberSprite(3, false, 387, 22, numbers1.get(Integer.parseInt(num4)), this.getVertexBufferObjectManager()) {};
					scene.attachChild(numval);
					
					NumberSprite numval1 = new NumberSprite(3, false, 442, 22, numbers1.get(Integer.parseInt(num3)), this.getVertexBufferObjectManager()) {};
					scene.attachChild(numval1);
					
					NumberSprite numval2 = new NumberSprite(3, false, 498, 22, numbers1.get(Integer.parseInt(num2)), this.getVertexBufferObjectManager()) {};
					scene.attachChild(numval2);
					
					NumberSprite numval3 = new NumberSprite(3, false, 554, 22, numbers1.get(Integer.parseInt(num1)), this.getVertexBufferObjectManager()) {};
					scene.attachChild(numval3);
				}

		}
		

		/* more than 4 char */
		if (!num5.equals("")) {

			// Ten-thousands is always the highest place when present, so this block draws the top
			// row without a check. Its five digits run from x 387 to 613, one column further right
			// than the four-digit row.
			number5 = new NumberSprite(3, false, 142, 282,
					numbers.get(Integer.parseInt(num5)), this.getVertexBufferObjectManager()) {

			};
			 
			 scene.attachChild(number5);

				NumberSprite numval = new NumberSprite(3, false, 387, 22, numbers1.get(Integer.parseInt(num5)), this.getVertexBufferObjectManager()) {};
				scene.attachChild(numval);
				
				NumberSprite numval1 = new NumberSprite(3, false, 442, 22, numbers1.get(Integer.parseInt(num4)), this.getVertexBufferObjectManager()) {};
				scene.attachChild(numval1);
				
				NumberSprite numval2 = new NumberSprite(3, false, 498, 22, numbers1.get(Integer.parseInt(num3)), this.getVertexBufferObjectManager()) {};
				scene.attachChild(numval2);
				
				NumberSprite numval3 = new NumberSprite(3, false, 554, 22, numbers1.get(Integer.parseInt(num2)), this.getVertexBufferObjectManager()) {};
				scene.attachChild(numval3);
				
				NumberSprite numval4 = new NumberSprite(3, false, 613, 22, numbers1.get(Integer.parseInt(num1)), this.getVertexBufferObjectManager()) {};
				scene.attachChild(numval4);

		}
		
		
		// Back button at the top-left. Only the press-down phase of a touch acts. finish() does
		// not end this handler, so the menu activity is still started after it. Returning true
		// reports every touch on the sprite as handled.
		barrow = new  NumberSprite(1, false, 2, 2, barrowTextureRegion, this.getVertexBufferObjectManager()){
		
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
			if (pSceneTouchEvent.isActionDown()) {
				Intent in = new Intent(PlaceValueLearn1.this,PlaceValueLearnMenu.class);
				finish();
				startActivity(in);
			}

			return true;
			}

		};
			// Registering the sprite as a touch area is what routes touches to onAreaTouched; a
			// sprite that is only attached as a child is drawn but receives no touches.
			scene.attachChild(barrow);
			scene.registerTouchArea(barrow);

			
			// Next button. It keeps the chart view (scenevalue 1), disposes the scene on screen
			// and asks newScene for a fresh number. The result is stored in scene before it goes
			// to the engine, so later touches act on the new scene.
			arrow = new  NumberSprite(1, false, 952, 522, arrowTextureRegion, this.getVertexBufferObjectManager()){

			
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				
				if (pSceneTouchEvent.isActionDown()) {

					scenevalue =1;
					scene.dispose();
					scene = newScene();
					mEngine.setScene(scene);
				}

				return true;
				}

			};
				scene.attachChild(arrow);
				scene.registerTouchArea(arrow);
				
				

				NumberSprite placeValue = new  NumberSprite(1, false, 50, 31, placeValueTextureRegion, this.getVertexBufferObjectManager()){

					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
						if (pSceneTouchEvent.isActionDown()) {
							
							scenevalue =2;
							scene.dispose();
							scene = createQuestionPlace();
							mEngine.setScene(scene);
						}
		
						return true;
						}
		
					};
			
				NumberSprite placeValueChart = new  NumberSprite(1, false, 50, 31, placeValueChartTextureRegion1, this.getVertexBufferObjectManager()){

					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
						if (pSceneTouchEvent.isActionDown()) {
							
						}
		
						return true;
						}
		
					};
										
		NumberSprite expandedForm1 = new  NumberSprite(1, false, 730, 31, expandedFormTextureRegion, this.getVertexBufferObjectManager()){

					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
						if (pSceneTouchEvent.isActionDown()) {
							scenevalue =3;
							scene.dispose();
							scene = createQuestionExpandForm();
							mEngine.setScene(scene);
						}
		
						return true;
						}
		
					};									
			
		return scene;		
	}
	
	/**
	 * Builds the place breakdown: one row per digit, each showing the digit followed by as many
	 * zeros as its place, with that place's label on the right, and the whole number in small
	 * digits along the top. For example, the 7 of 4072 appears in the tens row as 70. Rows run
	 * from the highest place at y 161 down to the ones, so their y values depend on the digit
	 * count. The method keeps value1 and leaves min unchanged.
	 */
	private Scene createQuestionPlace() {

		scene = new Scene();
		
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture2, getVertexBufferObjectManager())); 
		scene.setBackground(bg);

		num1 = "";
		num2 = "";
		num3 = "";
		num4 = "";
		num5 = "";
		
		String Question = "" + value1;
		
		// Odd-numbered yval entries give the y of a row's digits, and the next even one gives the
		// y of its label, from yval1 and yval2 for ones up to yval9 and yval10 for ten-thousands.
		// A place the number lacks keeps 0 and is never read.
		float yval1 =0,yval2=0,yval3=0,yval4=0,yval5=0,yval6=0,yval7=0,yval8=0,yval9=0,yval10=0;
	
		// Y of the comma inside the thousands row; set only for four- and five-digit numbers.
		float ycomma1 = 0;
		

		
		// Comma in the top-row number, at x 450 between the thousands digit at 390 and the
		// hundreds digit at 472.
		if(Question.length() > 3){
			NumberSprite comma = new NumberSprite(3, false, 450, 105, commaTextureRegion, this.getVertexBufferObjectManager()) {};
			scene.attachChild(comma);
		}
		
		
		// Example for 4072: the rows sit at y 161 for thousands, 238 for hundreds, 317 for tens
		// and 392 for ones, with the thousands comma at 208, just below the top of its row.
		if (Question.length() == 1) {

			num1 = Question;
			
			yval1 = 317;
			yval2 = 330;
			
		} else if (Question.length() == 2) {

			num2 = Question.substring(0, 1);
			num1 = Question.substring(1, 2);
			
			yval1 = 258;
			yval2 = 273;
			
			yval3 = 161;
			yval4 = 178;

		} else if (Question.length() == 3) {

			num3 = Question.substring(0, 1);
			num2 = Question.substring(1, 2);
			num1 = Question.substring(2, 3);
		
			yval1 = 357;
			yval2 = 370;
			
			yval3 = 258;
			yval4 = 273;
			
			yval5 = 161;
			yval6 = 178;

		} else if (Question.length() == 4) {

			num4 = Question.substring(0, 1);
			num3 = Question.substring(1, 2);
			num2 = Question.substring(2, 3);
			num1 = Question.substring(3, 4);
		
			yval1 = 392;
			yval2 = 406;
			
			yval3 = 317;
			yval4 = 330;
			
			yval5 = 238;
			yval6 = 253;
			
			yval7 = 161;
			yval8 = 178;

			ycomma1 = 208;

		} else if (Question.length() == 5) {

			num5 = Question.substring(0, 1);
			num4 = Question.substring(1, 2);
			num3 = Question.substring(2, 3);
			num2 = Question.substring(3, 4);
			num1 = Question.substring(4, 5);
			
			yval1 = 469;
			yval2 = 486;
			
			yval3 = 392;
			yval4 = 406;
			
			yval5 = 317;
			yval6 = 330;
			
			yval7 = 238;
			yval8 = 253;
			
			yval9 = 161;
			yval10 = 178;

			ycomma1 = 283;

		}

		if (!num1.equals("")) {

			
			// Every row ends at x 593, so a row's last zero always lines up under the ones digit.
			// The top-row copy of each digit goes at x 572, 522, 472, 390 or 340, from ones up to
			// ten-thousands.
			number1 = new NumberSprite(3, false, 593, yval1,
					numbers1.get(Integer.parseInt(num1)), this.getVertexBufferObjectManager()) {};
			scene.attachChild(number1);
			
			NumberSprite oneval = new NumberSprite(3, false, 769, yval2,
					onevalTextureRegion, this.getVertexBufferObjectManager()) {};
			scene.attachChild(oneval);
			
			NumberSprite numberVal1 = new NumberSprite(3, false, 572, 52,
					numbers1.get(Integer.parseInt(num1)), this.getVertexBufferObjectManager()) {};
			scene.attachChild(numberVal1);
		}

		/* more than 1 char */
		if (!num2.equals("")) {

			number2 = new NumberSprite(3, false, 536, yval3,
					numbers1.get(Integer.parseInt(num2)), this.getVertexBufferObjectManager()) {};
			 scene.attachChild(number2);
			 
			 // Trailing zero that turns the tens digit into its value, for example 7 into 70. It
			 // is drawn even when the digit itself is 0, so 305 shows a row reading 00.
			 NumberSprite zero  = new NumberSprite(3, false, 593, yval3,numbers1.get(0), this.getVertexBufferObjectManager()) {};
			 scene.attachChild(zero);
			 
			 NumberSprite tenval = new NumberSprite(3, false, 769, yval4,
					 tenvalTextureRegion, this.getVertexBufferObjectManager()) {};
			scene.attachChild(tenval);
			
			NumberSprite numberVal1 = new NumberSprite(3, false, 522, 53,
					numbers1.get(Integer.parseInt(num2)), this.getVertexBufferObjectManager()) {};
			scene.attachChild(numberVal1);

		}

		/* more than 2 char */
		if (!num3.equals("")) {

			number3 = new NumberSprite(3, false, 491, yval5,
					numbers1.get(Integer.parseInt(num3)), this.getVertexBufferObjectManager()) {};
		
			 scene.attachChild(number3);
			 
			 // Two zeros, at x 541 and 593, follow the hundreds digit at 491.
			 NumberSprite zero1  = new NumberSprite(3, false, 541, yval5,numbers1.get(0), this.getVertexBufferObjectManager()) {};
			 scene.attachChild(zero1);
			 
			 NumberSprite zero2  = new NumberSprite(3, false, 593, yval5,numbers1.get(0), this.getVertexBufferObjectManager()) {};
			 scene.attachChild(zero2);
			 
			 NumberSprite hundredval = new NumberSprite(3, false, 723, yval6,
					 hundredvalTextureRegion, this.getVertexBufferObjectManager()) {};
			scene.attachChild(hundredval);
			
			NumberSprite numberVal1 = new NumberSprite(3, false, 472, 52,
					numbers1.get(Integer.parseInt(num3)), this.getVertexBufferObjectManager()) {};
			scene.attachChild(numberVal1);

		}

		/* more than 3 char */
		if (!num4.equals("")) {

			number4 = new NumberSprite(3, false, 413, yval7,
					numbers1.get(Integer.parseInt(num4)), this.getVertexBufferObjectManager()) {};
		
			
			 scene.attachChild(number4);
			 
			 // Three zeros, at x 491, 541 and 593, follow the thousands digit at 413. The comma at
			 // x 467 falls between the digit and the zeros, so 4 reads as 4,000.
			 NumberSprite zero1  = new NumberSprite(3, false, 491, yval7,numbers1.get(0), this.getVertexBufferObjectManager()) {};
			 scene.attachChild(zero1);
			 
			 NumberSprite zero2  = new NumberSprite(3, false, 541, yval7,numbers1.get(0), this.getVertexBufferObjectManager()) {};
			 scene.attachChild(zero2);
			 
			 NumberSprite zero3  = new NumberSprite(3, false, 593, yval7,numbers1.get(0), this.getVertexBufferObjectManager()) {};
			 scene.attachChild(zero3);
			 
			 NumberSprite thousandval = new NumberSprite(3, false, 698, yval8,
					 thousandvalTextureRegion, this.getVertexBufferObjectManager()) {};
			scene.attachChild(thousandval);
			
			NumberSprite numberVal1 = new NumberSprite(3, false, 390, 52,
					numbers1.get(Integer.parseInt(num4)), this.getVertexBufferObjectManager()) {};
			scene.attachChild(numberVal1);
			
			/*
			 * thousand
			 */
			
			NumberSprite comma = new NumberSprite(3, false,467, ycomma1, commaTextureRegion, this.getVertexBufferObjectManager()) {};
			scene.attachChild(comma);

		}
		

		/* more than 4 char */
		if (!num5.equals("")) {

			// Ten-thousands row: the digit at x 366 and zeros at 413, 491, 541 and 593. Its comma
			// is fixed at y 208 because this row is always the top one at 161. With five digits
			// the thousands row moves down to 238, and its comma uses ycomma1, which is 283.
			number5 = new NumberSprite(3, false, 366, yval9,
					numbers1.get(Integer.parseInt(num5)), this.getVertexBufferObjectManager()) {};
		
			 scene.attachChild(number5);
			 
			 NumberSprite zero1  = new NumberSprite(3, false, 491, yval9,numbers1.get(0), this.getVertexBufferObjectManager()) {};
			 scene.attachChild(zero1);
			 
			 NumberSprite zero2  = new NumberSprite(3, false, 541, yval9,numbers1.get(0), this.getVertexBufferObjectManager()) {};
			 scene.attachChild(zero2);
			 
			 NumberSprite zero3  = new NumberSprite(3, false, 593, yval9,numbers1.get(0), this.getVertexBufferObjectManager()) {};
			 scene.attachChild(zero3);
			 
			 NumberSprite zero4  = new NumberSprite(3, false, 413, yval9,numbers1.get(0), this.getVertexBufferObjectManager()) {};
			 scene.attachChild(zero4);
			 
			 
			 NumberSprite tenthousandval = new NumberSprite(3, false, 680, yval10,
					 tenthousandvalTextureRegion, this.getVertexBufferObjectManager()) {};
			scene.attachChild(tenthousandval);
			
			
			NumberSprite numberVal1 = new NumberSprite(3, false, 340, 52,
					numbers1.get(Integer.parseInt(num5)), this.getVertexBufferObjectManager()) {};
			scene.attachChild(numberVal1);
			
			/*
			 * thousand
			 */
			
			NumberSprite comma = new NumberSprite(3, false,467, 208, commaTextureRegion, this.getVertexBufferObjectManager()) {};
			scene.attachChild(comma);

		}
		
		// Next button for this view. It sets scenevalue to 3, so newScene builds another
		// breakdown with a fresh number.
		arrow = new  NumberSprite(1, false, 934, 508, arrowTextureRegion, this.getVertexBufferObjectManager()){

			
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				
				if (pSceneTouchEvent.isActionDown()) {

					scenevalue =3;
					scene.dispose();
					scene = newScene();
					mEngine.setScene(scene);
				}

				return true;
				}

			};
				scene.attachChild(arrow);
				scene.registerTouchArea(arrow);
				
				// Switches to the chart view for the same number. createQuestion is called
				// directly rather than through newScene, so no new value is drawn.
				NumberSprite placeValuechart = new  NumberSprite(1, false, 32, 105, placeValueChartTextureRegion, this.getVertexBufferObjectManager()){

					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
						if (pSceneTouchEvent.isActionDown()) {
							
							scenevalue =1;
							scene.dispose();
							scene = createQuestion();
							mEngine.setScene(scene);
						}
		
						return true;
						}
		
					};
					
					// Only this button and the expanded-form button below are registered as touch
					// areas in this view, along with the arrow.
					scene.attachChild(placeValuechart);
					scene.registerTouchArea(placeValuechart);
					
					NumberSprite placeValue = new  NumberSprite(1, false, 32, 212, placeValueTextureRegion1, this.getVertexBufferObjectManager()){

						public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
							if (pSceneTouchEvent.isActionDown()) {
								
							}
			
							return true;
							}
			
						};
	
						scene.attachChild(placeValue);
				
		// Switches to the expanded form for the same number by calling createQuestionExpandForm
		// directly, so value1 and min are kept.
		NumberSprite expandedForm1 = new  NumberSprite(1, false, 32, 320, expandedFormTextureRegion, this.getVertexBufferObjectManager()){

					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
						if (pSceneTouchEvent.isActionDown()) {
							scenevalue =3;
							scene.dispose();
							scene = createQuestionExpandForm();
							mEngine.setScene(scene);
						}
		
						return true;
						}
		
					};
					
				scene.attachChild(expandedForm1);
				scene.registerTouchArea(expandedForm1);
			
		return scene;
	}
	
	
	/**
	 * Builds the expanded form, which writes value1 as a sum of its nonzero place values, for
	 * example 4072 as 4,000 + 70 + 2, with the whole number in small digits on top. The branches
	 * choose slot coordinates for the terms that are present, given which digits are zero. The
	 * drawing pass after them puts glyphs at those slots. Longer sums continue on a second line at
	 * y 381 below the first at y 248.
	 */
	private Scene createQuestionExpandForm() {

		scene = new Scene();
		
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture2, getVertexBufferObjectManager())); 
		scene.setBackground(bg);

		num1 = "";
		num2 = "";
		num3 = "";
		num4 = "";
		num5 = "";
		
		String Question = "" + value1;
		
		
		// Same back button as in the chart view: it returns to PlaceValueLearnMenu and closes this
		// activity.
		barrow = new  NumberSprite(1, false, 2, 2, barrowTextureRegion, this.getVertexBufferObjectManager()){
			
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if (pSceneTouchEvent.isActionDown()) {
					Intent in = new Intent(PlaceValueLearn1.this,PlaceValueLearnMenu.class);
					finish();
					startActivity(in);
				}

				return true;
				}

			};
				scene.attachChild(barrow);
				scene.registerTouchArea(barrow);

				
				
		// Comma in the top-row number, between the thousands digit at x 390 and the hundreds digit
		// at 472.
		if(Question.length() > 3){
			NumberSprite comma = new NumberSprite(3, false, 450, 104, commaTextureRegion, this.getVertexBufferObjectManager()) {};
			scene.attachChild(comma);
		}
		
		// Coordinate slots, one per glyph in the sum. In each branch, slots 1 to 4 hold the ones
		// digit, the first plus, and the tens digit with its zero. Slots 5 to 8 hold a plus and
		// the hundreds term, and 9 to 13 a plus and the thousands. Slot 14 holds the plus before
		// the ten-thousands term, and 15 to 19 hold that term's digits. The CX/CY pairs are the
		// separators inside the thousands and ten-thousands terms. A slot left at 0,0 belongs to a
		// glyph that is not drawn.
		float eqX1 =0,eqX2=0,eqX3=0,eqX4=0,eqX5=0,eqX6=0,eqX7=0,eqX8=0,eqX9=0,eqX10=0;
		float eqY1 =0,eqY2=0,eqY3=0,eqY4=0,eqY5=0,eqY6=0,eqY7=0,eqY8=0,eqY9=0,eqY10=0;

		float eqX11 =0,eqX12=0,eqX13=0,eqX14=0,eqX15=0,eqX16=0,eqX17=0,eqX18=0,eqX19=0;
		float eqY11 =0,eqY12=0,eqY13=0,eqY14=0,eqY15=0,eqY16=0,eqY17=0,eqY18=0,eqY19=0;
		
		float eqCX1=0,eqCX2=0;
		float eqCY1 =0,eqCY2 =0;        
		
		// The plus sprites are built before any slot is set, so they start at 0,0. Each branch
		// that needs a plus moves it with setPosition and attaches it; a plus that is never
		// attached is not drawn.
		NumberSprite plusval1= new NumberSprite(3, false, eqX2, eqY2,plusTextureRegion, this.getVertexBufferObjectManager()) {};
		NumberSprite plusval2= new NumberSprite(3, false, eqX5, eqY5,plusTextureRegion, this.getVertexBufferObjectManager()) {};
		NumberSprite plusval3= new NumberSprite(3, false, eqX9, eqY9,plusTextureRegion, this.getVertexBufferObjectManager()) {};
		NumberSprite plusval4= new NumberSprite(3, false, eqX14, eqY14,plusTextureRegion, this.getVertexBufferObjectManager()) {};


		
		// A one-digit number is its own expanded form, so it is drawn alone at x 492 with no plus.
		if (Question.length() == 1) {

			num1 = Question;
			
			eqX1 =492;
			eqY1 =355;
			
		} else if (Question.length() == 2) {

			num2 = Question.substring(0, 1);
			num1 = Question.substring(1, 2);
			
			
			// Example 40: only the tens term is drawn, with 4 at x 525 and its zero at 582. For
			// 47, the sum 40 + 7 runs from 4 at 325 and 0 at 382, through the plus at 488, to 7 at
			// 612.
			if(num1.equals("0")){
				eqX3 =582;
				eqY3 =355;
				
				eqX4 =525;
				eqY4 =355;
			}else{
				eqX1 =612;
				eqY1 =355;
				
				eqX2 =488;
				eqY2 =355;
				plusval1.setPosition(eqX2, eqY2);
				scene.attachChild(plusval1);
				
				eqX3 =382;
				eqY3 =355;
				
				eqX4 =325;
				eqY4 =355;
				
			} 
		} else if (Question.length() == 3) {

			num3 = Question.substring(0, 1);
			num2 = Question.substring(1, 2);
			num1 = Question.substring(2, 3);
			
			// Three-digit layouts depend on which of the tens and ones digits are zero. For
			// example, 370 takes this branch: 300 spans x 306 to 403, the plus is at 526, and 70
			// sits at 629 and 675.
			if(num1.equals("0") && !num2.equals("0")){
				eqX3 =675;
				eqY3 =248;
				
				eqX4 =629;
				eqY4 =248;
				
				eqX5 =526;
				eqY5 =248;
				
				eqX6 =403;
				eqY6 =248;
				
				eqX7 =353;
				eqY7 =248;
				
				eqX8 =306;
				eqY8 =248;
				
				plusval2.setPosition(eqX5, eqY5);
				scene.attachChild(plusval2);
				
			}else if(num2.equals("0") && !num1.equals("0")){
				eqX1 =654;
				eqY1 =247;

				eqX5 =526;
				eqY5 =248;
				
				eqX6 =403;
				eqY6 =248;
				
				eqX7 =353;
				eqY7 =248;
				
				eqX8 =306;
				eqY8 =248;
				
				plusval2.setPosition(eqX5, eqY5);
				scene.attachChild(plusval2);
				
			}else if(num2.equals("0") && num1.equals("0")){
				eqX6 =578;
				eqY6 =248;
				
				eqX7 =523;
				eqY7 =248;
				
				eqX8 =474;
				eqY8 =248;
				
			}else {
				eqX1 =754;
				eqY1 =248;

				eqX2 =650;
				eqY2 =248;

				eqX3 =545;
				eqY3 =248;

				eqX4=489;
				eqY4 =248;

				eqX5 =376;
				eqY5 =248;

				eqX6 =273;
				eqY6 =248;

				eqX7 =223;
				eqY7 =248;
				
				eqX8 =176;
				eqY8 =248;
				
				
				plusval1.setPosition(eqX2, eqY2);
				scene.attachChild(plusval1);
				
				plusval2.setPosition(eqX5, eqY5);
				scene.attachChild(plusval2);

				
			}
			
			
		} else if (Question.length() == 4) {

			num4 = Question.substring(0, 1);
			num3 = Question.substring(1, 2);
			num2 = Question.substring(2, 3);
			num1 = Question.substring(3, 4);
			
			// Four-digit layouts cover all eight patterns of zero and nonzero in the hundreds,
			// tens and ones; the leading thousands digit is never zero. 4000 alone is drawn as
			// 4,000 from x 380 to 558, with the comma at 433.
			if(num3.equals("0") && num2.equals("0") && num1.equals("0")){
				eqX10 =558;
				eqY10 =248;

				eqX11 =508;
				eqY11 =248;

				eqX12 =458;
				eqY12 =248;

				eqCX1 =433;
				eqCY1=298;
				
				eqX13 =380;
				eqY13 =248;
				
			}else if(!num3.equals("0") && num2.equals("0") && num1.equals("0")){
				eqX6=778;
				eqY6=248;

				eqX7 =728;
				eqY7=248;
				
				eqX8 =680;
				eqY8=248;
				
				eqX9 =536;
				eqY9 =248;

				eqX10 =398;
				eqY10 =248;

				eqX11 =348;
				eqY11 =248;

				eqX12 =298;
				eqY12 =248;

				eqCX1 =273;
				eqCY1=298;
				
				eqX13 =220;
				eqY13 =248;

				plusval3.setPosition(eqX9, eqY9);
				scene.attachChild(plusval3);
				
			}else if(num3.equals("0") && !num2.equals("0") && num1.equals("0")){
				eqX3 =690;
				eqY3 =248;

				eqX4 =633;
				eqY4 =248;
				
				eqX9 =536;
				eqY9 =248;

				eqX10 =398;
				eqY10 =248;

				eqX11 =348;
				eqY11 =248;

				eqX12 =298;
				eqY12 =248;

				eqCX1 =273;
				eqCY1=298;
				
				eqX13 =220;
				eqY13 =248;
				
				plusval3.setPosition(eqX9, eqY9);
				scene.attachChild(plusval3);
				
			}else if(num3.equals("0") && num2.equals("0") && !num1.equals("0")){
				eqX1 =733;
				eqY1 =248;

				eqX9 =586;
				eqY9 =248;

				eqX10 =448;
				eqY10 =248;

				eqX11 =398;
				eqY11 =248;

				eqX12 =348;
				eqY12 =248;

				eqCX1 =323;
				eqCY1=298;
				
				eqX13 =270;
				eqY13 =248;
				
				plusval3.setPosition(eqX9, eqY9);
				scene.attachChild(plusval3);

				
			}else if(!num3.equals("0") && !num2.equals("0") && num1.equals("0")){
				eqX3 =540;
				eqY3 =381;

				eqX4 =493;
				eqY4 =381;

				eqX5 =396;
				eqY5 =381;

				eqX6 =778;
				eqY6 =248;

				eqX7 =728;
				eqY7 =248;

				eqX8=680;
				eqY8 =248;
				
				eqX9 =536;
				eqY9 =248;

				eqX10 =398;
				eqY10 =248;

				eqX11 =348;
				eqY11 =248;

				eqX12 =298;
				eqY12 =248;

				eqCX1 =273;
				eqCY1=298;
				
				eqX13 =220;
				eqY13 =248;

				plusval2.setPosition(eqX5, eqY5);
				scene.attachChild(plusval2);
				plusval3.setPosition(eqX9, eqY9);
				scene.attachChild(plusval3);
				
			}else if(!num3.equals("0") && num2.equals("0") && !num1.equals("0")){
				eqX1 =563;
				eqY1 =381;

				eqX5 =470;
				eqY5 =381;

				eqX6 =778;
				eqY6 =248;

				eqX7 =728;
				eqY7 =248;

				eqX8 =680;
				eqY8 =248;

				eqX9 =536;
				eqY9 =248;

				eqX10 =398;
				eqY10 =248;

				eqX11 =348;
				eqY11 =248;

				eqX12 =298;
				eqY12 =248;

				eqCX1 =273;
				eqCY1=298;
				
				eqX13 =220;
				eqY13 =248;

				plusval2.setPosition(eqX5, eqY5);
				scene.attachChild(plusval2);
				plusval3.setPosition(eqX9, eqY9);
				scene.attachChild(plusval3);
				
			}else if(num3.equals("0") && !num2.equals("0") && !num1.equals("0")){
				eqX1 =563;
				eqY1 =381;

				eqX2 =470;
				eqY2 =381;
				
				eqX3 =690;
				eqY3 =248;

				eqX4 =633;
				eqY4 =248;

				eqX9 =536;
				eqY9 =248;

				eqX10 =398;
				eqY10 =248;

				eqX11 =348;
				eqY11 =248;

				eqX12 =298;
				eqY12 =248;

				eqCX1 =273;
				eqCY1=298;
				
				eqX13 =220;
				eqY13 =248;

				plusval1.setPosition(eqX2, eqY2);
				scene.attachChild(plusval1);
				plusval3.setPosition(eqX9, eqY9);
				scene.attachChild(plusval3);
				
			}else if(!num3.equals("0") && !num2.equals("0") && !num1.equals("0")){

				eqX1 =683;
				eqY1 =381;
				eqX2 =574;
				eqY2 =381;
				eqX3 =470;
				eqY3 =381;
				eqX4 =413;
				eqY4 =381;

				eqX5 =316;
				eqY5 =381;

				eqX6 =778;
				eqY6 =248;

				eqX7 =728;
				eqY7 =248;

				eqX8 =680;
				eqY8 =248;

				eqX9 =536;
				eqY9 =248;

				eqX10 =398;
				eqY10 =248;

				eqX11 =348;
				eqY11 =248;

				eqX12 =298;
				eqY12 =248;

				eqCX1 =273;
				eqCY1=298;
				
				eqX13 =220;
				eqY13 =248;

				plusval1.setPosition(eqX2, eqY2);
				scene.attachChild(plusval1);
				plusval2.setPosition(eqX5, eqY5);
				scene.attachChild(plusval2);
				plusval3.setPosition(eqX9, eqY9);
				scene.attachChild(plusval3);
			
			}
			
			
		} else if (Question.length() == 5) {

			num5 = Question.substring(0, 1);
			num4 = Question.substring(1, 2);
			num3 = Question.substring(2, 3);
			num2 = Question.substring(3, 4);
			num1 = Question.substring(4, 5);

			// Five-digit layouts cover all sixteen patterns of zero and nonzero in the lower four
			// places. The ten-thousands term always comes first, and plus slot 14 follows it
			// whenever any lower digit is nonzero. Example 40000: digits at x 313, 365, 448, 495
			// and 558 with the comma at 414, which reads 40,000.
			if(num4.equals("0") && num3.equals("0") && num2.equals("0") && num1.equals("0")){
				eqX15 =558;
				eqY15 =248;

				eqX16 =495;
				eqY16 =248;

				eqX17 =448;
				eqY17 =248;

				eqCX2 =414;
				eqCY2=298;
				
				eqX18 =365;
				eqY18 =248;

				eqX19 =313;
				eqY19 =248;

			}else if(!num4.equals("0") && num3.equals("0") && num2.equals("0") && num1.equals("0")){
				eqX10=823;
				eqY10=248;

				eqX11 =773;
				eqY11=248;
				
				eqX12 =723;
				eqY12=248;
				
				eqCX1 =698;
				eqCY1=298;

				eqX13 =643;
				eqY13=248;
				
				eqX14 =519;
				eqY14 =248;

				eqX15 =408;
				eqY15 =248;

				eqX16 =358;
				eqY16 =248;

				eqX17 =308;
				eqY17 =248;

				eqCX2 =284;
				eqCY2=298;
				
				eqX18 =230;
				eqY18 =248;

				eqX19 =183;
				eqY19 =248;

				plusval4.setPosition(eqX14, eqY14);
				scene.attachChild(plusval4);

			}else if(num4.equals("0") && !num3.equals("0") && num2.equals("0") && num1.equals("0")){
				eqX6=750;
				eqY6=248;

				eqX7 =700;
				eqY7=248;
				
				eqX8 =648;
				eqY8=248;
				
				eqX14 =519;
				eqY14 =248;

				eqX15 =408;
				eqY15 =248;

				eqX16 =358;
				eqY16 =248;

				eqX17 =308;
				eqY17 =248;

				eqCX2 =284;
				eqCY2=298;
				
				eqX18 =230;
				eqY18 =248;

				eqX19 =183;
				eqY19 =248;

				plusval4.setPosition(eqX14, eqY14);
				scene.attachChild(plusval4);

				
			}else if(num4.equals("0") && num3.equals("0") && !num2.equals("0") && num1.equals("0")){
				eqX3 =694;
				eqY3 =248;

				eqX4 =636;
				eqY4 =248;
				
				eqX14 =519;
				eqY14 =248;

				eqX15 =408;
				eqY15 =248;

				eqX16 =358;
				eqY16 =248;

				eqX17 =308;
				eqY17 =248;

				eqCX2 =284;
				eqCY2=298;
				
				eqX18 =230;
				eqY18 =248;

				eqX19 =183;
				eqY19 =248;
				
				plusval4.setPosition(eqX14, eqY14);
				scene.attachChild(plusval4);
				
			}else if(num4.equals("0") && num3.equals("0") && num2.equals("0") && !num1.equals("0")){
				eqX1 =710;
				eqY1 =248;

				eqX14 =579;
				eqY14 =248;

				eqX15 =468;
				eqY15 =248;

				eqX16 =418;
				eqY16 =248;

				eqX17 =368;
				eqY17 =248;

				eqCX2 =344;
				eqCY2=298;
				
				eqX18 =290;
				eqY18 =248;

				eqX19 =243;
				eqY19 =248;
				
				plusval4.setPosition(eqX14, eqY14);
				scene.attachChild(plusval4);
				
			}else if(!num4.equals("0") && !num3.equals("0") && num2.equals("0") && num1.equals("0")){
				eqX6 =551;
				eqY6 =381;

				eqX7 =501;
				eqY7 =381;

				eqX8 =454;
				eqY8 =381;
				
				eqX9 =365;
				eqY9 =381;

				eqX10 =823;
				eqY10 =248;

				eqX11 =773;
				eqY11 =248;

				eqX12 =723;
				eqY12 =248;
				
				eqCX1 =698;
				eqCY1=298;

				eqX13 =643;
				eqY13 =248;

				eqX14 =519;
				eqY14 =248;

				eqX15 =408;
				eqY15 =248;

				eqX16 =358;
				eqY16 =248;

				eqX17 =308;
				eqY17 =248;
				
				eqCX2 =284;
				eqCY2=298;

				eqX18 =230;
				eqY18 =248;

				eqX19 =183;
				eqY19 =248;
				
				plusval3.setPosition(eqX9, eqY9);
				scene.attachChild(plusval3);
				plusval4.setPosition(eqX14, eqY14);
				scene.attachChild(plusval4);
				
				
			}else if(!num4.equals("0") && num3.equals("0") && !num2.equals("0") && num1.equals("0")){
				
				eqX3 =604;
				eqY3 =381;

				eqX4 =536;
				eqY4 =381;
				
				eqX9 =415;
				eqY9 =381;

				eqX10 =823;
				eqY10 =248;

				eqX11 =773;
				eqY11 =248;

				eqX12 =723;
				eqY12 =248;
				
				eqCX1 =698;
				eqCY1=298;

				eqX13 =643;
				eqY13=248;

				eqX14 =519;
				eqY14 =248;

				eqX15 =408;
				eqY15 =248;

				eqX16 =358;
				eqY16 =248;

				eqX17 =308;
				eqY17 =248;

				eqCX2 =284;
				eqCY2=298;

				eqX18 =230;
				eqY18 =248;

				eqX19 =183;
				eqY19 =248;
				
				plusval3.setPosition(eqX9, eqY9);
				scene.attachChild(plusval3);
				plusval4.setPosition(eqX14, eqY14);
				scene.attachChild(plusval4);
				
			}else if(!num4.equals("0") && num3.equals("0") && num2.equals("0") && !num1.equals("0")){
				eqX1 =556;
				eqY1 =381;
				eqX9 =465;
				eqY9 =381;

				eqX10 =823;
				eqY10 =248;

				eqX11 =773;
				eqY11 =248;

				eqX12 =723;
				eqY12 =248;
				
				eqCX1 =698;
				eqCY1=298;

				eqX13 =643;
				eqY13 =248;

				eqX14 =519;
				eqY14 =248;

				eqX15 =408;
				eqY15 =248;

				eqX16 =358;
				eqY16 =248;

				eqX17 =308;
				eqY17 =248;

				eqCX2 =284;
				eqCY2=298;

				eqX18 =230;
				eqY18 =248;

				eqX19 =183;
				eqY19 =248;
				
				
				plusval3.setPosition(eqX9, eqY9);
				scene.attachChild(plusval3);
				plusval4.setPosition(eqX14, eqY14);
				scene.attachChild(plusval4);
				
			}else if(num4.equals("0") && !num3.equals("0") && !num2.equals("0") && num1.equals("0")){
				eqX3 =694;
				eqY3 =381;
				eqX4 =636;
				eqY4 =381;
				
				eqX5 =539;
				eqY5 =381;

				eqX6 =451;
				eqY6 =381;
				
				eqX7 =401;
				eqY7 =381;
				
				eqX8 =354;
				eqY8 =381;

				eqX14 =619;
				eqY14 =248;

				eqX15 =508;
				eqY15 =248;
				
				eqX16 =458;
				eqY16 =248;

				eqX17 =408;
				eqY17 =248;

				eqCX2 =384;
				eqCY2=298;

				eqX18 =330;
				eqY18 =248;

				eqX19 =283;
				eqY19 =248;
				
				plusval2.setPosition(eqX5, eqY5);
				scene.attachChild(plusval2);
				plusval4.setPosition(eqX14, eqY14);
				scene.attachChild(plusval4);
				
			}else if(num4.equals("0") && !num3.equals("0") && num2.equals("0") && !num1.equals("0")){
				eqX1 =646;
				eqY1 =381;
				eqX5 =539;
				eqY5 =381;

				eqX6 =451;
				eqY6 =381;
				
				eqX7 =401;
				eqY7 =381;
				
				eqX8 =354;
				eqY8 =381;

				eqX14 =619;
				eqY14 =248;

				eqX15 =508;
				eqY15 =248;
				
				eqX16 =458;
				eqY16 =248;

				eqX17 =408;
				eqY17 =248;

				eqCX2 =384;
				eqCY2=298;

				eqX18 =330;
				eqY18 =248;

				eqX19 =283;
				eqY19 =248;
				
				plusval2.setPosition(eqX5, eqY5);
				scene.attachChild(plusval2);
				plusval4.setPosition(eqX14, eqY14);
				scene.attachChild(plusval4);
				
			}else if(num4.equals("0") && num3.equals("0") && !num2.equals("0") && !num1.equals("0")){
				
				eqX1 =656;
				eqY1 =381;
				eqX2 =558;
				eqY2 =381;
				
				eqX3 =454;
				eqY3 =381;
				eqX4 =386;
				eqY4 =381;
				
				eqX14 =619;
				eqY14 =248;

				eqX15 =508;
				eqY15 =248;
				
				eqX16 =458;
				eqY16 =248;

				eqX17 =408;
				eqY17 =248;

				eqCX2 =384;
				eqCY2=298;

				eqX18 =330;
				eqY18 =248;

				eqX19 =283;
				eqY19 =248;
				
				plusval1.setPosition(eqX2, eqY2);
				scene.attachChild(plusval1);
				plusval4.setPosition(eqX14, eqY14);
				scene.attachChild(plusval4);
				
			}else if(!num4.equals("0") && !num3.equals("0") && !num2.equals("0") && num1.equals("0")){
				eqX3 =694;
				eqY3 =381;
				eqX4 =636;
				eqY4 =381;
				
				eqX5 =539;
				eqY5 =381;

				eqX6 =451;
				eqY6 =381;
				
				eqX7 =401;
				eqY7 =381;
				
				eqX8 =354;
				eqY8 =381;

				eqX9 =265;
				eqY9 =381;

				eqX10 =823;
				eqY10 =248;

				eqX11 =773;
				eqY11 =248;

				eqX12 =723;
				eqY12 =248;
				
				eqCX1 =698;
				eqCY1=298;

				eqX13 =643;
				eqY13=248;
				
				eqX14 =519;
				eqY14 =248;

				eqX15 =408;
				eqY15 =248;

				eqX16 =358;
				eqY16 =248;

				eqX17 =308;
				eqY17 =248;

				eqCX2 =284;
				eqCY2=298;

				eqX18 =230;
				eqY18 =248;

				eqX19 =183;
				eqY19 =248;
				
				
				plusval2.setPosition(eqX5, eqY5);
				scene.attachChild(plusval2);
				plusval3.setPosition(eqX9, eqY9);
				scene.attachChild(plusval3);
				plusval4.setPosition(eqX14, eqY14);
				scene.attachChild(plusval4);
				
			}else if(!num4.equals("0") && !num3.equals("0") && num2.equals("0") && !num1.equals("0")){
				eqX1 =766;
				eqY1 =381;
				eqX2 =658;
				eqY2 =381;
				
				eqX6 =551;
				eqY6 =381;

				eqX7 =501;
				eqY7 =381;
				
				eqX8 =454;
				eqY8 =381;
				
				eqX9 =265;
				eqY9 =381;

				eqX10 =823;
				eqY10 =248;

				eqX11 =773;
				eqY11 =248;

				eqX12 =723;
				eqY12 =248;
				
				eqCX1 =698;
				eqCY1=298;

				eqX13 =643;
				eqY13=248;

				eqX14 =519;
				eqY14 =248;

				eqX15 =408;
				eqY15 =248;

				eqX16 =358;
				eqY16 =248;

				eqX17 =308;
				eqY17 =248;

				eqCX2 =284;
				eqCY2=298;

				eqX18 =230;
				eqY18 =248;

				eqX19 =183;
				eqY19 =248;
				
				
				plusval1.setPosition(eqX2, eqY2);
				scene.attachChild(plusval1);
				plusval3.setPosition(eqX9, eqY9);
				scene.attachChild(plusval3);
				plusval4.setPosition(eqX14, eqY14);
				scene.attachChild(plusval4);
				
			}else if(!num4.equals("0") && num3.equals("0") && !num2.equals("0") && !num1.equals("0")){
				eqX1 =706;
				eqY1 =381;
				eqX2 =598;
				eqY2 =381;
				eqX3 =494;
				eqY3 =381;
				eqX4 =436;
				eqY4 =381;
				
				eqX5 =339;
				eqY5 =381;

				eqX10 =823;
				eqY10 =248;

				eqX11 =773;
				eqY11 =248;

				eqX12 =723;
				eqY12 =248;
				
				eqCX1 =698;
				eqCY1=298;

				eqX13 =643;
				eqY13=248;

				eqX14 =519;
				eqY14 =248;

				eqX15 =408;
				eqY15 =248;

				eqX16 =358;
				eqY16 =248;

				eqX17 =308;
				eqY17 =248;

				eqCX2 =284;
				eqCY2=298;

				eqX18 =230;
				eqY18 =248;

				eqX19 =183;
				eqY19 =248;
				
				
				plusval1.setPosition(eqX2, eqY2);
				scene.attachChild(plusval1);
				plusval2.setPosition(eqX5, eqY5);
				scene.attachChild(plusval2);
				plusval4.setPosition(eqX14, eqY14);
				scene.attachChild(plusval4);
				
			}else if(num4.equals("0") && !num3.equals("0") && !num2.equals("0") && !num1.equals("0")){

				eqX1 =806;
				eqY1 =381;
				eqX2 =698;
				eqY2 =381;
				eqX3 =594;
				eqY3 =381;
				eqX4 =536;
				eqY4 =381;
				
				eqX5 =439;
				eqY5 =381;
				eqX6 =351;
				eqY6 =381;
				eqX7 =301;
				eqY7 =381;
				eqX8 =254;
				eqY8 =381;

				eqX14 =629;
				eqY14 =248;

				eqX15 =523;
				eqY15 =248;
				
				eqX16 =470;
				eqY16 =248;

				eqX17 =418;
				eqY17 =248;

				eqCX2 =394;
				eqCY2=298;

				eqX18 =345;
				eqY18 =248;

				eqX19 =293;
				eqY19 =248;
				
				plusval1.setPosition(eqX2, eqY2);
				scene.attachChild(plusval1);
				plusval2.setPosition(eqX5, eqY5);
				scene.attachChild(plusval2);
				plusval4.setPosition(eqX14, eqY14);
				scene.attachChild(plusval4);
				
			}else if(!num4.equals("0") && !num3.equals("0") && !num2.equals("0") && !num1.equals("0")){

				eqX1 =806;
				eqY1 =381;
				eqX2 =698;
				eqY2 =381;
				eqX3 =594;
				eqY3 =381;
				eqX4 =536;
				eqY4 =381;
				
				eqX5 =439;
				eqY5 =381;
				eqX6 =351;
				eqY6 =381;
				eqX7 =301;
				eqY7 =381;
				eqX8 =254;
				eqY8 =381;

				eqX9 =165;
				eqY9 =381;

				eqX10 =823;
				eqY10 =248;

				eqX11 =773;
				eqY11 =248;

				eqX12 =723;
				eqY12 =248;
				
				eqCX1 =698;
				eqCY1=298;

				eqX13 =643;
				eqY13=248;

				eqX14 =519;
				eqY14 =248;

				eqX15 =408;
				eqY15 =248;

				eqX16 =358;
				eqY16 =248;

				eqX17 =308;
				eqY17 =248;

				eqCX2 =284;
				eqCY2=298;

				eqX18 =230;
				eqY18 =248;

				eqX19 =183;
				eqY19 =248;
				
				plusval1.setPosition(eqX2, eqY2);
				scene.attachChild(plusval1);
				plusval2.setPosition(eqX5, eqY5);
				scene.attachChild(plusval2);
				plusval3.setPosition(eqX9, eqY9);
				scene.attachChild(plusval3);
				plusval4.setPosition(eqX14, eqY14);
				scene.attachChild(plusval4);
				

			}
	
		}		
		
		// Drawing pass for every place present. A zero digit adds only its top-row copy at y 50. A
		// nonzero digit also draws its term at the slots chosen above. The top-row x values are
		// 572, 522, 472, 390 and 340, from ones up to ten-thousands.
		if (!num1.equals("")) {
				
				if(Integer.parseInt(num1) == 0){
					
					NumberSprite numberVal1 = new NumberSprite(3, false, 572, 50,
							numbers1.get(0), this.getVertexBufferObjectManager()) {};
					
					scene.attachChild(numberVal1);
				}else{
					number1 = new NumberSprite(3, false, eqX1, eqY1,
							numbers1.get(Integer.parseInt(num1)), this.getVertexBufferObjectManager()) {};
					scene.attachChild(number1);
					
					NumberSprite numberVal1 = new NumberSprite(3, false, 572, 50,
							numbers1.get(Integer.parseInt(num1)), this.getVertexBufferObjectManager()) {};
					scene.attachChild(numberVal1);
				}
		}

		/* more than 1 char */
		if (!num2.equals("")) {
				
				if(Integer.parseInt(num2) == 0){
					NumberSprite numberVal1 = new NumberSprite(3, false, 522, 50,
							numbers1.get(0), this.getVertexBufferObjectManager()) {};
					scene.attachChild(numberVal1);
				}else{
					// The tens term is its digit at slot 4 followed by one zero at slot 3.
					number2 = new NumberSprite(3, false, eqX4, eqY4,
							numbers1.get(Integer.parseInt(num2)), this.getVertexBufferObjectManager()) {};
					
					scene.attachChild(number2);

					NumberSprite zero = new NumberSprite(3, false, eqX3, eqY3,numbers1.get(0), this.getVertexBufferObjectManager()) {};
					scene.attachChild(zero);
					
					NumberSprite numberVal1 = new NumberSprite(3, false, 522, 50,
							numbers1.get(Integer.parseInt(num2)), this.getVertexBufferObjectManager()) {};
					scene.attachChild(numberVal1);
				
				}
		}

		/* more than 2 char */
		if (!num3.equals("")) {

			if(Integer.parseInt(num3) == 0){
				NumberSprite numberVal1 = new NumberSprite(3, false, 472, 50,
						numbers1.get(0), this.getVertexBufferObjectManager()) {};
				scene.attachChild(numberVal1);
			}else{

				// The hundreds term is its digit at slot 8 followed by zeros at slots 7 and 6.
				number3 = new NumberSprite(3, false,eqX8,eqY8,numbers1.get(Integer.parseInt(num3)), this.getVertexBufferObjectManager()) {};
			
				scene.attachChild(number3);

				NumberSprite zero1  = new NumberSprite(3, false, eqX7, eqY7,numbers1.get(0), this.getVertexBufferObjectManager()) {};
				scene.attachChild(zero1);
				
				NumberSprite zero2  = new NumberSprite(3, false,eqX6,eqY6,numbers1.get(0), this.getVertexBufferObjectManager()) {};
				scene.attachChild(zero2);
				
				NumberSprite numberVal1 = new NumberSprite(3, false, 472, 50,
						numbers1.get(Integer.parseInt(num3)), this.getVertexBufferObjectManager()) {};
				scene.attachChild(numberVal1);
			}
		}
		
		/* more than 3 char */
		if (!num4.equals("")) {
			
			// A zero here can only be the thousands digit of a five-digit number, because a
			// four-digit number never starts with 0.
			if(Integer.parseInt(num4) == 0){
				NumberSprite numberVal1 = new NumberSprite(3, false, 390, 50,
						numbers1.get(0), this.getVertexBufferObjectManager()) {};
				scene.attachChild(numberVal1);
			}else{

			// The thousands term is its digit at slot 13, zeros at slots 12, 11 and 10, and the
			// comma at the CX1 and CY1 pair.
			number4 = new NumberSprite(3, false,eqX13, eqY13,
					numbers1.get(Integer.parseInt(num4)), this.getVertexBufferObjectManager()) {};
		
			
			scene.attachChild(number4);

			NumberSprite zero1  = new NumberSprite(3, false, eqX12, eqY12,numbers1.get(0), this.getVertexBufferObjectManager()) {};
			scene.attachChild(zero1);
			
			NumberSprite zero2  = new NumberSprite(3, false,eqX11,eqY11,numbers1.get(0), this.getVertexBufferObjectManager()) {};
			scene.attachChild(zero2);
			
			NumberSprite zero3  = new NumberSprite(3, false,eqX10,eqY10,numbers1.get(0), this.getVertexBufferObjectManager()) {};
			scene.attachChild(zero3);
			
			NumberSprite numberVal1 = new NumberSprite(3, false, 390, 50,
					numbers1.get(Integer.parseInt(num4)), this.getVertexBufferObjectManager()) {};

			scene.attachChild(numberVal1);
			
			NumberSprite comma = new NumberSprite(3, false,eqCX1, eqCY1, commaTextureRegion, this.getVertexBufferObjectManager()) {};
			scene.attachChild(comma);
			}

		}
		

		/* more than 4 char */
		if (!num5.equals("")) {

			// There is no zero check here: the leading digit of a positive number is never 0, so
			// the ten-thousands term is always drawn, with its digit at slot 19, zeros at slots 18
			// to 15, and the CX2 comma.
			number5 = new NumberSprite(3, false,eqX19, eqY19,
					numbers1.get(Integer.parseInt(num5)), this.getVertexBufferObjectManager()) {};

			scene.attachChild(number5);

			 NumberSprite zero1  = new NumberSprite(3, false,eqX18, eqY18,numbers1.get(0), this.getVertexBufferObjectManager()) {};
			 scene.attachChild(zero1);
			 
			 NumberSprite zero2  = new NumberSprite(3, false, eqX17,eqY17,numbers1.get(0), this.getVertexBufferObjectManager()) {};
			 scene.attachChild(zero2);
			 
			 NumberSprite zero3  = new NumberSprite(3, false,eqX16, eqY16,numbers1.get(0), this.getVertexBufferObjectManager()) {};
			 scene.attachChild(zero3);
			 
			 NumberSprite zero4 = new NumberSprite(3, false,eqX15, eqY15,numbers1.get(0), this.getVertexBufferObjectManager()) {};
			 scene.attachChild(zero4);
			 

			NumberSprite numberVal1 = new NumberSprite(3, false, 340, 50,
					numbers1.get(Integer.parseInt(num5)), this.getVertexBufferObjectManager()) {};

			scene.attachChild(numberVal1);

			NumberSprite comma = new NumberSprite(3, false,eqCX2, eqCY2, commaTextureRegion, this.getVertexBufferObjectManager()) {};
			scene.attachChild(comma);

		}
		

		
	
		/*
		 * For scene change - expandedForm
		 */
		arrow = new  NumberSprite(1, false, 934, 508, arrowTextureRegion, this.getVertexBufferObjectManager()){
		
		// Setting scenevalue to 2 makes newScene raise min to 11 and draw a fresh number for
		// another expanded form.
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
			
			if (pSceneTouchEvent.isActionDown()) {

				scenevalue =2;
				scene.dispose();
				scene = newScene();
				mEngine.setScene(scene);
			}

			return true;
			}

		};
		// The arrow is the only touch area registered here apart from the back button.
		scene.attachChild(arrow);
		scene.registerTouchArea(arrow);
		
		NumberSprite placeValue1 = new  NumberSprite(1, false, 50, 31, placeValueTextureRegion, this.getVertexBufferObjectManager()){

			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if (pSceneTouchEvent.isActionDown()) {
					
					scenevalue =2;
					scene.dispose();
					scene = createQuestionPlace();
					mEngine.setScene(scene);
				}

				return true;
				}

			};

		NumberSprite placeValueChart = new  NumberSprite(1, false, 730, 31, placeValueChartTextureRegion, this.getVertexBufferObjectManager()){

			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if (pSceneTouchEvent.isActionDown()) {
					scenevalue =1;
					scene.dispose();
					scene = createQuestion();
					mEngine.setScene(scene);
				}

				return true;
				}

			};				
			
			
		NumberSprite expandedForm = new  NumberSprite(1, false, 50, 31, expandedFormTextureRegion1, this.getVertexBufferObjectManager()){

			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if (pSceneTouchEvent.isActionDown()) {
					
				}
				return true;
				}

			};										
	
		return scene;		
	
	}

	
	@SuppressLint("NewApi")
	@Override
	protected void onSetContentView()  {

        final FrameLayout frameLayout = new FrameLayout(this);
        final FrameLayout.LayoutParams frameLayoutLayoutParams =
            new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT, Gravity.FILL);

  final FrameLayout.LayoutParams adViewLayoutParams =
	        new FrameLayout.LayoutParams(
	        		FrameLayout.LayoutParams.WRAP_CONTENT,
	            FrameLayout.LayoutParams.WRAP_CONTENT,  
	            Gravity.BOTTOM|Gravity.LEFT);
  
        // The banner is created here so that the listener and onDestroy can reach it through the
        // adView field.
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.setAdSize(AdSize.BANNER);
        // Kept hidden until onAdLoaded fires, so the screen never shows an empty banner area.
        adView.setVisibility(View.GONE);
        adView.setBackgroundColor(Color.TRANSPARENT);
        
        adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// The visibility change is posted with runOnUiThread, so it runs on the UI thread
				// whichever thread delivers the callback.
				PlaceValueLearn1.this.runOnUiThread(new Runnable() {
					public void run() {
						adView.setVisibility(View.VISIBLE);
						}
					});
				}
			});
       
        adView.refreshDrawableState();
        // The request is tagged for child-directed treatment and lists the emulator as a test
        // device; loading starts as soon as loadAd is called.
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
   	    adView.loadAd(adRequest);
        // Above API level 10, the banner is drawn through a software layer.
        if (Build.VERSION.SDK_INT > 10)
        {
            adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        	
        // The render surface takes the engine as its renderer. It is added to the layout first, so
        // the banner added after it draws on top of the game.
        this.mRenderSurfaceView = new RenderSurfaceView(this);
        mRenderSurfaceView.setRenderer(mEngine, this);
        final FrameLayout.LayoutParams surfaceViewLayoutParams =
                new FrameLayout.LayoutParams(
                		FrameLayout.LayoutParams.FILL_PARENT,
                		FrameLayout.LayoutParams.FILL_PARENT);
            
        surfaceViewLayoutParams.gravity = Gravity.CENTER;
        frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
        // adViewLayoutParams keep the banner at its own wrapped size in the bottom-left corner
        // instead of stretching it over the scene.
        frameLayout.addView(adView, adViewLayoutParams);
        this.setContentView(frameLayout, frameLayoutLayoutParams); 

    }
	
	/**
	 * Returns a uniform integer from min to max inclusive. Math.random() is below 1, so the
	 * product is below max - min + 1, and the cast truncates it to an offset from 0 to max - min.
	 * Example: with min 11 and max 999, offsets 0 to 988 give numbers 11 to 999.
	 */
	private int generateRandomNumber() {

		int num =  min + (int) (Math.random() * ((max - min) + 1));

		return num;

	}

	@Override
	protected void onDestroy() {
		// The banner is destroyed with the screen, so it stops and lets the activity go.
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * The Back key leaves for PlaceValueLearnMenu and closes this activity. The Home key only
	 * closes it. onStop runs only for these two keys, and the event is still
	 * passed to the superclass afterwards.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { 	 
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			onStop();
		}
		
		if (keyCode == KeyEvent.KEYCODE_BACK) {	
			Intent in = new Intent(PlaceValueLearn1.this,PlaceValueLearnMenu.class);
			finish();
			startActivity(in);
		}
		if(keyCode==KeyEvent.KEYCODE_HOME){
			finish();
		}
		
		return super.onKeyDown(keyCode, event); 

	}
	

}
