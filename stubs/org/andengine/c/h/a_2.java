/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.h;

/** Text wrapping mode. */
public enum a_2 {
	NONE, WORDS, LETTERS, CJK
}
