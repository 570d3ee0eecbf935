// Stand-in for the version-check library (com.allenliu.versionchecklib), which is not served here:
// the activity that shows the "new version found" dialog; y is the dialog it shows (built by the callers), dismissed when the activity goes.
package com.allenliu.versionchecklib.v2.ui;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class UIActivity extends AppCompatActivity {
    public AlertDialog y;

    @Override
    protected void onDestroy() {
        if (y != null && y.isShowing()) {
            y.dismiss();
        }
        super.onDestroy();
    }
}
