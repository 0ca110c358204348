/*
 * Tests that each tile of the practice menu starts its level picker and that each picker's three
 * level sprites start their game with the right extras. Both tests also press back, from the menu
 * and from every picker, and check which screen starts then.
 */
package com.torvoto.android.placevalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The practice menu and the five level pickers behind it. */
@RunWith(RobolectricTestRunner.class)
public class PracticeMenuTest {

	@Test
	public void menuButtonsOpenThePickersAndBackReturnsToMenuScreen() {
		String[] tiles = {"boardSprite", "placevalueactivitySprite", "homeSprite", "standardform", "expandedform"};
		Class<?>[] pickers = {PlaceValueBoardLevel.class, PlaceValueActivityLevel.class,
				PlacevalueHomeLevel.class, StandardFormLevel.class, ExpandedFormLevel.class};
		for (int i = 0; i < tiles.length; i++) {
			// A new menu is built for each tile, because the tap finishes the menu it was made on,
			// as the assertion below checks.
			PlaceValuePracticeMenu m = Robolectric.buildActivity(PlaceValuePracticeMenu.class).setup().get();
			Practice.finger(m).tap((Sprite) Practice.get(m, tiles[i]));
			Finger.started(m, pickers[i]);
			assertTrue(m.isFinishing());
		}
		PlaceValuePracticeMenu m = Robolectric.buildActivity(PlaceValuePracticeMenu.class).setup().get();
		Practice.back(m);
		Finger.started(m, MenuScreen.class);
	}

	@Test
	public void pickersStartTheirGameWithItsExtrasAndBackReturnsToThePracticeMenu() {
		String[] levels = {"easySprite", "mediumSprite", "hardSprite"};
		Class<?>[] boards = {PlaceValueBoardEasy.class, PlaceValueBoardMedium.class, PlaceValueBoardHard.class};
		// Rows are the activity, home and standard form pickers; columns are easy, medium and
		// hard. The home picker's medium level, for example, must send max "99999".
		String[][] max = {{"9", "99", "999"}, {"999", "99999", "999999999"}, {"999", "9999", "99999"}};
		for (int i = 0; i < 3; i++) {
			// The board picker starts a separate game class per level, so its Intent carries no
			// extras at all.
			assertNull(Practice.pick(PlaceValueBoardLevel.class, levels[i], boards[i]).getExtras());
			assertEquals(max[0][i], Practice.pick(PlaceValueActivityLevel.class, levels[i], PlaceValueActivity.class)
					.getStringExtra("max"));
			assertEquals(max[1][i], Practice.pick(PlacevalueHomeLevel.class, levels[i], PlaceValueHome.class)
					.getStringExtra("max"));
			assertEquals(max[2][i], Practice.pick(StandardFormLevel.class, levels[i], StandardForm1.class)
					.getStringExtra("max"));
			// The expanded form picker sends an int level in place of a max: easy gives 1, medium
			// 2, hard 3, and 0 would mean the extra is missing.
			assertEquals(i + 1, Practice.pick(ExpandedFormLevel.class, levels[i], ExpandedFormTest.class)
					.getIntExtra("level", 0));
		}
		// Back from every picker must start the practice menu and finish the picker.
		for (Class<? extends Activity> picker : new Class[] {PlaceValueBoardLevel.class, PlaceValueActivityLevel.class,
				PlacevalueHomeLevel.class, StandardFormLevel.class, ExpandedFormLevel.class}) {
			Activity p = Robolectric.buildActivity(picker).setup().get();
			Practice.back(p);
			Finger.started(p, PlaceValuePracticeMenu.class);
			assertTrue(p.isFinishing());
		}
	}
}
