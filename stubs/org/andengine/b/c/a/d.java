/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.b.c.a;

/** Resolution policy keeping the scene's width to height ratio. */
public class d {
	public d(float width, float height) {
	}
}
