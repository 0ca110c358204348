/*
 * Drives Gamemenus and BingoMenu with Finger taps in camera coordinates. The tests check that each
 * button starts the right screen, that a touch between buttons starts nothing, and that Back
 * closes the screen and starts its parent.
 */
package com.torvoto.android.placevalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The games menu and the Bingo level picker: each button, a tap beside them, and Back. */
@RunWith(RobolectricTestRunner.class)
public class GamesMenuTest {

	private static void back(Activity a, Class<?> expected) {
		// Back is delivered straight to onKeyDown, which must start the parent and finish this
		// screen.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Finger.started(a, expected);
		assertTrue(a.isFinishing());
	}

	@Test
	public void gamemenusStartsEachGameAndBackReturnsToTheMenu() {
		Gamemenus a = Robolectric.buildActivity(Gamemenus.class).setup().get();
		Finger f = new Finger(a, a.mCamera);
		// A tap on the board between the two buttons starts nothing.
		f.touch(MotionEvent.ACTION_DOWN, 520, 350);
		assertNull(shadowOf(a).getNextStartedActivity());
		f.tap(a.BingoSprite);
		Finger.started(a, BingoMenu.class);

		a = Robolectric.buildActivity(Gamemenus.class).setup().get();
		new Finger(a, a.mCamera).tap(a.BarcountSprite);
		Finger.started(a, BarCountpuzzle.class);

		// Back from Gamemenus leads to MenuScreen.
		back(Robolectric.buildActivity(Gamemenus.class).setup().get(), MenuScreen.class);
	}

	@Test
	public void bingoMenuStartsBingoAtTheLevelPickedAndBackReturnsToGamemenus() {
		for (int level = 1; level <= 3; level++) {
			BingoMenu a = Robolectric.buildActivity(BingoMenu.class).setup().get();
			Finger f = new Finger(a, a.mCamera);
			// A tap in the gap between easy and medium starts nothing.
			f.touch(MotionEvent.ACTION_DOWN, 295, 430);
			assertNull(shadowOf(a).getNextStartedActivity());
			f.tap(level == 1 ? a.easySprite : level == 2 ? a.mediumSprite : a.hardSprite);
			// The default of 0 makes a missing "level" extra fail the comparison for each of 1, 2
			// and 3.
			assertEquals(level, Finger.started(a, Bingo.class).getIntExtra("level", 0));
		}
		back(Robolectric.buildActivity(BingoMenu.class).setup().get(), Gamemenus.class);
	}
}
