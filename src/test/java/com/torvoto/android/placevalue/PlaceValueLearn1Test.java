/*
 * Tests of PlaceValueLearn1 in its chart, expanded form and place value card views, and of the
 * Level and PlaceValueCardLevel pickers that open them. Three assert helpers read the drawn scene
 * through LearnScreens.rows into a map of row key to text, in ascending key order. Each helper
 * compares that map with the layout expected for value1. The tests reach the screens either
 * through the menu chain, which also checks the val and max extras each picker passes on, or by
 * opening them straight from a hand-built intent. Some tests also set value1 and rebuild a view to
 * cover numbers with zeros.
 */
package com.torvoto.android.placevalue;

import static com.torvoto.android.placevalue.LearnScreens.at;
import static com.torvoto.android.placevalue.LearnScreens.back;
import static com.torvoto.android.placevalue.LearnScreens.build;
import static com.torvoto.android.placevalue.LearnScreens.open;
import static com.torvoto.android.placevalue.LearnScreens.rows;
import static com.torvoto.android.placevalue.LearnScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chart, expanded form and place value card screens (PlaceValueLearn1 and its pickers). */
@RunWith(RobolectricTestRunner.class)
public class PlaceValueLearn1Test {
	/** Chart columns, ones first. */
	private static final float[] CHART_X = {783, 622, 460, 300, 142};

	/**
	 * Reads the whole width of the scene, from x 0 to 2000, with the plus texture included, so
	 * plus signs appear as '+' in the row strings.
	 */
	private static TreeMap<Integer, String> shown(PlaceValueLearn1 a) {
		return rows(a.scene, 0, 2000, a.plusTextureRegion, a.numbers, a.numbers1);
	}

	/** The number in the top row and in the chart row, each big digit in its place's column. */
	static void assertChart(PlaceValueLearn1 a) {
		// The chart shows the number twice: in the top row, keyed 2, and in the chart row, keyed
		// 28.
		String n = "" + a.value1;
		assertEquals("{2=" + n + ", 28=" + n + "}", shown(a).toString());
		NumberSprite[] big = {a.number1, a.number2, a.number3, a.number4, a.number5};
		for (int k = 0; k < n.length(); k++) {
			assertEquals(CHART_X[k], big[k].getX(), 0);
			// big[k] holds place k counted from the ones, so its texture is the digit k from the
			// right: for 305, number1 shows 5 and number3 shows 3.
			assertSame(a.numbers.get(n.charAt(n.length() - 1 - k) - '0'), big[k].itexture);
		}
	}

	/** The terms of value1 that are not zero, highest first, e.g. 40305 -> 40000, 300, 5. */
	private static List<String> terms(int value) {
		String n = "" + value;
		List<String> t = new ArrayList<>();
		for (int i = 0; i < n.length(); i++) {
			if (n.charAt(i) != '0') {
				// Each non-zero digit gets as many zeros as there are places to its right. For
				// 40305: 4 gets "0000" and becomes 40000, 3 becomes 300, 5 stays 5, and both zeros
				// are skipped.
				t.add(n.charAt(i) + "00000".substring(0, n.length() - 1 - i));
			}
		}
		return t;
	}

	/** The number in the top row; below it one term per non-zero digit, adding up to the number. */
	static void assertExpanded(PlaceValueLearn1 a) {
		TreeMap<Integer, String> rows = shown(a);
		// Row 5 holds the number itself; rows keyed 10 and up hold the terms.
		assertEquals("" + a.value1, rows.get(5));
		List<String> shownTerms = new ArrayList<>();
		int sum = 0;
		for (String row : rows.tailMap(10).values()) {
			// Splitting on '+' gives empty pieces where a plus starts or ends a row, and these are
			// skipped.
			for (String t : row.split("\\+")) {
				if (!t.isEmpty()) {
					shownTerms.add(t);
					sum += Integer.parseInt(t);
				}
			}
		}
		// Every term comes from a different place and so has a different length; sorting by
		// length, longest first, therefore puts them highest first, the same order as terms().
		shownTerms.sort(Collections.reverseOrder((x, y) -> x.length() - y.length()));
		assertEquals("terms of " + a.value1, terms(a.value1), shownTerms);
		assertEquals(a.value1, sum);
		// Pluses are counted over all rows, the top row included, and there must be exactly one
		// fewer than there are terms: 305 shows "300+5" with one plus, and 7 shows none.
		int pluses = 0;
		for (String row : rows.values()) {
			pluses += row.length() - row.replace("+", "").length();
		}
		assertEquals("pluses of " + a.value1, shownTerms.size() - 1, pluses);
		// getOrDefault gives "" when there is no row 0, so a missing row passes.
		assertFalse("a plus at 0,0 for " + a.value1, rows.getOrDefault(0, "").contains("+"));
	}

	/** The number in the top row; below it one row per digit, highest place first: 305 -> 300, 00, 5. */
	static void assertPlace(PlaceValueLearn1 a) {
		String n = "" + a.value1;
		List<String> expected = new ArrayList<>(Collections.singletonList(n));
		for (int i = 0; i < n.length(); i++) {
			// Zero digits keep a row here, unlike in the expanded form: for 305 the 0 adds "0" +
			// "0", which gives "00".
			expected.add(n.charAt(i) + "00000".substring(0, n.length() - 1 - i));
		}
		assertEquals(expected, new ArrayList<>(shown(a).values()));
	}

	/**
	 * The val from the learn menu must reach the picker and pass unchanged to all three levels,
	 * each with its own max.
	 */
	private static void assertLevels(Intent toLevel, int val, String... max) {
		assertEquals(val, toLevel.getIntExtra("val", 0));
		for (int i = 0; i < 3; i++) {
			Level l = open(Level.class, toLevel);
			Intent in = tap(l, i == 0 ? l.easySprite : i == 1 ? l.mediumSprite : l.hardSprite, PlaceValueLearn1.class);
			assertEquals(max[i], in.getStringExtra("max"));
			assertEquals(val, in.getIntExtra("val", 0));
		}
		back(open(Level.class, toLevel), PlaceValueLearnMenu.class);
	}

	private static Intent toLevel(boolean chart) {
		PlaceValueLearnMenu m = open(PlaceValueLearnMenu.class, LearnMenuTest.toLearnMenu());
		return tap(m, chart ? m.chartSprite : m.expandedform, Level.class);
	}

	/**
	 * Builds the intent PlaceValueLearn1 reads, without going through the menus.
	 */
	private static Intent learn(String max, int val) {
		return new Intent().putExtra("max", max).putExtra("val", val);
	}

	@Test
	public void chartShowsTheDigitsInTheirColumnsAndNextDrawsAnother() {
		Intent toLevel = toLevel(true);
		assertLevels(toLevel, 1, "999", "9999", "99999");
		Level l = open(Level.class, toLevel);
		PlaceValueLearn1 a = open(PlaceValueLearn1.class, tap(l, l.hardSprite, PlaceValueLearn1.class));
		assertChart(a);
		// The hard chart's value1 is checked across the whole range of 1 to 99999.
		assertTrue(a.value1 >= 1 && a.value1 <= 99999);
		Scene first = a.scene;
		new Finger(a, a.mCamera).tap(a.arrow);
		assertNotSame(first, a.scene);
		assertChart(a);
		tap(a, a.barrow, PlaceValueLearnMenu.class);
		back(open(PlaceValueLearn1.class, learn("999", 1)), PlaceValueLearnMenu.class);
	}

	@Test
	public void expandedFormShowsTermsThatAddUpAndNextDrawsAnother() {
		Intent toLevel = toLevel(false);
		assertLevels(toLevel, 2, "999", "9999", "99999");
		Level l = open(Level.class, toLevel);
		PlaceValueLearn1 a = open(PlaceValueLearn1.class, tap(l, l.mediumSprite, PlaceValueLearn1.class));
		assertExpanded(a);
		// The expanded form's value1 is at least 11.
		assertTrue(a.value1 >= 11 && a.value1 <= 9999);
		Scene first = a.scene;
		new Finger(a, a.mCamera).tap(a.arrow);
		assertNotSame(first, a.scene);
		assertExpanded(a);
		tap(a, a.barrow, PlaceValueLearnMenu.class);
		back(open(PlaceValueLearn1.class, learn("99999", 2)), PlaceValueLearnMenu.class);
	}

	@Test
	public void placeValueCardsShowEachDigitsValueAndTabsSwitchViews() {
		PlaceValueLearnMenu m = open(PlaceValueLearnMenu.class, LearnMenuTest.toLearnMenu());
		Intent toLevel = tap(m, m.placevalueSprite, PlaceValueCardLevel.class);
		PlaceValueCardLevel l = open(PlaceValueCardLevel.class, toLevel);
		Intent easy = tap(l, l.easySprite, PlaceValueCardEasy.class);
		l = open(PlaceValueCardLevel.class, toLevel);
		Intent medium = tap(l, l.mediumSprite, PlaceValueCardMedium.class);
		l = open(PlaceValueCardLevel.class, toLevel);
		Intent hard = tap(l, l.hardSprite, PlaceValueCard.class);
		assertEquals("9", easy.getStringExtra("max"));
		assertEquals("99", medium.getStringExtra("max"));
		// The hard card intent has no max extra, yet cards[2].max is 99999 below, so the card
		// screen supplies that bound when the extra is absent.
		assertFalse(hard.hasExtra("max"));
		back(open(PlaceValueCardLevel.class, toLevel), PlaceValueLearnMenu.class);

		int[] max = {9, 99, 99999};
		PlaceValueCard[] cards = {open(PlaceValueCardEasy.class, easy), open(PlaceValueCardMedium.class, medium),
				open(PlaceValueCard.class, hard)};
		for (int i = 0; i < 3; i++) {
			assertEquals(max[i], cards[i].max);
			assertTrue(cards[i].value1 >= 1 && cards[i].value1 <= max[i]);
			assertPlace(cards[i]);
		}
		PlaceValueCard c = cards[2];
		int n = c.value1;
		// Tapping the sprite at scene point (32, 105) must keep value1 and redraw it as a chart;
		// the one at (32, 320) switches to the expanded form.
		new Finger(c, c.mCamera).tap(at(c.scene, 32, 105));
		assertEquals(n, c.value1);
		assertChart(c);
		c = cards[1];
		n = c.value1;
		new Finger(c, c.mCamera).tap(at(c.scene, 32, 320));
		assertEquals(n, c.value1);
		assertExpanded(c);
	}

	@Test
	public void eachViewSplitsNumbersWithZerosIntoTheirPlaces() {
		PlaceValueLearn1 a = open(PlaceValueLearn1.class, learn("99999", 1));
		// The values cover lengths 1 to 5, with zeros in the ones, tens, middle and high places;
		// the chart and the place rows are both rebuilt for the same value.
		for (int n : new int[] {7, 40, 305, 4002, 10000, 40302, 99999}) {
			a.value1 = n;
			assertSame(build(a, "createQuestion"), a.scene);
			assertChart(a);
			assertSame(build(a, "createQuestionPlace"), a.scene);
			assertPlace(a);
		}
	}

	@Test
	public void expandedFormHasATermForEachNonZeroDigitInEveryZeroPattern() {
		PlaceValueLearn1 a = open(PlaceValueLearn1.class, learn("99999", 2));
		for (int len = 1; len <= 5; len++) {
			// The lead digit is len, and each lower place k is k + 1 when bit k of mask is set and
			// 0 otherwise. For len 3 and mask 2: 3, then k 1 gives 32, then k 0 gives 320. Lengths
			// 1 to 5 give 1 + 2 + 4 + 8 + 16 = 31 values.
			for (int mask = 0; mask < 1 << (len - 1); mask++) {
				int n = len;
				for (int k = len - 2; k >= 0; k--) {
					n = n * 10 + ((mask >> k & 1) == 1 ? k + 1 : 0);
				}
				a.value1 = n;
				assertSame(build(a, "createQuestionExpandForm"), a.scene);
				assertExpanded(a);
			}
		}
	}

	@Test
	public void nextKeepsEachViewAndItsLevelBounds() {
		PlaceValueLearn1 chart = open(PlaceValueLearn1.class, learn("999", 1));
		PlaceValueLearn1 expanded = open(PlaceValueLearn1.class, learn("9999", 2));
		PlaceValueCard card = open(PlaceValueCardEasy.class, new Intent().putExtra("max", "9"));
		// Ten arrow taps on each screen check that each view redraws with its own layout and stays
		// in its bounds: cards 1 to 9, the val 1 chart 10 to 999, and the val 2 expanded form 11
		// to 9999.
		for (int i = 0; i < 10; i++) {
			new Finger(card, card.mCamera).tap(card.arrow);
			assertTrue(card.value1 + "", card.value1 >= 1 && card.value1 <= 9);
			assertPlace(card);
			new Finger(chart, chart.mCamera).tap(chart.arrow);
			assertTrue(chart.value1 + "", chart.value1 >= 10 && chart.value1 <= 999);
			assertChart(chart);
			new Finger(expanded, expanded.mCamera).tap(expanded.arrow);
			assertTrue(expanded.value1 + "", expanded.value1 >= 11 && expanded.value1 <= 9999);
			assertExpanded(expanded);
		}
	}
}
