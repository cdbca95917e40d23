/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.d;

/** Told when the first scene is populated. */
public interface d {
	void a();
}
