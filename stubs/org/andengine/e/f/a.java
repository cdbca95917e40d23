/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.e.f;

/** Math helpers. */
public class a {
	/** The largest of three values. */
	public static int a(int first, int second, int third) {
		return Math.max(first, Math.max(second, third));
	}
}
