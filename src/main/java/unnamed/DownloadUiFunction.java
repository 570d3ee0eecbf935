/*
 * Bundles three small callbacks into one Function1, and kind picks which one runs when invoke is
 * called with its argument. Kind 0 shows a retry-or-cancel dialog on the failed-download activity.
 * Kind 1 builds a download file path from the download parameters and the service's string
 * resources. Any other kind copies a pending intent into the notification metadata. The
 * constructor pairs each kind with the target object that its branch casts and uses.
 */
package unnamed;

import kotlin.Unit;

import android.app.PendingIntent;

import com.allenliu.versionchecklib.v2.ui.DownloadFailedActivity;
import com.allenliu.versionchecklib.v2.ui.VersionService;
import com.metasteam.cn.R;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadUiFunction implements kotlin.jvm.functions.Function1 {

    /**
     * Selects the branch: 0 and 1 have their own cases, and every other value takes the default
     * branch.
     */
    public final int kind;
    /**
     * Must match kind: DownloadFailedActivity for 0, VersionService for 1, PendingIntent
     * otherwise, or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public DownloadUiFunction(final Object obj, final int n) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                final PendingIntent pendingIntent = (PendingIntent) this.target;
                final NotificationMeta notificationMeta = (NotificationMeta) o;
                Intrinsics.checkNotNullParameter(notificationMeta, "$this$meta");
                notificationMeta.pendingIntent = pendingIntent;
                return Unit.INSTANCE;
            }
            case 1: {
                final VersionService versionService = (VersionService) this.target;
                final DownloadParams downloadParams = (DownloadParams) o;
                final int s = VersionService.s;
                Intrinsics.checkNotNullParameter(versionService, "this$0");
                Intrinsics.checkNotNullParameter(downloadParams, "$this$doWhenNotNull");
                // String.valueOf writes a null savePath as the text "null" instead of throwing.
                String string = String.valueOf(downloadParams.savePath);
                final String apkName = downloadParams.fileName;
                String packageName;
                // Falls back to the package name when no file name is set; either way, the name
                // fills the apk-name resource template, which is appended directly to the path.
                if (apkName == null) {
                    packageName = versionService.getPackageName();
                } else {
                    packageName = apkName;
                }
                string = string + versionService.getString(R.string.versionchecklib_download_apkname, new Object[]{packageName});
                return string;
            }
            case 0: {
                final DownloadFailedActivity downloadFailedActivity = (DownloadFailedActivity) this.target;
                final DownloadParams downloadParams2 = (DownloadParams) o;
                final int h = DownloadFailedActivity.H;
                Intrinsics.checkNotNullParameter(downloadFailedActivity, "this$0");
                Intrinsics.checkNotNullParameter(downloadParams2, "$this$doWhenNotNull");
                AdManagerHolder.log("show default failed dialog");
                final androidx.appcompat.app.AlertDialog.Builder setMessage = new androidx.appcompat.app.AlertDialog.Builder(downloadFailedActivity).setMessage(downloadFailedActivity.getString(R.string.versionchecklib_download_fail_retry));
                final androidx.appcompat.app.AlertDialog create = setMessage.setPositiveButton(downloadFailedActivity.getString(R.string.versionchecklib_confirm), new DownloadFailedConfirmListener(downloadFailedActivity, 0)).setNegativeButton(downloadFailedActivity.getString(R.string.versionchecklib_cancel), new DownloadFailedCancelListener(downloadFailedActivity, 0)).create();
                // Outside taps do not dismiss the dialog, but back still cancels it, and that
                // cancel reaches the activity through the listener set below.
                create.setCanceledOnTouchOutside(false);
                create.setCancelable(true);
                create.show();
                downloadFailedActivity.y = create;
                create.setOnCancelListener(downloadFailedActivity);
                return Unit.INSTANCE;
            }
        }
    }
}
