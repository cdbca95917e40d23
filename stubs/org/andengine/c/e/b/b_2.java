/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.e.b;

/** Menu item click listener. */
public interface b_2 {
	boolean a(a_2 menuScene, org.andengine.c.e.b.b.a_2 item, float localX, float localY);
}
