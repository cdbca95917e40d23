/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.e.d;

import android.util.Log;

/** Debug log. */
public class a {
	public static void b(String message) {
		Log.d("AndEngine", message);
	}
}
