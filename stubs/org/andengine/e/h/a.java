/*
 * Stand-in for the 2D engine the game runs on (plain, no renderer); see README.md.
 */
package org.andengine.e.h;

import android.content.Context;
import android.content.SharedPreferences;

/** Access counters kept in the shared preferences. */
public class a {
	/** Counts one more access of the key and returns the count. */
	public static int a(Context context, String key) {
		SharedPreferences preferences = preferences(context);
		int count = preferences.getInt(key, 0) + 1;
		preferences.edit().putInt(key, count).commit();
		return count;
	}

	/** How many accesses of the key were counted. */
	public static int b(Context context, String key) {
		return preferences(context).getInt(key, 0);
	}

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences("access_counts", Context.MODE_PRIVATE);
	}
}
