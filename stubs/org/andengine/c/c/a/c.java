/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.c.a;

/** Particle emitter on a circle. */
public class c {
	/**
	 * Unused in this stub, while AndEngine takes new particles' positions from it.
	 */
	public c(float centerX, float centerY, float radius) {
	}
}
