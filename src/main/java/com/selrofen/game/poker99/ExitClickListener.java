/*
 * Dialog button handler that closes the LauncherActivity it was built with, whichever dialog or
 * button invoked it.
 */
package com.selrofen.game.poker99;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    final LauncherActivity activity;

    ExitClickListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
