package com.torvoto.android.placevalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The place value boards: name the place of the digit under the arrow. */
@RunWith(RobolectricTestRunner.class)
public class PlaceValueBoardTest {

	@Before
	public void sounds() {
		Practice.sounds();
	}

	/** The digits from the left, and the arrow sprites of each board. */
	private static final String[][] DIGITS = {{"number1", "number2", "number3"},
			{"number0", "number1", "number2", "number3"}, {"number", "number0", "number1", "number2", "number3"}};
	/**
	 * ARROWS[b][k] sits over DIGITS[b][k].
	 */
	private static final String[][] ARROWS = {{"arrow1", "arrow2", "arrow3"},
			{"arrow0", "arrow1", "arrow2", "arrow3"}, {"arrow", "arrow0", "arrow1", "arrow2", "arrow3"}};
	/** The picker's level sprites and the boards they open. */
	private static final String[] LEVELS = {"easySprite", "mediumSprite", "hardSprite"};
	private static final List<Class<? extends Activity>> BOARDS = Arrays.asList(PlaceValueBoardEasy.class,
			PlaceValueBoardMedium.class, PlaceValueBoardHard.class);
	/** The place buttons, ones first. */
	private static final String[] PLACES = {"ones", "tens", "hundreds", "thousand", "tenThousand"};

	@Test
	public void tappingThePlaceOfTheMarkedDigitBringsTheNextQuestion() {
		for (int b = 0; b < 3; b++) {
			Activity a = Practice.play(PlaceValueBoardLevel.class, LEVELS[b], BOARDS.get(b));
			Finger f = Practice.finger(a);
			// the asked place: that of the digit under the arrow (a fresh board has one arrow)
			int n = DIGITS[b].length;
			// If no arrow lies within 75 of a digit, asked stays -1 and PLACES[asked] below fails.
			int asked = -1;
			for (String arrow : ARROWS[b]) {
				// This is null for arrows the board does not have.
				NumberSprite s = (NumberSprite) Practice.get(a, arrow);
				for (int k = 0; s != null && k < n; k++) {
					NumberSprite digit = (NumberSprite) Practice.get(a, DIGITS[b][k]);
					if (Math.abs(Finger.centreX(digit) - Finger.centreX(s)) < 75) {
						// k counts from the left but places count from the right. On the medium
						// board (n 4), an arrow over number1 asks for place 2, the hundreds.
						asked = n - 1 - k;
					}
				}
			}
			Object question = Practice.get(a, "scene");
			// the mistake: the place next to the asked one
			f.tap((NumberSprite) Practice.get(a, PLACES[(asked + 1) % n]));
			assertEquals(R.raw.wrong1, Practice.sound(Practice.get(a, "mp")));
			assertEquals(90, Practice.vibration(a));
			// After a wrong answer the question stays; after a right one, the next question comes
			// between 900 and 1100 ms.
			Finger.idle(1500);
			assertSame(question, Practice.get(a, "scene"));

			f.tap((NumberSprite) Practice.get(a, PLACES[asked]));
			assertEquals(R.raw.correct, Practice.sound(Practice.get(a, "mp")));
			Finger.idle(900);
			assertSame(question, Practice.get(a, "scene"));
			Finger.idle(200);
			assertNotSame(question, Practice.get(a, "scene"));

			// the back sprite at (40,19)
			f.touch(MotionEvent.ACTION_DOWN, 60, 40);
			Finger.started(a, PlaceValuePracticeMenu.class);
		}
	}

	@Test
	public void aTapAnswersOnceAndTheBoardKeepsNoSpentTimerNorSoundAfterItGoes() {
		for (int b = 0; b < 3; b++) {
			ActivityController<? extends Activity> c = Robolectric.buildActivity(BOARDS.get(b),
					Practice.pick(PlaceValueBoardLevel.class, LEVELS[b], BOARDS.get(b))).setup();
			Activity a = c.get();
			Finger f = Practice.finger(a);
			int handlers = Practice.handlers(a);
			// placevalue 1 asks for the ones, 2 the tens, and so on
			f.tap((NumberSprite) Practice.get(a, PLACES[(Integer) Practice.get(a, "placevalue") - 1]));
			// 1100 ms lets the next question come, so the answer's timer is spent and the handler
			// count is back where it started.
			Finger.idle(1100);
			assertEquals(handlers, Practice.handlers(a));

			// a wrong tap whose finger moves a little before it lifts is one answer, one sound
			NumberSprite wrong = (NumberSprite) Practice.get(a,
					PLACES[(Integer) Practice.get(a, "placevalue") % DIGITS[b].length]);
			float x = Finger.centreX(wrong), y = Finger.centreY(wrong);
			f.touch(MotionEvent.ACTION_DOWN, x, y);
			// The answer is taken at down; the move and the up must not start another player.
			Object mp = Practice.get(a, "mp");
			f.touch(MotionEvent.ACTION_MOVE, x + 2, y);
			f.touch(MotionEvent.ACTION_UP, x + 2, y);
			assertSame(mp, Practice.get(a, "mp"));

			// left without Back (the system closes it): the sound is released
			c.pause().stop().destroy();
			assertEquals(ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) mp).getState());
		}
	}
}
