package com.torvoto.android.placevalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;


import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The place value houses: drag each digit of the number into its own box. */
@RunWith(RobolectricTestRunner.class)
public class PlaceValueHomeTest {

	@Before
	public void sounds() {
		Practice.sounds();
	}

	/** The box of digit i (from the left): the ones box is box9, the box to its left box8, ... */
	private static NumberSprite boxOf(PlaceValueHome a, int i) {
		NumberSprite[] boxes = {a.box1, a.box2, a.box3, a.box4, a.box5, a.box6, a.box7, a.box8, a.box9};
		// Boxes fill from the right: for 305, digit 0 goes to box7 and digit 2 to box9. Nine boxes
		// fit up to nine digits.
		return boxes[9 - ("" + a.value1).length() + i];
	}

	/**
	 * Drags digit i of the shown number from its place in the digit row (y 483) onto the box, in
	 * small steps (up, then across) so that the finger stays on the digit as it moves.
	 */
	private static void drag(PlaceValueHome a, Finger f, int i, NumberSprite box) {
		String n = "" + a.value1;
		ITextureRegion digit = a.numbers.get(n.charAt(i) - '0');
		// numberPosition gives, for each length, the comma-separated left x of each digit; adding
		// half the digit's width gives its centre.
		float x = Float.parseFloat(PlaceValueHome.numberPosition.get(n.length()).split(",")[i]) + digit.getWidth() / 2;
		float y = 483 + digit.getHeight() / 2;
		f.slide(x, y, Finger.centreX(box), Finger.centreY(box));
	}

	/** The mistake: the first digit dropped on another box goes back (nothing is placed). */
	private static void dropOnAnotherBox(PlaceValueHome a, Finger f) {
		// A one-digit number's own box is box9, so in that case box8 is the wrong one.
		drag(a, f, 0, boxOf(a, 0) == a.box9 ? a.box8 : a.box9);
		// count starts at 1 and rises by one per placed digit, so 1 means nothing was placed.
		assertEquals(1, a.count);
	}

	/** Every digit into its own box, where it stays (its box is marked filled). */
	private static void solve(PlaceValueHome a, Finger f) {
		int n = ("" + a.value1).length();
		for (int i = 0; i < n; i++) {
			drag(a, f, i, boxOf(a, i));
			assertEquals(i + 2, a.count);
			// v1..v9 go with box1..box9: for 45, digits 0 and 1 set v8 and v9.
			assertEquals(1, Practice.get(a, "v" + (10 - n + i)));
			assertEquals(R.raw.correct, Practice.sound(a.mp));
		}
	}

	@Test
	public void draggingEachDigitIntoItsBoxSolvesTheNumber() {
		PlaceValueHome a = Practice.play(PlacevalueHomeLevel.class, "easySprite", PlaceValueHome.class);
		Finger f = Practice.finger(a);
		Object question = a.scene;
		dropOnAnotherBox(a, f);
		assertNull(a.mp);
		// the digit went back: the finger finds it in its place again
		solve(a, f);
		Finger.idle(2400);
		assertSame(question, a.scene);
		Finger.idle(200);
		assertNotSame(question, a.scene);
		assertEquals(1, a.count);

		f.tap(a.barrow);
		Finger.started(a, PlaceValuePracticeMenu.class);
	}

	@Test
	public void numbersOfEveryLengthTakeTheirDigitsInTheirOwnBoxes() {
		PlaceValueHome a = Practice.play(PlacevalueHomeLevel.class, "hardSprite", PlaceValueHome.class);
		Finger f = Practice.finger(a);
		int[] numbers = {7, 45, 305, 4035, 40305, 120045, 1020304, 12003456, 987654321};
		// Setting min = max fixes the question after the current one, so the loop sees the numbers
		// in order; the wrap only gives a value after the last.
		a.min = a.max = numbers[0];
		int handlers = Practice.handlers(a);
		solve(a, f);
		for (int i = 0; i < numbers.length; i++) {
			Finger.idle(2600);
			assertEquals(numbers[i], a.value1);
			// The handler count is unchanged, so each question's spent timers are gone.
			assertEquals(handlers, Practice.handlers(a));
			a.min = a.max = numbers[(i + 1) % numbers.length];
			dropOnAnotherBox(a, f);
			solve(a, f);
		}
		// the last sound is released when the screen goes
		Practice.releasedAtDestroy(a);
	}

	/** PlaceValueHome1 shows 55: box8 takes its first digit, box9 its second. */
	@Test
	public void theHousesOf55TakeEachDraggedDigitAndAskAgainOnlyWhenBothArePlaced() {
		PlaceValueHome1 a = Robolectric.buildActivity(PlaceValueHome1.class).setup().get();
		Finger f = Practice.finger(a);
		Object question = a.scene;
		f.drag(a.answerSprite.get(1), a.box8);
		assertEquals(2, a.count);
		assertEquals(1, a.v8);
		// One placed digit is not an answer: no new question comes, even after 2600 ms.
		Finger.idle(2600);
		assertSame(question, a.scene);
		f.drag(a.answerSprite.get(2), a.box9);
		assertEquals(3, a.count);
		assertEquals(1, a.v9);
		Finger.idle(2400);
		assertSame(question, a.scene);
		Finger.idle(200);
		assertNotSame(question, a.scene);
		assertEquals(1, a.count);
	}

	/** Left alone for three seconds, each digit of 55 moves into its own box. */
	@Test
	public void theHousesOf55MoveEachDigitIntoItsBoxAfterThreeSeconds() {
		PlaceValueHome1 a = Robolectric.buildActivity(PlaceValueHome1.class).setup().get();
		int handlers = Practice.handlers(a);
		Finger.idle(4200);
		// There are two handlers fewer, because the ones that moved the digits are spent.
		assertEquals(handlers - 2, Practice.handlers(a));
		NumberSprite[] boxes = {a.box8, a.box9};
		for (int i = 0; i < boxes.length; i++) {
			NumberSprite digit = a.answerSprite.get(i + 1);
			// Each digit ends centred on its box's x + 49, with its top at y 368.
			assertEquals(boxes[i].getX() + 49 - digit.getWidth() / 2, digit.getX(), 0.5f);
			assertEquals(368, digit.getY(), 0.5f);
		}
	}
}
