// Stand-in for the version-check library (com.allenliu.versionchecklib), which is not served here:
// the activity that hosts the "new version" dialog. V is the instance on screen (set in onCreate,
// cleared in onDestroy); E() closes it.
package com.allenliu.versionchecklib.core;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class VersionDialogActivity extends AppCompatActivity {
    public static VersionDialogActivity V;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        V = this;
    }

    @Override
    protected void onDestroy() {
        if (V == this) {
            V = null;
        }
        super.onDestroy();
    }

    /** closes the dialog's activity */
    public void E() {
        finish();
    }
}
