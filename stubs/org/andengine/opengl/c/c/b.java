/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.opengl.c.c;

/** Texture region. */
public interface b {
	float d();

	float e();

	org.andengine.opengl.c.a_2 a();
}
