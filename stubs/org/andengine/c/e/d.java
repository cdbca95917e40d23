/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.e;

/** Touch area. */
public interface d {
	/** Hit test of a scene point. */
	boolean a(float sceneX, float sceneY);

	/** Touch on the area, in its own coordinates; true when taken. */
	boolean a(org.andengine.input.a.a_2 event, float localX, float localY);
}
