/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.input.a.b;

/** Click listener. */
public interface c {
	void a(b detector, int pointerId, float x, float y);
}
