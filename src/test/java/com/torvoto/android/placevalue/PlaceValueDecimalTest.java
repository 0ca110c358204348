/*
 * Tests of the decimals screens. They follow the learn menu to PlaceValueDecimalLevel, check the
 * max each difficulty passes on, and check the layout PlaceValueDecimal draws. assertDecimal reads
 * the drawn digits through LearnScreens.rows, using x ranges on either side of x 700. It is run
 * both after normal play and after forcing chosen whole and decimal values through createQuestion.
 */
package com.torvoto.android.placevalue;

import static com.torvoto.android.placevalue.LearnScreens.back;
import static com.torvoto.android.placevalue.LearnScreens.build;
import static com.torvoto.android.placevalue.LearnScreens.open;
import static com.torvoto.android.placevalue.LearnScreens.rows;
import static com.torvoto.android.placevalue.LearnScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The decimals screens: PlaceValueDecimalLevel and PlaceValueDecimal. */
@RunWith(RobolectricTestRunner.class)
public class PlaceValueDecimalTest {
	/** Whole part columns, ones first. */
	private static final float[] WHOLE_X = {529, 425, 323, 221, 119};

	/** The whole part left of x 700, each digit in its column; the decimal digits right of it. */
	static void assertDecimal(PlaceValueDecimal a) {
		// The length of this string sets how many whole-part sprites are checked, for example
		// three for 305.
		String n = "" + a.value1;
		// Left of x 700 there must be a single row, keyed 32, that spells the whole part.
		assertEquals("{32=" + n + "}", rows(a.scene, 0, 700, null, a.numbers).toString());
		// The decimal part is compared with value2 printed as a plain int, so value2 7 must show
		// as the single digit 7, with no leading zero.
		assertEquals("{32=" + a.value2 + "}", rows(a.scene, 700, 2000, null, a.numbers).toString());
		NumberSprite[] whole = {a.number1, a.number2, a.number3, a.number4, a.number5};
		// number1 carries the ones digit at x 529, number2 the tens at 425, and so on leftwards; a
		// five-digit value uses every entry of WHOLE_X.
		for (int k = 0; k < n.length(); k++) {
			assertEquals(WHOLE_X[k], whole[k].getX(), 0);
		}
		// The first decimal sprite sits at x 744, right of the 700 split used above.
		assertEquals(744, a.number6.getX(), 0);
		assertTrue(a.value2 >= 0 && a.value2 <= 99);
	}

	@Test
	public void levelsStartDecimalsWhichShowTheNumberAndNextDrawsAnother() {
		// Each difficulty is tapped on a fresh picker opened from the same intent, so the three
		// intents can be compared afterwards.
		PlaceValueLearnMenu m = open(PlaceValueLearnMenu.class, LearnMenuTest.toLearnMenu());
		Intent toLevel = tap(m, m.decimalSprite, PlaceValueDecimalLevel.class);
		PlaceValueDecimalLevel l = open(PlaceValueDecimalLevel.class, toLevel);
		Intent easy = tap(l, l.easySprite, PlaceValueDecimal.class);
		l = open(PlaceValueDecimalLevel.class, toLevel);
		Intent medium = tap(l, l.mediumSprite, PlaceValueDecimal.class);
		l = open(PlaceValueDecimalLevel.class, toLevel);
		Intent hard = tap(l, l.hardSprite, PlaceValueDecimal.class);
		assertEquals("999", easy.getStringExtra("max"));
		assertEquals("9999", medium.getStringExtra("max"));
		assertEquals("99999", hard.getStringExtra("max"));
		back(open(PlaceValueDecimalLevel.class, toLevel), PlaceValueLearnMenu.class);

		// The easy intent's max string "999" must arrive as the int max 999, and value1 is drawn
		// from 1 to 999.
		PlaceValueDecimal a = open(PlaceValueDecimal.class, easy);
		assertEquals(999, a.max);
		assertTrue(a.value1 >= 1 && a.value1 <= 999);
		assertDecimal(a);
		Scene first = a.scene;
		new Finger(a, a.mCamera).tap(a.arrow);
		assertNotSame(first, a.scene);
		assertTrue(a.value1 >= 1 && a.value1 <= 999);
		assertDecimal(a);
		// The back arrow and the Back key both lead to the learn menu; the second is checked on a
		// hard screen opened directly.
		tap(a, a.barrow, PlaceValueLearnMenu.class);
		back(open(PlaceValueDecimal.class, hard), PlaceValueLearnMenu.class);
	}

	@Test
	public void wholePartAndDecimalDigitsKeepTheirZeros() {
		PlaceValueDecimal a = open(PlaceValueDecimal.class, new Intent().putExtra("max", "99999"));
		// The cases are whole parts with inner and trailing zeros, and decimal parts at 0, a
		// single digit, a round 40 and the top value 99.
		int[][] cases = {{5, 0}, {10203, 7}, {99990, 40}, {400, 99}};
		for (int[] c : cases) {
			a.value1 = c[0];
			a.value2 = c[1];
			// build runs createQuestion, which must return the scene it also stores in a.scene.
			assertSame(build(a, "createQuestion"), a.scene);
			assertDecimal(a);
		}
	}
}
