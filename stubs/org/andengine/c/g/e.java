/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.g;

/** Sprite: an image region, sized to it unless a size is given. */
public class e extends org.andengine.c.a_2 {
	private final org.andengine.opengl.c.c.b region;

	public e(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferObjectManager) {
		this(x, y, region.d(), region.e(), region, vertexBufferObjectManager);
	}

	public e(float x, float y, float width, float height, org.andengine.opengl.c.c.b region,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height);
		this.region = region;
	}

	public org.andengine.opengl.c.c.b getRegion() {
		return region;
	}
}
