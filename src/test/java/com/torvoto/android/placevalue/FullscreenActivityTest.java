package com.torvoto.android.placevalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tens and ones bingo grid: the prompt it shows and the number each prompt asks for. */
@RunWith(RobolectricTestRunner.class)
public class FullscreenActivityTest {

	@Test
	public void thePromptReadsWholeAndEveryPromptAsksForItsAnswer() {
		FullscreenActivity a = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
		TextView question = a.findViewById(R.id.question);
		assertTrue(question.getText().toString(),
				FullscreenActivity.questions.containsValue(question.getText() + ":" + question.getTag()));
		// "9 tens 2 ones:92": the tens and ones named must add up to the answer.
		for (String entry : FullscreenActivity.questionset.values()) {
			// Words alternate count and unit; any unit other than "tens" counts as ones.
			String[] words = entry.substring(0, entry.indexOf(':')).split(" ");
			int value = 0;
			for (int k = 0; k < words.length; k += 2) {
				// "9 tens 2 ones" gives 9 × 10 + 2 × 1 = 92.
				value += Integer.parseInt(words[k]) * (words[k + 1].equals("tens") ? 10 : 1);
			}
			assertEquals(entry, entry.substring(entry.indexOf(':') + 1), String.valueOf(value));
		}
	}
}
