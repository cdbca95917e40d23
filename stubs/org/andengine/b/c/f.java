/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.b.c;

/** Screen orientation. */
public enum f {
	LANDSCAPE_FIXED
}
