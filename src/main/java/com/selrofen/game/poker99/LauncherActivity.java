/*
 * Entry activity that runs a device check in onCreate. When the check passes, it starts
 * PokerGameActivity and finishes itself, so Back does not return here. When it fails, it shows an
 * alert whose OK button closes this activity through ExitClickListener.
 */
package com.selrofen.game.poker99;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import org.acra.ACRA;

public class LauncherActivity extends Activity {
    private final int dialogId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean deviceOk = org.andengine.a_2.a(this);

        if (!deviceOk) {
            showDialog(dialogId);
        } else {
            Intent intent = new Intent(this, PokerGameActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * showDialog calls this method. Id 0 builds the device-not-supported alert, and any other id
     * falls through to the default Activity handling.
     */
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;

        switch (id) {
            case dialogId:
                ACRA.getErrorReporter().a((Throwable) null);
                dialog = new AlertDialog.Builder(this).setTitle(R.string.dlg_device_not_supported_title)
                        .setMessage(R.string.dlg_device_not_supported_msg).setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(android.R.string.ok, new ExitClickListener(this)).create();
                break;
            default:
                dialog = super.onCreateDialog(id);
        }

        return dialog;
    }
}
