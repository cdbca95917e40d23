/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.opengl.c;

/** Texture options (filtering); only told apart by identity here. */
public class g {
	public static final g b = new g();
	public static final g d = new g();
}
