/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.b;

import java.util.ArrayList;

/**
 * Base of the modifiers: runs for a duration, tells its listeners b(...) when it starts and
 * a(...) when it finishes, and applies its value as a share of the time passed (linear).
 */
public abstract class BaseModifier implements h {
	private final ArrayList listeners = new ArrayList();
	protected float duration;
	/** The value a single-value modifier runs from and to. */
	protected float from;
	protected float to;
	private float elapsed;
	private boolean started;
	private boolean finished;

	protected BaseModifier(float duration) {
		this.duration = duration;
	}

	protected BaseModifier(float duration, float from, float to) {
		this(duration);
		this.from = from;
		this.to = to;
	}

	/** Adds a listener. */
	public void a(i listener) {
		if (listener != null) {
			listeners.add(listener);
		}
	}

	public void c() {
		elapsed = 0;
		started = false;
		finished = false;
	}

	public boolean isFinished() {
		return finished;
	}

	public void update(float secondsElapsed, org.andengine.c.a_2 entity) {
		if (finished) {
			return;
		}
		if (!started) {
			started = true;
			onStart(entity);
			for (Object listener : listeners) {
				((i) listener).b(this, entity);
			}
		}
		if (step(secondsElapsed, entity)) {
			finished = true;
			for (Object listener : listeners) {
				((i) listener).a(this, entity);
			}
		}
	}

	protected void onStart(org.andengine.c.a_2 entity) {
	}

	/** Advances by the time given; true once done. */
	protected boolean step(float secondsElapsed, org.andengine.c.a_2 entity) {
		elapsed = Math.min(duration, elapsed + secondsElapsed);
		apply(entity, duration > 0 ? elapsed / duration : 1);
		return elapsed >= duration;
	}

	/** Applies the value for the given share (0 to 1) of the duration. */
	protected void apply(org.andengine.c.a_2 entity, float progress) {
	}

	/** The single value at the given share of the duration. */
	protected float value(float progress) {
		return between(from, to, progress);
	}

	static float between(float from, float to, float progress) {
		return from + (to - from) * progress;
	}
}
