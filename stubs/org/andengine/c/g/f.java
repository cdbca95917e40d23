/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.c.g;

/** Tiled sprite: shows one tile of a tiled region, sized to the tile. */
public class f extends e {
	private final org.andengine.opengl.c.c.c tiles;
	private int tile;

	public f(float x, float y, org.andengine.opengl.c.c.c tiles, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, tiles.b(0), tiles.c(0), tiles, vertexBufferObjectManager);
		this.tiles = tiles;
	}

	/** Sets the tile shown. */
	public void a(int tile) {
		this.tile = tile;
	}

	public int ag() {
		return tile;
	}

	/** Tile count. */
	public int ah() {
		return tiles.getTileCount();
	}
}
