/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.d;

/** Told when the game's resources are created. */
public interface b {
	void a();
}
