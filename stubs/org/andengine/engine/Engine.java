// Stand-in for AndEngine (GLES2), written for this app: only the members it calls. No rendering happens.
package org.andengine.engine;

import java.util.ArrayList;
import java.util.List;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * Runs the game on the main (UI) thread. While started it ticks about 60 times a second through a
 * Handler: first its own update handlers, then the current scene. Touches from the RenderSurfaceView
 * are mapped from view pixels to camera units and given to the current scene at once, on the same
 * thread, so touches, timers and modifiers never run concurrently.
 */
public class Engine implements View.OnTouchListener {
	/**
	 * Fixed 16 ms ticks on the main Looper. AndEngine ticks on its own update thread.
	 */
	private static final long TICK_MILLIS = 16;

	private final EngineOptions mEngineOptions;
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private Scene mScene;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private boolean mRunning;
	private long mLastTickMillis;
	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			Engine.this.onTick();
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	public EngineOptions getEngineOptions() {
		return this.mEngineOptions;
	}

	/** The handler gets its first tick on the next frame. */
	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		return this.mUpdateHandlers.remove(pUpdateHandler);
	}

	/** Takes effect at once: the next touch and the next tick go to this scene. */
	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	/** Starts ticking (the activity calls this in onResume). */
	public void start() {
		if (this.mRunning) {
			return;
		}
		this.mRunning = true;
		this.mLastTickMillis = SystemClock.uptimeMillis();
		this.mHandler.removeCallbacks(this.mTick);
		this.mHandler.postDelayed(this.mTick, TICK_MILLIS);
	}

	/** Stops ticking (the activity calls this in onPause and onDestroy). */
	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mTick);
	}

	private void onTick() {
		if (!this.mRunning) {
			return;
		}
		final long now = SystemClock.uptimeMillis();
		final float secondsElapsed = (now - this.mLastTickMillis) / 1000f;
		this.mLastTickMillis = now;

		for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(this.mUpdateHandlers)) {
			handler.onUpdate(secondsElapsed);
		}
		final Scene scene = this.mScene;
		if (scene != null) {
			scene.mOnUpdate(secondsElapsed);
		}

		if (this.mRunning) {
			this.mHandler.removeCallbacks(this.mTick);
			this.mHandler.postDelayed(this.mTick, TICK_MILLIS);
		}
	}

	/**
	 * A touch on the render view. FillResolutionPolicy stretches the camera over the whole view, so
	 * sceneX = cameraX + viewX / viewWidth * cameraWidth (a view of zero size counts as camera-sized).
	 * The TouchEvent keeps the MotionEvent's action (DOWN 0, UP 1, MOVE 2, CANCEL 3).
	 */
	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		// Touches are delivered even while stopped. AndEngine returns false and drops them when
		// not running.
		final Camera camera = this.mEngineOptions.getCamera();
		final float scaleX = (pView.getWidth() > 0) ? camera.getWidth() / pView.getWidth() : 1;
		final float scaleY = (pView.getHeight() > 0) ? camera.getHeight() / pView.getHeight() : 1;
		final float sceneX = camera.getXMin() + pMotionEvent.getX() * scaleX;
		final float sceneY = camera.getYMin() + pMotionEvent.getY() * scaleY;

		final Scene scene = this.mScene;
		if (scene != null) {
			scene.mOnSceneTouchEvent(new TouchEvent(sceneX, sceneY, pMotionEvent.getActionMasked()));
		}
		return true;
	}
}
