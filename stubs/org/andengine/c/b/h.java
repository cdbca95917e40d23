/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.b;

/** Entity modifier. */
public interface h extends org.andengine.e.g.g {
	/** Resets it so that it can run again. */
	void c();

	/** Advances it on the entity it is registered on. */
	void update(float secondsElapsed, org.andengine.c.a_2 entity);

	boolean isFinished();
}
