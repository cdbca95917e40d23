/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Makes regions from the image assets under a base path; their sizes are read from the images. */
public class b {
	private static String basePath = "";

	public static void a(String path) {
		// Unlike AndEngine, which throws unless the path is empty or ends with a slash, this stub
		// sets the path without any check.
		basePath = path;
	}

	public static org.andengine.opengl.c.c.b a(c atlas, Context context, String file) {
		return a(atlas, context, file, 1, 1);
	}

	public static org.andengine.opengl.c.c.c a(c atlas, Context context, String file, int columns, int rows) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(basePath + file)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (IOException e) {
			throw new IllegalArgumentException("Missing image " + basePath + file, e);
		}
		org.andengine.opengl.c.c.TextureRegion region = new org.andengine.opengl.c.c.TextureRegion(atlas, file,
				bounds.outWidth, bounds.outHeight, columns, rows);
		atlas.add(region);
		return region;
	}
}
