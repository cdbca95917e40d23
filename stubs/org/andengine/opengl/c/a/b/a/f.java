/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.opengl.c.a.b.a;

/** The images of an atlas do not fit in it. */
public class f extends Exception {
	public f(String message) {
		super(message);
	}
}
