/*
 * Stand-in for the crash reporter (plain): it logs what it is given and sends nothing; see README.md.
 */
package org.acra;

import android.app.Application;
import android.util.Log;

/** Crash reporter entry. */
public class ACRA {
	public static final String LOG_TAG = "ACRA";
	private static final ErrorReporter errorReporter = new ErrorReporter();

	public static void init(Application application) {
		org.acra.a.a settings = application.getClass().getAnnotation(org.acra.a.a.class);
		Log.i(LOG_TAG, "Crash reports of " + application.getClass().getSimpleName() + " would go to "
				+ (settings == null ? "nowhere" : settings.j()) + "; none is sent.");
	}

	public static ErrorReporter getErrorReporter() {
		return errorReporter;
	}
}
