/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.c;

/** Particle system: takes its settings and draws nothing. */
public class a_2 extends org.andengine.c.a_2 {
	/** Sets a particle's start values. */
	public interface Initializer {
	}

	/** Changes particles over their life. */
	public interface Modifier {
	}

	/**
	 * Spawns nothing here, while AndEngine emits between the two rates per second, up to
	 * maxParticles alive.
	 */
	public a_2(org.andengine.c.c.a.c emitter, float minRate, float maxRate, int maxParticles,
			org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferObjectManager) {
	}

	/** Blend function. */
	public void a(int sourceBlend, int destinationBlend) {
	}

	public void a(Initializer initializer) {
	}

	public void a(Modifier modifier) {
	}
}
