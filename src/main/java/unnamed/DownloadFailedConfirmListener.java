package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.allenliu.versionchecklib.v2.ui.DownloadFailedActivity;
import com.allenliu.versionchecklib.v2.ui.VersionService;

/** "Retry" of the update download's failure dialog: starts the download service again and closes the screen. */
public final class DownloadFailedConfirmListener implements DialogInterface.OnClickListener {
    public final DownloadFailedActivity activity;
    public final int kind;

    public DownloadFailedConfirmListener(DownloadFailedActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startService(new Intent(activity, VersionService.class));
        activity.finish();
    }
}
