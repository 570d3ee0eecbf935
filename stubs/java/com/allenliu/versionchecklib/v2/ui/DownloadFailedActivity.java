// Stand-in for the version-check library (com.allenliu.versionchecklib), which is not served here:
// the activity that tells a download failed; y is the dialog it shows (built by the callers), dismissed when the activity goes.
package com.allenliu.versionchecklib.v2.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class DownloadFailedActivity extends AppCompatActivity implements DialogInterface.OnCancelListener {
    /** read by the callers; nothing sets it */
    public static int H;

    public AlertDialog y;

    /** Cancelling the failure dialog closes the activity. */
    @Override
    public void onCancel(DialogInterface dialog) {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (y != null && y.isShowing()) {
            y.dismiss();
        }
        super.onDestroy();
    }
}
