/*
 * Tests the older standard form screen, which is opened straight from an Intent carrying a "max"
 * extra. One test plays a round of ten questions: one wrong answer, then nine typed right, ending
 * in the score dialog. The other test checks that the expanded form lists only the non-zero terms
 * for every zero pattern, shown one after another on the same screen.
 */
package com.torvoto.android.placevalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Standard form, the older screen that nothing starts: type the number whose expanded form is shown. */
@RunWith(RobolectricTestRunner.class)
public class StandardFormTest {

	@Before
	public void sounds() {
		Practice.sounds();
	}

	/**
	 * Nothing else starts this screen, so the test builds the Intent and sets "max" itself.
	 */
	private static StandardForm open(String max) {
		Intent in = new Intent(RuntimeEnvironment.getApplication(), StandardForm.class);
		return Robolectric.buildActivity(StandardForm.class, in.putExtra("max", max)).setup().get();
	}

	@Test
	public void typingTheNumberScoresItAndTenQuestionsEndTheRound() {
		StandardForm a = open("9999");
		// the mistake: the number less its last digit
		int n = StandardForm1Test.number(a.main);
		// Dropping the last digit always gives a wrong answer; for example, 4507 becomes 450.
		a.value.setText("" + n / 10);
		a.ok.performClick();
		assertEquals(R.raw.wrong1, Practice.sound(a.mp));
		assertEquals(90, Practice.vibration(a));
		assertEquals("" + n, a.ans.getText().toString());
		for (int q = 2; q <= 10; q++) {
			// After each answer, a second of idle time passes before the next question, and no
			// dialog may open until the tenth answer.
			Finger.idle(1000);
			assertNull(ShadowDialog.getLatestDialog());
			a.value.setText("" + StandardForm1Test.number(a.main));
			a.ok.performClick();
			assertEquals(R.raw.correct, Practice.sound(a.mp));
		}
		Finger.idle(1000);
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("Correct: 9", ((TextView) d.findViewById(R.id.text2)).getText().toString());
		assertEquals("Wrong: 1", ((TextView) d.findViewById(R.id.text1)).getText().toString());
		d.findViewById(R.id.ok).performClick();
		Finger.started(a, StandardFormLevel.class);
		// the last sound is released when the screen goes
		Practice.releasedAtDestroy(a);
	}

	@Test
	public void everyZeroPatternShowsJustItsNonZeroTermsAfterAnyNumberBefore() {
		StandardForm a = open("99999");
		// every zero pattern of 2 to 5 digits, one after another on the same screen
		for (Map.Entry<String, List<String>> pattern : StandardForm1Test.zeroPatterns().entrySet()) {
			// Setting min and max to the same value forces the next question to be exactly this
			// number.
			a.min = a.max = Integer.parseInt(pattern.getKey());
			// Clear runs before each question, so terms left from the previous number would show
			// up as extra terms.
			Practice.call(a, "clear");
			Practice.call(a, "createQuestions");
			assertEquals(pattern.getKey(), pattern.getValue(), StandardForm1Test.terms(a.main));
		}
	}
}
