/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.a;

/** Clipping entity; with nothing drawn, a plain entity of the given size. */
public class a extends org.andengine.c.a_2 {
	public a(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
}
