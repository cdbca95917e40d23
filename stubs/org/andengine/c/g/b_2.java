/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.g;

/** Button click listener. */
public interface b_2 {
	void a(a_2 button, float localX, float localY);
}
