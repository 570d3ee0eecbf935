// Stand-in for the version-check library (com.allenliu.versionchecklib), which is not served here:
// the activity that shows download progress; y is the dialog it shows (built by the callers), dismissed when the activity goes.
package com.allenliu.versionchecklib.v2.ui;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class DownloadingActivity extends AppCompatActivity {
    public AlertDialog y;

    @Override
    protected void onDestroy() {
        if (y != null && y.isShowing()) {
            y.dismiss();
        }
        super.onDestroy();
    }
}
