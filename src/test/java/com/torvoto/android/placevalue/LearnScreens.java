package com.torvoto.android.placevalue;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.robolectric.Robolectric;

/** Test helper for the learn section: opens screens, follows touches and reads what a scene shows. */
final class LearnScreens {
	private LearnScreens() {
	}

	static <T extends Activity> T open(Class<T> screen, Intent in) {
		return Robolectric.buildActivity(screen, in).setup().get();
	}

	/** Taps the sprite as a finger would and returns the intent of the screen it started. */
	static Intent tap(Activity a, Sprite s, Class<?> started) {
		// Read by reflection, as each screen declares its own mCamera.
		new Finger(a, (Camera) field(a, "mCamera")).tap(s);
		return Finger.started(a, started);
	}

	/** Presses Back; the screen closes and the returned intent is the screen it started. */
	static Intent back(Activity a, Class<?> started) {
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(a.isFinishing());
		return Finger.started(a, started);
	}

	/** Runs one of the screen's own (private) scene builders. */
	static Scene build(Activity a, String method) {
		try {
			// Only methods the screen's own class declares are found, not inherited ones.
			Method m = a.getClass().getDeclaredMethod(method);
			m.setAccessible(true);
			return (Scene) m.invoke(a);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static Object field(Object o, String name) {
		// getDeclaredField sees one class only, so superclasses are walked; a subclass field hides
		// one of the same name above it.
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				continue;
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}

	/** The attached sprite whose top-left corner is (x, y). */
	static Sprite at(Scene scene, float x, float y) {
		// Only the scene's direct children are searched, matched on an exact float position.
		for (Object o : (Collection<?>) field(scene, "mChildren")) {
			if (o instanceof Sprite && ((Sprite) o).getX() == x && ((Sprite) o).getY() == y) {
				return (Sprite) o;
			}
		}
		throw new AssertionError("nothing at " + x + "," + y);
	}

	/**
	 * The digits (and '+' for the plus region) attached to the scene with x in [minX, maxX), as rows
	 * read left to right, keyed by y/10 rounded (so glyphs a few units apart share a row).
	 */
	@SafeVarargs
	static TreeMap<Integer, String> rows(Scene scene, float minX, float maxX, ITextureRegion plus,
			Map<Integer, ITextureRegion>... digitSets) {
		TreeMap<Integer, TreeMap<Float, Character>> glyphs = new TreeMap<>();
		for (Object o : (Collection<?>) field(scene, "mChildren")) {
			if (!(o instanceof NumberSprite) || ((NumberSprite) o).getX() < minX || ((NumberSprite) o).getX() >= maxX) {
				continue;
			}
			NumberSprite s = (NumberSprite) o;
			// A digit match overrides the plus; when several sets match, the last one wins.
			Character c = (plus != null && s.itexture == plus) ? Character.valueOf('+') : null;
			for (Map<Integer, ITextureRegion> set : digitSets) {
				for (Map.Entry<Integer, ITextureRegion> e : set.entrySet()) {
					// Null regions are skipped, so they never match a sprite's own null texture.
					if (e.getValue() != null && e.getValue() == s.itexture) {
						c = (char) ('0' + e.getKey());
					}
				}
			}
			if (c != null) {
				// y 198 and y 203 both round to row 20; in a row, x orders the glyphs and a second
				// glyph at the same x replaces the first.
				glyphs.computeIfAbsent(Math.round(s.getY() / 10), k -> new TreeMap<>()).put(s.getX(), c);
			}
		}
		TreeMap<Integer, String> rows = new TreeMap<>();
		for (Map.Entry<Integer, TreeMap<Float, Character>> e : glyphs.entrySet()) {
			StringBuilder b = new StringBuilder();
			for (char c : e.getValue().values()) {
				b.append(c);
			}
			rows.put(e.getKey(), b.toString());
		}
		return rows;
	}
}
