package com.torvoto.android.placevalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bar count puzzle: dragging pictures onto the blank shade. */
@RunWith(RobolectricTestRunner.class)
public class BarCountpuzzleTest {

	/** The target sprite that shows a blank shade. */
	private static NumberSprite blank(BarCountpuzzle a) {
		// The blank side is whichever of EFour and EFive shows either blank texture; the other
		// shows the picture.
		return (a.EFour.itexture == a.mBlankTextureRegion || a.EFour.itexture == a.mBlank1TextureRegion)
				? a.EFour : a.EFive;
	}

	/** The target sprite that shows the picture. */
	private static NumberSprite picture(BarCountpuzzle a) {
		return blank(a) == a.EFour ? a.EFive : a.EFour;
	}

	/** The choice showing the other set's picture of the number the top picture shows. */
	private static NumberSprite match(BarCountpuzzle a) {
		ITextureRegion shown = picture(a).itexture, partner = null;
		// puzzleImages and puzzleImages1 are two picture sets keyed 1 to 30; the partner is the
		// same key in the other set, whichever set is on top.
		for (int k = 1; k <= 30; k++) {
			if (BarCountpuzzle.puzzleImages.get(k) == shown) {
				partner = BarCountpuzzle.puzzleImages1.get(k);
			} else if (BarCountpuzzle.puzzleImages1.get(k) == shown) {
				partner = BarCountpuzzle.puzzleImages.get(k);
			}
		}
		for (NumberSprite c : new NumberSprite[] { a.E5, a.E6, a.E7 }) {
			// Null when no choice shows the partner.
			if (partner != null && c.itexture == partner) {
				return c;
			}
		}
		return null;
	}

	private static void assertAt(float x, float y, NumberSprite s) {
		assertEquals(x, s.getX(), 0f);
		assertEquals(y, s.getY(), 0f);
	}

	@Test
	public void theMatchingPictureSnapsOntoTheBlankAndTheNextQuestionFollows() {
		BarCountpuzzle a = Robolectric.buildActivity(BarCountpuzzle.class).setup().get();
		Finger f = new Finger(a, a.mCamera);
		NumberSprite blank = blank(a), right = match(a);
		// E5 unless E5 is the right one, then E6.
		NumberSprite wrong = right == a.E5 ? a.E6 : a.E5;

		// Mistake: another picture dropped on the blank goes back where it started.
		f.drag(wrong, blank);
		// getxPos and getyPos hold where the sprite started.
		assertAt(wrong.getxPos(), wrong.getyPos(), wrong);

		f.drag(right, blank);
		assertAt(blank.getX(), blank.getY(), right);
		Scene question = a.scene;
		// The next question comes between 3300 and 3700 ms after the right drop.
		Finger.idle(3300);
		assertSame(question, a.scene);
		Finger.idle(400);
		assertNotSame(question, a.scene);
		assertNotNull(match(a));
	}

	@Test
	public void theDropTargetIsWhicheverSideIsBlank() {
		BarCountpuzzle a = Robolectric.buildActivity(BarCountpuzzle.class).setup().get();
		Finger f = new Finger(a, a.mCamera);
		// min2..max2 bound the draw of rand: pin the side of the next question, then answer this one.
		a.min2 = a.max2 = 1;
		f.drag(match(a), blank(a));
		// Side 1 blanks EFour, side 2 EFive; setting 2 before answering pins the round after.
		for (int side = 1; side <= 2; side++) {
			Finger.idle(3600);
			assertEquals(side, a.rand);
			assertSame(side == 1 ? a.EFour : a.EFive, blank(a));
			a.min2 = a.max2 = 2;
			NumberSprite right = match(a);
			// The right picture let go on the picture beside the blank goes back.
			f.drag(right, picture(a));
			assertAt(right.getxPos(), right.getyPos(), right);
			f.drag(right, blank(a));
			assertAt(blank(a).getX(), blank(a).getY(), right);
		}
	}

	@Test
	public void questionsBelowTenComeBackAndTheTimersDoNotPileUp() {
		BarCountpuzzle a = Robolectric.buildActivity(BarCountpuzzle.class).setup().get();
		Finger f = new Finger(a, a.mCamera);
		// The count of update handlers at the start; every round must leave it unchanged.
		int handlers = Practice.handlers(a);
		boolean tenOrMore = false, belowTenAfter = false;
		// Each new question is below ten with odds of about 9 in 30.
		for (int round = 0; round < 60 && !belowTenAfter; round++) {
			// Checked before tenOrMore is updated, so it needs a question below ten after an
			// earlier one of ten or more.
			belowTenAfter = tenOrMore && a.randomNumber < 10;
			tenOrMore |= a.randomNumber >= 10;
			f.drag(match(a), blank(a));
			Finger.idle(3600);
			assertEquals(handlers, Practice.handlers(a));
		}
		assertTrue(belowTenAfter);
	}
}
