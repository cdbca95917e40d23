/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.e.b.b;

/** Menu item. */
public interface a_2 extends org.andengine.c.c_2 {
	/** The item's id. */
	int b();
}
