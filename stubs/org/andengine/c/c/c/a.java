/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.c.c;

/** Particle modifier: alpha over time. */
public class a implements org.andengine.c.c.a_2.Modifier {
	/**
	 * Ignored here, while AndEngine fades particles between these alphas over that part of their
	 * life.
	 */
	public a(float fromTime, float toTime, float fromAlpha, float toAlpha) {
	}
}
