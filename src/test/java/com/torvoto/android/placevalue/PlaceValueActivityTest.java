package com.torvoto.android.placevalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import java.util.List;

import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The blocks game: build the shown number from ones, tens and hundreds blocks. */
@RunWith(RobolectricTestRunner.class)
public class PlaceValueActivityTest {

	@Before
	public void sounds() {
		Practice.sounds();
	}

	/** Taps each place's blocks as often as the shown digit says, plus `extra` taps more. */
	private static void build(PlaceValueActivity a, Finger f, int extra) {
		// Digits line up from the right. For "47", p 1 is the tens (4 taps) and p 2 the ones (7
		// taps). A 0 digit with extra 0 gets no tap.
		String n = a.text1.getText().toString();
		NumberSprite[] blocks = {a.hundreds, a.tens, a.ones};
		for (int p = 3 - n.length(); p < 3; p++) {
			for (int k = n.charAt(p - 3 + n.length()) - '0' + extra; k > 0; k--) {
				f.tap(blocks[p]);
			}
		}
	}

	/** The total and, for each non-zero digit, its place text (hundreds, tens, ones). */
	private static void assertShowsItsParts(PlaceValueActivity a) {
		String n = a.text1.getText().toString();
		assertEquals(n, a.text2.getText().toString());
		Text[] texts = {a.text3, a.text4, a.text5};
		for (int p = 3 - n.length(); p < 3; p++) {
			char d = n.charAt(p - 3 + n.length());
			if (d != '0') {
				// The place text is the digit followed by p's zeros: p 0 gives "300", p 1 gives
				// "40", p 2 gives "5". Zero digits have no text checked.
				assertEquals(d + "00".substring(p), texts[p].getText().toString());
			}
		}
	}

	@Test
	public void tappingEachPlaceAsOftenAsItsDigitBuildsTheNumber() {
		PlaceValueActivity a = Practice.play(PlaceValueActivityLevel.class, "mediumSprite", PlaceValueActivity.class);
		Finger f = Practice.finger(a);
		// A new question is a new scene, so the scene's identity tells two questions apart.
		Object question = a.scene;
		// the mistake: numbers up to 99 have no hundreds
		f.tap(a.hundreds);
		// A wrong tap plays no sound and adds nothing to the total.
		assertNull(a.mp);
		assertEquals("", a.text2.getText().toString());

		build(a, f, 0);
		assertShowsItsParts(a);
		assertEquals(R.raw.splash, Practice.sound(a.mp));
		// The next question comes between 2400 and 2600 ms after the number is built.
		Finger.idle(2400);
		assertSame(question, a.scene);
		Finger.idle(200);
		assertNotSame(question, a.scene);
		assertEquals("", a.text2.getText().toString());
	}

	@Test
	public void everyZeroPatternIsBuiltFromItsNonZeroPlacesOnly() {
		PlaceValueActivity a = Practice.play(PlaceValueActivityLevel.class, "hardSprite", PlaceValueActivity.class);
		Finger f = Practice.finger(a);
		int[] numbers = {7, 40, 47, 300, 305, 340, 345};
		int handlers = Practice.handlers(a);
		// Setting min = max fixes the next question drawn; here it is numbers[0], after the first
		// question is built.
		a.min = a.max = numbers[0];
		build(a, f, 0);
		for (int i = 0; i < numbers.length; i++) {
			Finger.idle(2600);
			// each layout's spent timer is gone with its question
			assertEquals(handlers, Practice.handlers(a));
			assertEquals("" + numbers[i], a.text1.getText().toString());
			a.min = a.max = numbers[(i + 1) % numbers.length];
			// first one tap on every place (on those the number lacks it must do nothing), then
			// each place's digit and one tap too many
			f.tap(a.hundreds);
			f.tap(a.tens);
			f.tap(a.ones);
			// Each place gets one tap more than its digit, and the surplus taps must leave the
			// total unchanged.
			build(a, f, 1);
			assertShowsItsParts(a);
		}
	}

	@Test
	public void theArrowLeadsBackToThePracticeMenuAndTheSoundIsReleased() {
		ActivityController<PlaceValueActivity> c = Robolectric.buildActivity(PlaceValueActivity.class,
				Practice.pick(PlaceValueActivityLevel.class, "easySprite", PlaceValueActivity.class)).setup();
		PlaceValueActivity a = c.get();
		Finger f = Practice.finger(a);
		// This tap leaves a player in mp, whose release is checked after destroy.
		f.tap(a.ones);
		MediaPlayer mp = a.mp;
		assertTrue(((List<?>) Practice.get(a.scene, "mChildren")).contains(a.arrow));
		f.tap(a.arrow);
		Finger.started(a, PlaceValuePracticeMenu.class);
		c.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
	}
}
