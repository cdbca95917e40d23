/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.d;

/** Told the game's first scene. */
public interface c {
	void a(org.andengine.c.e.e scene);
}
