/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.b;

/** Delay: waits for its duration. */
public class c extends BaseModifier {
	public c(float duration) {
		super(duration);
	}
}
