/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.g;

/** Nine-slice sprite: a region stretched to the given size (the insets only matter for drawing). */
public class d extends e {
	public d(float x, float y, float width, float height, org.andengine.opengl.c.c.b region, float leftInset,
			float topInset, float rightInset, float bottomInset, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height, region, vertexBufferObjectManager);
	}
}
