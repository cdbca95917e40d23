/*
 * Stand-in for the crash reporter (plain): it logs what it is given and sends nothing; see README.md.
 */
package org.acra;

import android.util.Log;

/** Takes reports; they are logged, not sent. */
public class ErrorReporter {
	/** A silent report. */
	public void a(Throwable throwable) {
		Log.w(ACRA.LOG_TAG, "Silent report, not sent: " + throwable);
	}
}
