package com.torvoto.android.placevalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The launcher: its three buttons and the rating dialog on Back. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {

	private MenuScreen start() {
		return Robolectric.buildActivity(MenuScreen.class).setup().get();
	}

	@Test
	public void buttonsStartTheirSections() {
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

	@Test
	public void backShowsRatingUntilNoThanks() {
		MenuScreen a = start();
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog rating = ShadowDialog.getLatestDialog();
		assertNotNull(rating);
		assertTrue(rating.isShowing());
		assertFalse(a.isFinishing());

		rating.findViewById(R.id.nothanks).performClick();
		assertTrue(a.isFinishing());
		assertEquals(1, a.getSharedPreferences("rating", Context.MODE_PRIVATE).getInt("ratingVal", 0));

		ShadowDialog.reset();
		MenuScreen again = start();
		again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(again.isFinishing());
		assertEquals(null, ShadowDialog.getLatestDialog());
	}
}
