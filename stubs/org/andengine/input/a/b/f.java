/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.input.a.b;

/** Scroll detector: a finger moved further than 10 units from where it went down scrolls. */
public class f {
	private static final float START_DISTANCE = 10;
	private final g listener;
	private boolean scrolling;
	private float downX;
	private float downY;
	private float lastX;
	private float lastY;

	public f(g listener) {
		this.listener = listener;
	}

	public boolean b(org.andengine.input.a.a_2 event) {
		float dx = event.x - lastX;
		float dy = event.y - lastY;
		if (event.f()) {
			scrolling = false;
			downX = event.x;
			downY = event.y;
		} else if (event.g()) {
			if (scrolling) {
				listener.c(this, event.pointerId, dx, dy);
			}
			scrolling = false;
		} else if (scrolling) {
			listener.b(this, event.pointerId, dx, dy);
		} else if (Math.hypot(event.x - downX, event.y - downY) > START_DISTANCE) {
			scrolling = true;
			listener.a(this, event.pointerId, dx, dy);
		}
		lastX = event.x;
		lastY = event.y;
		return true;
	}
}
