/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.c.b;

/** Particle initializer: start lifetime. */
public class f implements org.andengine.c.c.a_2.Initializer {
	/**
	 * Ignored here, while AndEngine removes each particle after this many seconds.
	 */
	public f(float lifeTime) {
	}
}
