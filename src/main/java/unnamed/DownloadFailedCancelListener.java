package unnamed;

import android.content.DialogInterface;

import com.allenliu.versionchecklib.v2.ui.DownloadFailedActivity;

/** "Cancel" of the update download's failure dialog: the update screens close (code 104) with this one. */
public final class DownloadFailedCancelListener implements DialogInterface.OnClickListener {
    public final DownloadFailedActivity activity;
    public final int kind;

    public DownloadFailedCancelListener(DownloadFailedActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VersionNotifier.notifyStatus(104);
        activity.finish();
    }
}
