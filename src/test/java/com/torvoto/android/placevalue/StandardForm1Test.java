package com.torvoto.android.placevalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Standard form: type the number whose expanded form is shown. */
@RunWith(RobolectricTestRunner.class)
public class StandardForm1Test {

	@Before
	public void sounds() {
		Practice.sounds();
	}

	/** The terms the two rows of main show, in reading order; the pluses must stand between them. */
	static List<String> terms(ViewGroup main) {
		StringBuilder s = new StringBuilder();
		// Only the first two children of main are read as rows. A row that is not shown adds no
		// text.
		for (int r = 0; r < 2; r++) {
			ViewGroup row = (ViewGroup) main.getChildAt(r);
			for (int i = 0; row.isShown() && i < row.getChildCount(); i++) {
				// Texts are joined with no separator, so only the "+" characters split terms, even
				// where one term spans several views.
				s.append(((TextView) row.getChildAt(i)).getText());
			}
		}
		List<String> terms = new ArrayList<String>();
		// Limit -1 keeps trailing empty strings, so a stray leading or trailing "+" gives an empty
		// term that fails the comparison.
		for (String t : s.toString().split("\\+", -1)) {
			terms.add(t.trim());
		}
		return terms;
	}

	/**
	 * The sum of the shown terms: "40000 + 500 + 7" gives 40507. An empty term throws
	 * NumberFormatException.
	 */
	static int number(ViewGroup main) {
		int n = 0;
		for (String t : terms(main)) {
			n += Integer.parseInt(t);
		}
		return n;
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // lays the screen out with a device's text sizes
	public void typingTheNumberScoresItAndTenQuestionsEndTheRound() {
		// The medium StandardForm1 level sends max "9999".
		StandardForm1 a = Practice.play(StandardFormLevel.class, "mediumSprite", StandardForm1.class);
		Finger.onScreen(a.barrow, a.value, a.refresh, a.ok);
		// the mistake: ok with nothing typed
		int n = number(a.main);
		a.ok.performClick();
		assertEquals(R.raw.wrong1, Practice.sound(a.mp));
		// A wrong answer vibrates for 90 ms.
		assertEquals(90, Practice.vibration(a));
		assertEquals("" + n, a.ans.getText().toString());
		assertEquals(View.GONE, a.greet.getVisibility());
		for (int q = 2; q <= 10; q++) {
			// Waits out the pause after each answer. No dialog may appear before the tenth answer.
			Finger.idle(1000);
			assertNull(ShadowDialog.getLatestDialog());
			a.value.setText("" + number(a.main));
			a.ok.performClick();
			assertEquals(R.raw.correct, Practice.sound(a.mp));
			assertEquals(R.drawable.wright, shadowOf(a.greet.getDrawable()).getCreatedFromResId());
		}
		Finger.idle(1000);
		Dialog d = ShadowDialog.getLatestDialog();
		// 9 right and 1 wrong: the empty first answer counts as wrong.
		assertEquals("Correct: 9", ((TextView) d.findViewById(R.id.text2)).getText().toString());
		assertEquals("Wrong: 1", ((TextView) d.findViewById(R.id.text1)).getText().toString());
		// the chronometer's own text (Robolectric does not tick it, so it reads 00:00 here)
		assertEquals("Total Time : " + a.chronometer.getText(),
				((TextView) d.findViewById(R.id.textView1)).getText().toString());
		d.findViewById(R.id.ok).performClick();
		// StandardForm1 returns to the practice menu. The older StandardForm returns to
		// StandardFormLevel.
		Finger.started(a, PlaceValuePracticeMenu.class);
		// the last sound is released when the screen goes
		Practice.releasedAtDestroy(a);
	}

	@Test
	public void leavingInThePauseAfterTheTenthAnswerShowsNoDialog() {
		StandardForm1 a = Practice.play(StandardFormLevel.class, "easySprite", StandardForm1.class);
		// Nine empty answers, each with its pause waited out. The tenth comes next with no wait.
		for (int q = 1; q < 10; q++) {
			a.ok.performClick();
			Finger.idle(1000);
		}
		a.ok.performClick();
		// Leaves while the pause after the tenth answer is still running.
		a.barrow.performClick();
		Finger.started(a, PlaceValuePracticeMenu.class);
		// Runs past the moment the dialog would have come. It must not appear after the screen has
		// gone.
		Finger.idle(1000);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void everyZeroPatternShowsJustItsNonZeroTerms() {
		StandardForm1 a = Practice.play(StandardFormLevel.class, "hardSprite", StandardForm1.class);
		for (Map.Entry<String, List<String>> pattern : zeroPatterns().entrySet()) {
			String n = pattern.getKey();
			List<String> expected = pattern.getValue();
			// min = max forces the next question to n. clear runs first so rows from the previous
			// pattern do not remain.
			a.min = a.max = Integer.parseInt(n);
			Practice.call(a, "clear");
			Practice.call(a, "createQuestions");
			assertEquals(n, expected, terms(a.main));

			// a typed wrong answer: the cross and the right number
			a.value.setText(n.substring(0, n.length() - 1) + "1");
			a.ok.performClick();
			assertEquals(R.drawable.wrong, shadowOf(a.greet.getDrawable()).getCreatedFromResId());
			assertEquals(n, a.ans.getText().toString());
		}
	}

	/**
	 * Every zero pattern of 2 to 5 digits, in order: a first digit 4, then each later digit zero or
	 * not (5, 6, 7, 8), mapped to the non-zero terms of its expanded form.
	 */
	static Map<String, List<String>> zeroPatterns() {
		Map<String, List<String>> patterns = new LinkedHashMap<String, List<String>>();
		for (int len = 2; len <= 5; len++) {
			// Bit i-1 set means digit i is non-zero. That gives 2^(len-1) patterns per length,
			// 2+4+8+16 = 30 in all.
			for (int mask = 0; mask < 1 << (len - 1); mask++) {
				String n = "4";
				List<String> expected = new ArrayList<String>();
				// The leading 4 takes len-1 zeros: len 2 gives "40", len 5 gives "40000".
				expected.add("4" + "0000".substring(5 - len));
				for (int i = 1; i < len; i++) {
					boolean zero = (mask >> (i - 1) & 1) == 0;
					n += zero ? "0" : "" + (4 + i);
					if (!zero) {
						// Digit i takes len-1-i zeros. For mask 0b101, len 4 gives n "4507" with
						// terms 4000, 500, 7.
						expected.add((4 + i) + "0000".substring(5 - len + i));
					}
				}
				// LinkedHashMap keeps generation order, so StandardFormTest walks the patterns in
				// this same sequence.
				patterns.put(n, expected);
			}
		}
		return patterns;
	}
}
