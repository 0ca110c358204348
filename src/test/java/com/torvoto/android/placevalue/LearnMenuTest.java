/*
 * Reaches the learn menu by tapping MenuScreen's learn button, then taps each of the four menu
 * buttons on a new copy of the menu. It checks the screen each one starts and the extras it sends,
 * and that Back returns to MenuScreen.
 */
package com.torvoto.android.placevalue;

import static com.torvoto.android.placevalue.LearnScreens.back;
import static com.torvoto.android.placevalue.LearnScreens.open;
import static com.torvoto.android.placevalue.LearnScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The learn menu that MenuScreen's learn button opens: its four buttons and Back. */
@RunWith(RobolectricTestRunner.class)
public class LearnMenuTest {

	/** MenuScreen's learn button, followed to the learn menu it starts. */
	static Intent toLearnMenu() {
		// MenuScreen is opened with no intent, as when it is first launched.
		MenuScreen m = open(MenuScreen.class, null);
		return tap(m, m.learnSprite, PlaceValueLearnMenu.class);
	}

	@Test
	public void buttonsStartTheFourLearningJobsAndBackReturns() {
		Intent in = toLearnMenu();
		PlaceValueLearnMenu m = open(PlaceValueLearnMenu.class, in);
		// Chart and expanded form both open Level, told apart by "val" 1 and 2.
		assertEquals(1, tap(m, m.chartSprite, Level.class).getIntExtra("val", 0));
		m = open(PlaceValueLearnMenu.class, in);
		// The place value and decimal buttons send no extras at all.
		assertNull(tap(m, m.placevalueSprite, PlaceValueCardLevel.class).getExtras());
		m = open(PlaceValueLearnMenu.class, in);
		assertNull(tap(m, m.decimalSprite, PlaceValueDecimalLevel.class).getExtras());
		m = open(PlaceValueLearnMenu.class, in);
		assertEquals(2, tap(m, m.expandedform, Level.class).getIntExtra("val", 0));
		// Back from the learn menu must close it and start MenuScreen.
		back(open(PlaceValueLearnMenu.class, in), MenuScreen.class);
	}
}
