/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.opengl.c.c;

/** A region of one image: its size, cut into columns x rows tiles (1 x 1 when not tiled). */
public class TextureRegion implements c {
	private final org.andengine.opengl.c.a_2 texture;
	private final String file;
	private final int width;
	private final int height;
	private final int columns;
	private final int rows;

	public TextureRegion(org.andengine.opengl.c.a_2 texture, String file, int width, int height, int columns, int rows) {
		this.texture = texture;
		this.file = file;
		this.width = width;
		this.height = height;
		this.columns = columns;
		this.rows = rows;
	}

	/** The image file it was read from. */
	public String getFile() {
		return file;
	}

	public int getImageWidth() {
		return width;
	}

	public int getImageHeight() {
		return height;
	}

	public float d() {
		return b(0);
	}

	public float e() {
		return c(0);
	}

	public org.andengine.opengl.c.a_2 a() {
		return texture;
	}

	public float b(int tile) {
		return width / (float) columns;
	}

	public float c(int tile) {
		return height / (float) rows;
	}

	public b a(int tile) {
		return new TextureRegion(texture, file + "#" + tile, (int) b(tile), (int) c(tile), 1, 1);
	}

	public int getTileCount() {
		return columns * rows;
	}
}
