/*
 * Test helper around one running PokerGameActivity. launch goes through LauncherActivity, builds
 * the game activity from the intent it started and runs 100 ms of frames; frames advances the
 * paused main Looper so engine updates and posted work fall due. Touches take scene coordinates
 * and are mapped to view pixels before dispatch, so tap(entity) passes through toScene and then
 * touch. find and texts walk an entity tree depth-first, keeping only shown entities.
 */
package com.selrofen.game.poker99;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.c.a_2;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the game as a user does: launch, frames, touches in scene coordinates, keys. */
public class GameDriver {
	public final PokerGameActivity activity;

	private GameDriver(PokerGameActivity activity) {
		this.activity = activity;
	}

	/** Starts LauncherActivity, then the game activity it starts, and runs frames up to the title. */
	public static GameDriver launch() {
		LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// A missing intent or a launcher that is not finishing ends the launch with an
		// AssertionError.
		if (started == null || !launcher.isFinishing()) {
			throw new AssertionError("the launcher did not start the game");
		}
		GameDriver driver = new GameDriver(Robolectric.buildActivity(PokerGameActivity.class, started).setup().get());
		driver.frames(100);
		return driver;
	}

	/** Lets the frame loop run for the given time. */
	public void frames(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	public com.selrofen.game.poker99.manager.SceneManager sceneManager() {
		return activity.sceneManager;
	}

	public org.andengine.c.e.e scene() {
		return activity.k().d();
	}

	public void key(int keyCode) {
		activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	/** Sends one touch at a scene point through the render view. */
	public void touch(int action, float x, float y) {
		View view = activity.findViewById(R.id.render_surface_view);
		org.andengine.b.a.b camera = activity.k().f();
		// Before layout the view can be 0 wide; camera.g() and h() are used instead, which makes
		// the scale factor 1.
		float width = view.getWidth() > 0 ? view.getWidth() : camera.g();
		float height = view.getHeight() > 0 ? view.getHeight() : camera.h();
		// With a width equal to g() = 800 and k() = 400, x = 100 gives px = (100 − 400 + 400) × 1
		// = 100.
		float px = (x - camera.k() + camera.g() / 2) * width / camera.g();
		// y is flipped: with h() = 480, l() = 240 and a height of 480, y = 100 gives py = (240 +
		// 240 − 100) × 1 = 380.
		float py = (camera.l() + camera.h() / 2 - y) * height / camera.h();
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, px, py, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Taps an entity at a point of its own (bottom-left origin). */
	public void tap(a_2 entity, float localX, float localY) {
		float[] point = toScene(entity, localX, localY);
		tap(point[0], point[1]);
	}

	public void tap(a_2 entity) {
		// Passing half of o() and p() makes dx and dy zero in toScene, so the tap lands on the
		// entity's own m() and n().
		tap(entity, entity.o() / 2, entity.p() / 2);
	}

	/** An entity's point in scene coordinates, through its parents' position, rotation and scale. */
	public static float[] toScene(a_2 entity, float localX, float localY) {
		float x = localX;
		float y = localY;
		// Each level turns the offset from its half-size by its rotation and scale and adds its
		// m() and n(). With no rotation, scale 1, o() 40, p() 20 and m(), n() = (100, 50), local
		// (30, 10) gives (110, 50) before the parent is applied.
		for (a_2 e = entity; e != null; e = (a_2) e.j()) {
			double angle = Math.toRadians(e.getRotation());
			float dx = (x - e.o() / 2) * e.getScale();
			float dy = (y - e.p() / 2) * e.getScale();
			x = (float) (e.m() + dx * Math.cos(angle) + dy * Math.sin(angle));
			y = (float) (e.n() - dx * Math.sin(angle) + dy * Math.cos(angle));
		}
		return new float[] {x, y};
	}

	/** The entities of a tree that are shown and are of the given type. */
	public static <T> List<T> find(a_2 root, Class<T> type) {
		List<T> found = new ArrayList<>();
		if (root.isShown() && type.isInstance(root)) {
			found.add(type.cast(root));
		}
		// Children are searched whether or not root matched, which gives pre-order results; the
		// menu tests rely on that order for get(0) and get(1).
		for (int i = 0; i < root.x(); i++) {
			found.addAll(find((a_2) root.d(i), type));
		}
		return found;
	}

	/** The texts shown in a tree. */
	public static List<String> texts(a_2 root) {
		List<String> texts = new ArrayList<>();
		for (org.andengine.c.h.b_2 text : find(root, org.andengine.c.h.b_2.class)) {
			texts.add(text.aa().toString());
		}
		return texts;
	}
}
