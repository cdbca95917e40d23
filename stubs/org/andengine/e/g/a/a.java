/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.e.g.a;

/** An ease function (run linearly by this stand-in). */
public class a implements IEaseFunction {
	private static final a INSTANCE = new a();

	public static a a() {
		return INSTANCE;
	}
}
