/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.opengl.c.c;

/** Tiled texture region: columns x rows tiles of one size. */
public interface c extends b {
	float b(int tile);

	float c(int tile);

	b a(int tile);

	int getTileCount();
}
