/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.a.c;

import android.content.Context;

import java.io.IOException;

/** Sound factory: clips are read from the assets under a base path. */
public class b {
	private static String basePath = "";

	public static void a(String path) {
		basePath = path;
	}

	/** Opens the clip; IOException when the asset is missing. */
	public static a_2 a(SoundPoolManager manager, Context context, String file) throws IOException {
		String path = basePath + file;
		context.getAssets().open(path).close();
		return new a_2(manager, path);
	}
}
