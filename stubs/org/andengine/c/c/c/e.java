/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.c.c;

/** Particle modifier: colour over time. */
public class e implements org.andengine.c.c.a_2.Modifier {
	/**
	 * Ignored here, while AndEngine shifts particles between these colours over that part of their
	 * life.
	 */
	public e(float fromTime, float toTime, float fromRed, float toRed, float fromGreen, float toGreen,
			float fromBlue, float toBlue) {
	}
}
