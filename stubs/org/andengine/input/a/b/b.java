/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.input.a.b;

import android.os.SystemClock;

/** Click detector: a down followed by an up within the given time is a click. */
public class b {
	private final long maxClickMillis;
	private final c listener;
	private long downTime = -1;

	public b(long maxClickMillis, c listener) {
		this.maxClickMillis = maxClickMillis;
		this.listener = listener;
	}

	public boolean b(org.andengine.input.a.a_2 event) {
		if (event.f()) {
			downTime = SystemClock.uptimeMillis();
		} else if (event.g()) {
			if (downTime >= 0 && SystemClock.uptimeMillis() - downTime <= maxClickMillis) {
				listener.a(this, event.pointerId, event.x, event.y);
			}
			downTime = -1;
		}
		return true;
	}
}
