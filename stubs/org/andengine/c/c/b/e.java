/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.c.b;

/** Particle initializer: start colour. */
public class e implements org.andengine.c.c.a_2.Initializer {
	/**
	 * Ignored here, while AndEngine gives each new particle this colour.
	 */
	public e(float red, float green, float blue) {
	}
}
