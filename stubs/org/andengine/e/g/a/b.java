/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.e.g.a;

/** An ease function (run linearly by this stand-in). */
public class b implements IEaseFunction {
	private static final b INSTANCE = new b();

	public static b a() {
		return INSTANCE;
	}
}
