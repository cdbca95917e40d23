/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.opengl.c.a.a;

import java.util.ArrayList;

/** Texture atlas that its images are packed into, row by row, when it is built. */
public class c extends org.andengine.opengl.c.a_2 {
	private final ArrayList regions = new ArrayList();

	public c(org.andengine.opengl.c.TextureManager textureManager, int width, int height,
			org.andengine.opengl.c.g options) {
		super(textureManager, width, height, options);
	}

	void add(org.andengine.opengl.c.c.TextureRegion region) {
		regions.add(region);
	}

	/** Packs the images added so far; f when they do not fit. */
	public void a(org.andengine.opengl.c.a.b.a.a builder) throws org.andengine.opengl.c.a.b.a.f {
		// Positions are worked out only to check the fit and are never stored, unlike AndEngine,
		// which places each region in the atlas.
		int x = builder.border;
		int y = builder.border;
		int rowHeight = 0;
		for (Object o : regions) {
			org.andengine.opengl.c.c.TextureRegion region = (org.andengine.opengl.c.c.TextureRegion) o;
			int w = region.getImageWidth() + 2 * builder.padding;
			int h = region.getImageHeight() + 2 * builder.padding;
			if (x + w > width - builder.border) {
				x = builder.border;
				y += rowHeight + builder.spacing;
				rowHeight = 0;
			}
			if (x + w > width - builder.border || y + h > height - builder.border) {
				throw new org.andengine.opengl.c.a.b.a.f(region.getFile() + " does not fit in a " + width + "x" + height
						+ " atlas");
			}
			x += w + builder.spacing;
			rowHeight = Math.max(rowHeight, h);
		}
	}

	/** Loads the atlas; nothing to upload here. */
	public void f() {
	}
}
