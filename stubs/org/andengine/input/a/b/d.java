/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.input.a.b;

import android.os.SystemClock;

/**
 * Hold detector: a finger held down at least the given time, moving no further than the given
 * distance, is a hold; it is recognised when the finger is lifted.
 */
public class d {
	private final long minHoldMillis;
	private final float maxMoveDistance;
	private final e listener;
	private long downTime = -1;
	private float downX;
	private float downY;

	public d(long minHoldMillis, float maxMoveDistance, e listener) {
		this.minHoldMillis = minHoldMillis;
		this.maxMoveDistance = maxMoveDistance;
		this.listener = listener;
	}

	public boolean b(org.andengine.input.a.a_2 event) {
		if (event.f()) {
			downTime = SystemClock.uptimeMillis();
			downX = event.x;
			downY = event.y;
		} else if (downTime >= 0 && Math.hypot(event.x - downX, event.y - downY) > maxMoveDistance) {
			downTime = -1;
		} else if (event.g() && downTime >= 0) {
			long held = SystemClock.uptimeMillis() - downTime;
			downTime = -1;
			if (held >= minHoldMillis) {
				// All three listener calls come together on lift here, unlike AndEngine, which
				// reports the hold start and ongoing holds while the finger is still down.
				listener.a(this, event.pointerId, event.x, event.y);
				listener.a(this, held, event.pointerId, event.x, event.y);
				listener.b(this, held, event.pointerId, event.x, event.y);
			}
		}
		return true;
	}
}
