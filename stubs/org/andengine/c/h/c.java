/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.h;

/** Text options: wrapping mode and width. */
public class c {
	final a_2 autoWrap;
	final float autoWrapWidth;

	public c(a_2 autoWrap, float autoWrapWidth) {
		this.autoWrap = autoWrap;
		this.autoWrapWidth = autoWrapWidth;
	}
}
