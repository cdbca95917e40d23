/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.opengl.c;

/** Texture of a size. */
public class a_2 {
	protected final int width;
	protected final int height;

	public a_2(TextureManager textureManager, int width, int height, g options) {
		// The manager and options are ignored here, while AndEngine keeps them.
		this.width = width;
		this.height = height;
	}

	public a_2(TextureManager textureManager, int width, int height, d pixelFormat, g options) {
		this(textureManager, width, height, options);
	}
}
