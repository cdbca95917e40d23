/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.input.a.b;

/** Scroll listener; each distance is the move since the previous event. */
public interface g {
	/** Scrolling has started. */
	void a(f detector, int pointerId, float distanceX, float distanceY);

	/** Scrolling goes on. */
	void b(f detector, int pointerId, float distanceX, float distanceY);

	/** Scrolling has ended. */
	void c(f detector, int pointerId, float distanceX, float distanceY);
}
