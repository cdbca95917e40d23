/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.opengl.a;

import android.graphics.Typeface;

/** Font of a typeface, size and colour. */
public class a_2 implements e {
	private final float size;

	public a_2(FontManager fontManager, org.andengine.opengl.c.a_2 texture, Typeface typeface, float size,
			boolean antiAlias, org.andengine.e.a.b.a color) {
		// Only the size is kept here, while AndEngine also draws with the typeface and colour.
		this.size = size;
	}

	/** Loads the glyphs; nothing to upload here. */
	public void d() {
	}

	public float getSize() {
		return size;
	}
}
