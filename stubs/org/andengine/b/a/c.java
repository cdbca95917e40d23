/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.b.a;

/** Smooth camera; this stand-in moves to a new centre at once, with no easing between frames. */
public class c extends b {
	public c(float x, float y, float width, float height, float maxVelocityX, float maxVelocityY,
			float maxZoomFactorChange) {
		super(x, y, width, height);
	}
}
