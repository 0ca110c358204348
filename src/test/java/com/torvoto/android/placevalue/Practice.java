package com.torvoto.android.placevalue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;

/** Shared steps of the practice tests: the way from a level picker to its game, sounds, vibration. */
final class Practice {
	private Practice() {
	}

	/** MediaPlayer.create works in Robolectric only once media info is known (host set-up). */
	static void sounds() {
		// Every data source becomes a 100 ms sound that is prepared at once, so MediaPlayer.create
		// in the screens gets a playable player.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	static Object get(Object o, String name) {
		return LearnScreens.field(o, name);
	}

	/** Runs one of the screen's own (private) methods. */
	static void call(Object o, String name, Object... args) {
		try {
			// Matches by name and argument count only: with overloads, whichever is found first
			// runs. getDeclaredMethods does not search inherited methods.
			for (Method m : o.getClass().getDeclaredMethods()) {
				if (m.getName().equals(name) && m.getParameterCount() == args.length) {
					m.setAccessible(true);
					m.invoke(o, args);
					return;
				}
			}
			throw new AssertionError("no method " + name);
		} catch (ReflectiveOperationException e) {
			// This includes InvocationTargetException, so an exception thrown inside the called
			// method also ends the test as an AssertionError.
			throw new AssertionError(e);
		}
	}

	static Finger finger(Activity a) {
		// Taps are mapped through the activity's own mCamera field.
		return new Finger(a, (Camera) get(a, "mCamera"));
	}

	/** Opens the picker, taps its level sprite and returns the Intent it started for the game. */
	static Intent pick(Class<? extends Activity> picker, String level, Class<?> game) {
		Activity p = Robolectric.buildActivity(picker).setup().get();
		finger(p).tap((Sprite) get(p, level));
		return Finger.started(p, game);
	}

	/** Opens the game as the picker's level sprite starts it. */
	static <T extends Activity> T play(Class<? extends Activity> picker, String level, Class<T> game) {
		// The game is built from the very Intent the picker started, so its extras ("max",
		// "level") reach it as in the app.
		return Robolectric.buildActivity(game, pick(picker, level, game)).setup().get();
	}

	static void back(Activity a) {
		// Only ACTION_DOWN is sent, so a screen that acts on key up sees nothing.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** The raw resource the player was created from; 0 when nothing played. */
	static int sound(Object mp) {
		return mp == null ? 0 : shadowOf((MediaPlayer) mp).getSourceResId();
	}

	/** Destroys the screen as the system does when it goes, and checks its last sound is released. */
	static void releasedAtDestroy(Activity a) {
		// Read before onDestroy, so the check still reaches the player even if onDestroy clears
		// the field.
		MediaPlayer mp = (MediaPlayer) get(a, "mp");
		call(a, "onDestroy");
		// END is the state a player enters on release().
		if (shadowOf(mp).getState() != ShadowMediaPlayer.State.END) {
			throw new AssertionError("the sound is not released: " + shadowOf(mp).getState());
		}
	}

	/** How many update handlers (timers) the screen's engine holds now. */
	static int handlers(Activity a) {
		// A one-shot TimerHandler stays in this list after it fires, so finished timers count
		// until they are unregistered.
		return ((java.util.List<?>) get(get(a, "mEngine"), "mUpdateHandlers")).size();
	}

	/** The length of the vibration running now; 0 when the phone is still. */
	static long vibration(Context c) {
		ShadowVibrator v = shadowOf((Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE));
		return v.isVibrating() ? v.getMilliseconds() : 0;
	}
}
