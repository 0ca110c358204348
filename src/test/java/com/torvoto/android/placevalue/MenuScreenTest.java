/*
 * Robolectric tests of the MenuScreen launcher: its learn, practice and game buttons, key handling
 * on every screen, and the rating dialog on Back. Each test builds its own activities. The press
 * helper sends a key as a full down/up pair and reports which activities were stopped. The rating
 * test depends on its order of steps, because the "No thanks" answer stored in shared preferences
 * changes what Back does on the next menu.
 */
package com.torvoto.android.placevalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launcher: its three buttons and the rating dialog on Back. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {

	/**
	 * Builds MenuScreen through Robolectric's full create, start and resume setup, so each call
	 * gives a separate running instance with its own sprites and camera.
	 */
	private MenuScreen start() {
		return Robolectric.buildActivity(MenuScreen.class).setup().get();
	}

	@Test
	public void buttonsStartTheirSections() {
		// Each button is tried on a new menu, so the three taps and the sections they should open
		// are checked apart from one another.
		MenuScreen a = start();
		new Finger(a, a.mCamera).tap(a.learnSprite);
		Finger.started(a, PlaceValueLearnMenu.class);

		a = start();
		new Finger(a, a.mCamera).tap(a.practiceSprite);
		Finger.started(a, PlaceValuePracticeMenu.class);

		a = start();
		new Finger(a, a.mCamera).tap(a.gameSprite);
		Finger.started(a, Gamemenus.class);
	}

	/** Presses and lets go of the key, as a user does, and returns the screens told of a stop. */
	static List<Activity> press(Activity a, int keyCode) {
		// The listener is registered before the key is sent, so any stop caused by the key lands
		// in this list; an empty list means the key stopped nothing.
		List<Activity> stopped = new ArrayList<>();
		a.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			public void onActivityStopped(Activity s) { stopped.add(s); }
			public void onActivityCreated(Activity s, Bundle b) {}
			public void onActivityStarted(Activity s) {}
			public void onActivityResumed(Activity s) {}
			public void onActivityPaused(Activity s) {}
			public void onActivitySaveInstanceState(Activity s, Bundle b) {}
			public void onActivityDestroyed(Activity s) {}
		});
		// Both the down and the up event are sent, so a screen that acts on either half of the
		// press is covered.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		return stopped;
	}

	@Test
	public void aVolumeKeyLeavesEveryScreenRunning() {
		Class<?>[] screens = { MenuScreen.class, Gamemenus.class, BingoMenu.class, Bingo.class,
				BarCountpuzzle.class, PlaceValueLearnMenu.class, Level.class, PlaceValueLearn1.class,
				PlaceValueCardLevel.class, PlaceValueDecimalLevel.class, PlaceValueDecimal.class,
				PlaceValuePracticeMenu.class, PlaceValueBoardLevel.class, PlaceValueBoardEasy.class,
				PlaceValueBoardMedium.class, PlaceValueBoardHard.class, PlaceValueActivityLevel.class,
				PlaceValueActivity.class, PlacevalueHomeLevel.class, PlaceValueHome.class,
				PlaceValueHome1.class, StandardFormLevel.class, StandardForm.class, StandardForm1.class,
				ExpandedFormLevel.class, ExpandedFormTest.class };
		// Every screen gets the same extras: level and val as ints, and max as the string "999".
		// These are the forms that the level pickers' intents carry in the other tests.
		for (Class<?> screen : screens) {
			Intent in = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("level", 1)
					.putExtra("val", 1).putExtra("max", "999");
			Activity a = (Activity) Robolectric.buildActivity(screen.asSubclass(Activity.class), in).setup().get();
			// The screen's simple name is the message, so a failure names the screen that stopped
			// or finished on Volume Up.
			assertEquals(screen.getSimpleName(), 0, press(a, KeyEvent.KEYCODE_VOLUME_UP).size());
			assertFalse(screen.getSimpleName(), a.isFinishing());
		}
	}

	@Test
	public void backShowsRatingUntilNoThanks() {
		MenuScreen a = start();
		// On the menu, Back stops nothing and is expected to show the rating dialog instead.
		assertEquals(0, press(a, KeyEvent.KEYCODE_BACK).size());
		Dialog rating = ShadowDialog.getLatestDialog();
		assertNotNull(rating);
		assertTrue(rating.isShowing());
		assertFalse(a.isFinishing());

		// "No thanks" must finish the menu and store ratingVal 1 in the private "rating"
		// preferences; the default 0 is what is read if nothing was stored.
		rating.findViewById(R.id.nothanks).performClick();
		assertTrue(a.isFinishing());
		assertEquals(1, a.getSharedPreferences("rating", Context.MODE_PRIVATE).getInt("ratingVal", 0));

		// Clearing the latest dialog first means the null check below proves that the second menu
		// opened no dialog of its own.
		ShadowDialog.reset();
		MenuScreen again = start();
		// The stored ratingVal 1 outlives the first menu, so onKeyDown on a fresh menu must finish
		// it at once without asking again.
		again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(again.isFinishing());
		assertEquals(null, ShadowDialog.getLatestDialog());
	}
}
