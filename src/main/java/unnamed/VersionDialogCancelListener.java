/*
 * Routes a dialog button click to the VersionDialogActivity captured at construction by calling
 * its E method.
 */
package unnamed;

import android.content.DialogInterface;

import com.allenliu.versionchecklib.core.VersionDialogActivity;

public final class VersionDialogCancelListener implements DialogInterface.OnClickListener {
    public final VersionDialogActivity activity;

    public VersionDialogCancelListener(VersionDialogActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        VersionDialogActivity currentActivity = VersionDialogActivity.V;
        VersionDialogActivity versionDialogActivity = this.activity;
        // Neither the dialog nor the button index is consulted, so every button wired to this
        // listener makes the same call.
        versionDialogActivity.E();
    }
}
