/*
 * Runs Bingo under Robolectric, starting it the way BingoMenu does, and drives its 5x5 grid of
 * buttons. Cells are found by the resource names that Bingo.views lists. The expected answer is
 * read from the question view's tag, and a cell's mark is read from the ";0" or ";1" ending of its
 * tag. Every MediaPlayer the activity creates is recorded, so the tests can see which sounds
 * started and whether all of them were released.
 */
package com.torvoto.android.placevalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Bingo: tapping the prompted numbers, a wrong number, the B-I-N-G-O line and the way back. */
@RunWith(RobolectricTestRunner.class)
public class BingoTest {
	/**
	 * Joins the comma-separated cell lists of rows r1 to r5 into one array holding every cell's id
	 * name.
	 */
	private static final String[] CELLS = (Bingo.views.get("r1") + "," + Bingo.views.get("r2") + ","
			+ Bingo.views.get("r3") + "," + Bingo.views.get("r4") + "," + Bingo.views.get("r5")).split(",");
	/**
	 * Index k is the letter drawable expected on the k-th cell of a finished line.
	 */
	private static final int[] LETTERS = { R.drawable.b, R.drawable.i, R.drawable.n, R.drawable.g, R.drawable.o };
	/**
	 * Filled by the create listener, one shadow per MediaPlayer created. JUnit makes a new test
	 * instance for each test, so the list starts empty every time.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

	@Before
	public void sound() {
		// Gives every data source a media info with a duration of 100 ms and no preparation delay,
		// so players can be prepared and started.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.add(shadow));
	}

	/** Bingo as BingoMenu starts it. */
	private static Bingo start(int level) {
		Intent in = new Intent(RuntimeEnvironment.getApplication(), Bingo.class).putExtra("level", level);
		return Robolectric.buildActivity(Bingo.class, in).setup().get();
	}

	private static Button cell(Bingo a, String name) {
		// Resolves the id from the name at run time, so each name in Bingo.views must match a
		// layout id.
		return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
	}

	/** The first cell showing the text, or null. */
	private static Button showing(Bingo a, String text) {
		for (String name : CELLS) {
			// Cells are searched in CELLS order, row r1 first, so the topmost match is returned.
			if (cell(a, name).getText().toString().equals(text)) {
				return cell(a, name);
			}
		}
		return null;
	}

	private static String answer(Bingo a) {
		return (String) a.findViewById(R.id.question).getTag();
	}

	/** Whether the line's five cells show B, I, N, G, O in order. */
	private static boolean bingoOn(Bingo a, String line) {
		String[] names = Bingo.views.get(line).split(",");
		for (int k = 0; k < 5; k++) {
			// A cell with no background fails the check. Otherwise the resource the drawable was
			// made from must be the letter for its position.
			if (cell(a, names[k]).getBackground() == null
					|| shadowOf(cell(a, names[k]).getBackground()).getCreatedFromResId() != LETTERS[k]) {
				return false;
			}
		}
		return true;
	}

	private static boolean gridEnabled(Bingo a, boolean enabled) {
		for (String name : CELLS) {
			if (cell(a, name).isEnabled() != enabled) {
				return false;
			}
		}
		return true;
	}

	private boolean bingoSoundStarted() {
		for (ShadowMediaPlayer p : players) {
			// Only a player on R.raw.bingo that is currently in STARTED counts.
			if (p.getSourceResId() == R.raw.bingo && p.getState() == ShadowMediaPlayer.State.STARTED) {
				return true;
			}
		}
		return false;
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // measures the cells' text as a device draws it
	public void tappingThePromptedNumbersEndsInBingoAndBingoMenu() {
		Bingo a = start(2);
		for (String name : CELLS) {
			Finger.onScreen(cell(a, name));
			// Each cell must be whole on screen and keep its number on one line at the device's
			// text size.
			assertEquals(name, 1, cell(a, name).getLineCount());
		}
		TextView question = a.findViewById(R.id.question);
		String answer = answer(a);
		CharSequence prompt = question.getText();
		assertTrue(Bingo.questions.containsValue(prompt + ":" + answer));

		// Mistake: a number that is not the prompt changes nothing.
		Button wrong = null;
		for (String name : CELLS) {
			// Takes the first cell whose text is not the answer.
			if (wrong == null && !cell(a, name).getText().toString().equals(answer)) {
				wrong = cell(a, name);
			}
		}
		String wrongText = wrong.getText().toString();
		wrong.performClick();
		assertEquals(wrongText, wrong.getText().toString());
		// An unmarked cell's tag ends in ";0". The right tap below turns it to ";1" and clears the
		// text.
		assertTrue(((String) wrong.getTag()).endsWith(";0"));
		assertEquals(prompt, question.getText());
		assertEquals(answer, answer(a));

		Button right = showing(a, answer);
		right.performClick();
		assertTrue(((String) right.getTag()).endsWith(";1"));
		assertEquals("", right.getText().toString());
		// One right answer moves questionNumber to 3, and a new prompt and answer pair must be
		// set.
		assertEquals(3, a.questionNumber);
		assertTrue(Bingo.questions.containsValue(question.getText() + ":" + answer(a)));
		assertNotNull(showing(a, answer(a)));

		// Keep answering until a line is full; 25 cells always hold one.
		while (gridEnabled(a, true)) {
			showing(a, answer(a)).performClick();
		}
		assertTrue(gridEnabled(a, false));
		boolean lineShown = false;
		for (String line : Bingo.views.keySet()) {
			lineShown |= bingoOn(a, line);
		}
		assertTrue(lineShown);
		assertTrue(bingoSoundStarted());

		// The switch to BingoMenu must not happen by 4900 ms, and must have happened after 200 ms
		// more (5100 ms).
		Finger.idle(4900);
		assertNull(shadowOf(a).getNextStartedActivity());
		Finger.idle(200);
		Finger.started(a, BingoMenu.class);
		assertTrue(a.isFinishing());
	}

	/** Marks a cell by making its number the prompt, as setQuestion does, and tapping it. */
	private static void mark(Bingo a, Button b) {
		// Making the cell's own number the expected answer means the tap is always a right one.
		a.findViewById(R.id.question).setTag(b.getText().toString());
		b.performClick();
		assertEquals("", b.getText().toString());
	}

	@Test
	public void everyLineThroughTheCentreIsABingoWhenTheCentreComesLast() {
		// {line, last cell}: the four lines through the centre, and d2 finished at its corner.
		String[][] cases = { { "c3", "button3row3" }, { "r3", "button3row3" }, { "d1", "button3row3" },
				{ "d2", "button3row3" }, { "d2", "button5row1" } };
		for (String[] c : cases) {
			Bingo a = start(1);
			for (String name : Bingo.views.get(c[0]).split(",")) {
				// Marks every cell of the line except the one that should complete it.
				if (!name.equals(c[1])) {
					mark(a, cell(a, name));
				}
			}
			// With one cell left, no bingo yet, so the grid stays enabled.
			assertTrue(c[0], gridEnabled(a, true));
			mark(a, cell(a, c[1]));
			assertTrue(c[0] + " ending at " + c[1], bingoOn(a, c[0]));
			assertTrue(c[0], gridEnabled(a, false));
		}
	}

	@Test
	public void backRightAfterABingoStaysInGamemenusAndEverySoundIsReleased() {
		Bingo a = start(1);
		for (String name : Bingo.views.get("r1").split(",")) {
			mark(a, cell(a, name));
		}
		assertTrue(bingoOn(a, "r1"));
		// Back is pressed while the delayed switch to BingoMenu is still pending.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Finger.started(a, Gamemenus.class);
		// Waits 5100 ms, past the delay, to show that the pending switch no longer starts
		// BingoMenu.
		Finger.idle(5100);
		assertNull(shadowOf(a).getNextStartedActivity());
		// Six players are expected in all, and every one must have reached END, meaning it was
		// released.
		assertEquals(6, players.size());
		for (ShadowMediaPlayer p : players) {
			assertEquals(ShadowMediaPlayer.State.END, p.getState());
		}
	}
}
