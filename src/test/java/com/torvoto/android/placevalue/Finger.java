package com.torvoto.android.placevalue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.view.RenderSurfaceView;

/**
 * Test helper: touches an engine screen as a finger would, through its RenderSurfaceView, at the
 * surface point that the camera maps to a sprite.
 */
final class Finger {
	private final Activity activity;
	private final Camera camera;

	Finger(Activity activity, Camera camera) {
		this.activity = activity;
		this.camera = camera;
	}

	/**
	 * Depth first; the first RenderSurfaceView found, or null.
	 */
	static RenderSurfaceView surface(View v) {
		if (v instanceof RenderSurfaceView) {
			return (RenderSurfaceView) v;
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				RenderSurfaceView r = surface(g.getChildAt(i));
				if (r != null) {
					return r;
				}
			}
		}
		return null;
	}

	/** Sends one touch at camera point (x, y). */
	void touch(int action, float x, float y) {
		RenderSurfaceView view = surface(activity.getWindow().getDecorView());
		// Camera units to surface pixels: on a 295 px wide view with a 590 wide camera, x 100
		// lands at 50.
		float px = x * view.getWidth() / camera.getWidth();
		float py = y * view.getHeight() / camera.getHeight();
		long t = SystemClock.uptimeMillis();
		// Down time and event time are the same; no meta keys.
		MotionEvent e = MotionEvent.obtain(t, t, action, px, py, 0);
		view.dispatchTouchEvent(e);
		// The event goes back to the pool once dispatched.
		e.recycle();
	}

	/** Puts a finger down on the sprite's centre and lifts it. */
	void tap(Sprite s) {
		touch(MotionEvent.ACTION_DOWN, centreX(s), centreY(s));
		touch(MotionEvent.ACTION_UP, centreX(s), centreY(s));
	}

	/** Drags the sprite from its centre onto the target's centre and lets go there. */
	void drag(Sprite s, Sprite target) {
		slide(centreX(s), centreY(s), centreX(target), centreY(target));
	}

	/**
	 * Puts a finger down at (x, y) and moves it a little at a time, so that it stays on what it
	 * drags: straight up or down to ty, then across to tx, and lets go there.
	 */
	void slide(float x, float y, float tx, float ty) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// Vertical first, then across, in steps of at most 20 camera units.
		while (y != ty) {
			// The last step lands exactly on ty so the loop ends: from y 100 to 145 it goes 120,
			// 140, 145.
			y = Math.abs(ty - y) <= 20 ? ty : y + Math.signum(ty - y) * 20;
			touch(MotionEvent.ACTION_MOVE, x, y);
		}
		while (x != tx) {
			x = Math.abs(tx - x) <= 20 ? tx : x + Math.signum(tx - x) * 20;
			touch(MotionEvent.ACTION_MOVE, x, y);
		}
		touch(MotionEvent.ACTION_UP, x, y);
	}

	static float centreX(Sprite s) {
		return s.getX() + s.getWidth() / 2;
	}

	static float centreY(Sprite s) {
		return s.getY() + s.getHeight() / 2;
	}

	/** The activity that the screen started last, checked by class; null when none. */
	static Intent started(Activity a, Class<?> expected) {
		Intent in = shadowOf(a).getNextStartedActivity();
		// Each call takes the next started intent, so two checks need two starts; none fails as
		// well.
		if (in == null || !in.getComponent().getClassName().equals(expected.getName())) {
			throw new AssertionError("expected " + expected.getSimpleName() + " but started " + in);
		}
		return in;
	}

	/** Lets the engine and the main looper run for the given time. */
	static void idle(long millis) {
		// Moves the clock on, running everything posted to fall due in that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Lets the window lay the screen out, then checks that each view stands whole inside the
	 * window with a height above 0, where a finger can reach it.
	 */
	static void onScreen(View... views) {
		shadowOf(Looper.getMainLooper()).idle();
		Rect r = new Rect();
		for (View v : views) {
			// A fully hidden view has no visible rect; a visible rect smaller than the view means
			// it is clipped.
			if (!v.getGlobalVisibleRect(r) || v.getHeight() == 0 || r.height() != v.getHeight()
					|| r.width() != v.getWidth()) {
				throw new AssertionError(v + " is not whole on screen: " + r);
			}
		}
	}
}
