/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.b.b;

/** Update handler, run every frame while its scene updates. */
public interface d {
	void a(float secondsElapsed);

	void a_();
}
