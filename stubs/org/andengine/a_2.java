/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine;

import android.content.Context;
import android.os.Build;

/** The engine's device check. */
public class a_2 {
	/** Supported when the SDK level offers OpenGL ES 2.0, i.e. API level 8 and up. */
	public static boolean a(Context context) {
		return Build.VERSION.SDK_INT >= 8;
	}
}
