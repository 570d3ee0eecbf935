/*
 * Dialog button handler that calls E() on the VersionDialogActivity it was built with, whichever
 * button was pressed; the dialog and button index are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.allenliu.versionchecklib.core.VersionDialogActivity;

public final class ActivityClickListener implements DialogInterface.OnClickListener {
    public final VersionDialogActivity activity;

    public ActivityClickListener(VersionDialogActivity versionDialogActivity) {
        this.activity = versionDialogActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        VersionDialogActivity instance = VersionDialogActivity.V;
        this.activity.E();
    }
}
