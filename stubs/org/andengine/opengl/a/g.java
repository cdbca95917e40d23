/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.opengl.a;

import android.graphics.Typeface;

/** Font with an outline. */
public class g extends a_2 {
	public g(FontManager fontManager, org.andengine.opengl.c.a_2 texture, Typeface typeface, float size,
			boolean antiAlias, org.andengine.e.a.b.a color, float strokeWidth, org.andengine.e.a.b.a strokeColor) {
		// The stroke width and colour are ignored here, unlike AndEngine, which draws the outline.
		super(fontManager, texture, typeface, size, antiAlias, color);
	}
}
