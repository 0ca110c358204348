package com.torvoto.android.placevalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Expanded form: type each non-zero term of the shown number into its box. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // lays the screen out with a device's text sizes
public class ExpandedFormTestTest {

	@Before
	public void sounds() {
		Practice.sounds();
	}

	/** Boxes and plus signs in the order the screen lays them out. */
	private static final int[] VIEWS = {R.id.tenthousand, R.id.plus1, R.id.thousand, R.id.plus2,
			R.id.tenthousand1, R.id.plus11, R.id.thousand1, R.id.tenthousand2, R.id.plus13, R.id.thousand2,
			R.id.tenthousand3, R.id.plus14, R.id.thousand3, R.id.hundred, R.id.plus3, R.id.tens, R.id.plus4, R.id.ones};
	/** The place each box stands for (-1: a plus sign, 9: the first digit of a two-box row). */
	private static final int[] PLACES = {4, -1, 3, -1, 9, -1, 2, 9, -1, 1, 9, -1, 0, 2, -1, 1, -1, 0};

	/** The expanded form of n: its non-zero terms joined by pluses. */
	private static String expanded(String n) {
		// Example: "40078" gives "40000 + 70 + 8"; numbers of up to five digits only, as the zeros
		// come from "0000".
		String s = "";
		for (int i = 0; i < n.length(); i++) {
			if (n.charAt(i) != '0') {
				s += (s.isEmpty() ? "" : " + ") + n.charAt(i) + "0000".substring(4 - (n.length() - 1 - i));
			}
		}
		return s;
	}

	/**
	 * Types into each box that shows the term of n for its place, except the `skip`th box (left
	 * empty); each box must stand whole on screen. Returns what the screen shows, boxes read as
	 * their terms and plus signs as " + ".
	 */
	private static String fill(ExpandedFormTest a, String n, int skip) {
		String shown = "";
		for (int i = 0, b = 0; i < VIEWS.length; i++) {
			TextView v = a.findViewById(VIEWS[i]);
			if (v.isShown()) {
				// The term is the digit at place p counted from the right, followed by p zeros:
				// "4507" with p 3 gives "4000".
				int p = PLACES[i] == 9 ? n.length() - 1 : PLACES[i];
				String term = p < 0 ? " + " : n.charAt(n.length() - 1 - p) + "0000".substring(4 - p);
				shown += term;
				if (p >= 0) {
					Finger.onScreen(v);
					// b counts shown boxes only, so skip indexes the boxes on screen.
					v.setText(b++ == skip ? "" : term);
				}
			}
		}
		return shown;
	}

	private static String question(ExpandedFormTest a) {
		return ((TextView) a.findViewById(R.id.question)).getText().toString();
	}

	@Test
	public void typingEachTermScoresItAndTenQuestionsEndTheRound() {
		ExpandedFormTest a = Practice.play(ExpandedFormLevel.class, "hardSprite", ExpandedFormTest.class);
		Finger.onScreen(a.findViewById(R.id.prev), a.findViewById(R.id.refresh), a.findViewById(R.id.correct));
		// the mistake: the first box left empty
		String n = question(a);
		fill(a, n, 0);
		TextView first = null;
		// Walking backwards leaves first at the earliest shown box.
		for (int i = VIEWS.length - 1; i >= 0; i--) {
			TextView v = a.findViewById(VIEWS[i]);
			first = PLACES[i] >= 0 && v.isShown() ? v : first;
		}
		a.findViewById(R.id.correct).performClick();
		assertEquals(Color.RED, first.getCurrentTextColor());
		assertEquals(expanded(n), ((TextView) a.findViewById(R.id.answertxt)).getText().toString());
		assertEquals(R.raw.wrong1, Practice.sound(a.mp));
		assertEquals(90, Practice.vibration(a));
		for (int q = 2; q <= 10; q++) {
			// Each next question arrives within 1000 ms, and no end dialog shows before the tenth
			// answer.
			Finger.idle(1000);
			assertNull(ShadowDialog.getLatestDialog());
			fill(a, question(a), -1);
			a.findViewById(R.id.correct).performClick();
			assertEquals(R.raw.correct, Practice.sound(a.mp));
		}
		Finger.idle(1000);
		Dialog d = ShadowDialog.getLatestDialog();
		// One wrong answer then nine right ones.
		assertEquals("Correct: 9", ((TextView) d.findViewById(R.id.text2)).getText().toString());
		assertEquals("Wrong: 1", ((TextView) d.findViewById(R.id.text1)).getText().toString());
		assertEquals("Total Time : " + a.chronometer.getText(),
				((TextView) d.findViewById(R.id.textView1)).getText().toString());
		d.findViewById(R.id.ok).performClick();
		Finger.started(a, PlaceValuePracticeMenu.class);
	}

	@Test
	public void aScreenLeftInThePauseAfterAnAnswerGoesNoFurtherAndReleasesItsSound() {
		Intent in = Practice.pick(ExpandedFormLevel.class, "easySprite", ExpandedFormTest.class);
		ActivityController<ExpandedFormTest> c = Robolectric.buildActivity(ExpandedFormTest.class, in).setup();
		// Answering and then closing during the pause must still release the player.
		c.get().findViewById(R.id.correct).performClick();
		MediaPlayer mp = c.get().mp;
		c.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());

		ExpandedFormTest a = Robolectric.buildActivity(ExpandedFormTest.class, in).setup().get();
		a.findViewById(R.id.correct).performClick();
		// Prev leaves for the menu; once the pause runs out the answer button must no longer take
		// taps.
		a.findViewById(R.id.prev).performClick();
		Finger.started(a, PlaceValuePracticeMenu.class);
		Finger.idle(1000);
		assertFalse(a.findViewById(R.id.correct).isClickable());
	}

	@Test
	public void everyZeroPatternShowsTheBoxesOfItsNonZeroDigitsClearsThemAndCanBeAnsweredRight() {
		String[] levels = {"easySprite", "mediumSprite", "hardSprite"};
		String[] setups = {"setEasyQuestion", "setMediumQuestion", "setHardQuestion"};
		for (int level = 1; level <= 3; level++) {
			ExpandedFormTest a = Practice.play(ExpandedFormLevel.class, levels[level - 1], ExpandedFormTest.class);
			// a first digit 4, then each later digit zero or not (5, 6, 7, 8); 45070 and 40078 are
			// the level 3 patterns X0X0 and 00XX
			for (int mask = 0; mask < 1 << (level + 1); mask++) {
				String n = "4";
				for (int i = 1; i < level + 2; i++) {
					n += (mask >> (i - 1) & 1) == 0 ? "0" : "" + (4 + i);
				}
				// The question is set directly and the level's own setup is rerun on it.
				a.question = Integer.parseInt(n);
				Practice.call(a, setups[level - 1], level);
				fill(a, n, -1);
				// Refresh must empty every shown box.
				a.findViewById(R.id.refresh).performClick();
				for (int i = 0; i < VIEWS.length; i++) {
					TextView v = a.findViewById(VIEWS[i]);
					assertEquals(n + " cleared", "", PLACES[i] < 0 || !v.isShown() ? "" : v.getText().toString());
				}
				assertEquals(n, expanded(n), fill(a, n, -1));
				a.findViewById(R.id.correct).performClick();
				assertEquals(n, R.raw.correct, Practice.sound(a.mp));
			}
		}
	}
}
