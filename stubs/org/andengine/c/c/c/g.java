/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.c.c;

/** Particle modifier: scale over time. */
public class g implements org.andengine.c.c.a_2.Modifier {
	/**
	 * Ignored here, while AndEngine scales particles between these values over that part of their
	 * life.
	 */
	public g(float fromTime, float toTime, float fromScale, float toScale) {
	}
}
