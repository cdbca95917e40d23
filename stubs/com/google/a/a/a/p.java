/*
 * Stand-in for the analytics tracker (plain): it logs what it is given and sends nothing; see README.md.
 */
package com.google.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/** Analytics tracker. */
public class p {
	public static final String LOG_TAG = "Analytics";
	private static final p tracker = new p();

	public static p a() {
		return tracker;
	}

	public static p b() {
		return tracker;
	}

	public void a(Context context) {
		Log.i(LOG_TAG, "Context set: " + context.getPackageName());
	}

	public void c(boolean flag) {
		Log.i(LOG_TAG, "Flag set: " + flag);
	}

	/** An activity has started. */
	public void a(Activity activity) {
		Log.i(LOG_TAG, "Start: " + activity.getClass().getSimpleName());
	}

	/** An activity has stopped. */
	public void b(Activity activity) {
		Log.i(LOG_TAG, "Stop: " + activity.getClass().getSimpleName());
	}
}
