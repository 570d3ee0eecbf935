package unnamed;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/**
 * The confirm button of the start screen's storage dialog (StoreDialogCoroutine, and case 0 of the
 * other version's ShowStoreDialogCoroutine): asks for the storage access the dialog explains, and
 * lets the dialog be offered again.
 */
public final class StoreConfirmClickListener implements DialogInterface.OnClickListener {
    public final WelcomeActivity activity;
    public final int caseId;

    public StoreConfirmClickListener(WelcomeActivity activity, int caseId) {
        this.activity = activity;
        this.caseId = caseId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.isPending = false;
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, caseId);
    }
}
