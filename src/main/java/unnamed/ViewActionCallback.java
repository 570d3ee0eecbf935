/*
 * Serves three version-update screens from one callback, chosen by kind. Kind 0 builds the
 * download-progress dialog for a DownloadingActivity, kind 1 builds and shows the update prompt
 * for a UIActivity, and any other value starts a download from a VersionService. The stored
 * context must match the type the chosen kind expects, because each branch casts it without
 * checking. Every branch returns Unit.INSTANCE, and only kind 0 reads the argument, which it casts
 * to DownloadParams.
 */
package unnamed;

import kotlin.Unit;

import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.allenliu.versionchecklib.v2.ui.DownloadingActivity;
import com.allenliu.versionchecklib.v2.ui.UIActivity;
import com.allenliu.versionchecklib.v2.ui.VersionService;
import com.metasteam.cn.R;

public final class ViewActionCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the download start.
     */
    public final int kind;
    public final ContextWrapper context;

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                // Build the progress dialog shown while downloading.
                DownloadingActivity activity = (DownloadingActivity) context;
                DownloadParams downloadParams = (DownloadParams) o;
                // The view is inflated with a null root, so it is not attached to any parent here.
                View view = LayoutInflater.from(activity).inflate(R.layout.downloading_layout, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                AlertController.AlertParams alertParams = builder.a;
                alertParams.d = "";
                alertParams.s = view;
                AlertDialog create = builder.a();
                // Further work with the dialog, the view and the activity is passed to
                // DialogViewAction through doWhenNotNull; this branch itself never calls show.
                CoroutineScopes.doWhenNotNull(CoroutineScopes.INSTANCE, new DialogViewAction(0, create, view, activity));
                activity.y = create;
                return Unit.INSTANCE;
            case 1:
                // Build the "new version found" dialog.
                UIActivity uiActivity = (UIActivity) context;
                // Download parameters come from shared static state; if none are set, there is
                // nothing to prompt for and no dialog is built.
                DownloadParams current = CoroutineScopes.downloadParams;
                if (current == null) {
                    return Unit.INSTANCE;
                }
                String string;
                String string2;
                DialogContent content = current.dialogContent;
                // When dialog content is supplied, the title and body come from its bundle's
                // "title" and "content" keys; otherwise the built-in fallback strings are used.
                if (content != null) {
                    string = ((Bundle) content.bundle).getString("title");
                    string2 = ((Bundle) content.bundle).getString("content");
                } else {
                    string = "\u63d0\u793a";
                    string2 = "\u68c0\u6d4b\u5230\u65b0\u7248\u672c";
                }
                AlertDialog.Builder builder2 = new AlertDialog.Builder(uiActivity);
                AlertController.AlertParams dialogParams = builder2.a;
                dialogParams.d = string;
                dialogParams.f = string2;
                // The confirm button is always added. The cancel button is added only when no
                // force-update listener is set, so a forced update offers confirm alone.
                builder2.f(uiActivity.getString(R.string.versionchecklib_confirm), new ConfirmClickListener(uiActivity, 0));
                if (current.forceUpdateListener == null) {
                    builder2.d(uiActivity.getString(R.string.versionchecklib_cancel), new CancelClickListener(uiActivity, 0));
                    dialogParams.m = false;
                } else {
                    dialogParams.m = false;
                }
                AlertDialog create2 = builder2.a();
                // Touches outside the dialog do not dismiss it, so the user has to choose a
                // button.
                create2.setCanceledOnTouchOutside(false);
                create2.show();
                uiActivity.y = create2;
                return Unit.INSTANCE;

            default:
                // Reset the notification state and start the download.
                VersionService service = (VersionService) context;
                AdManagerHolder.log("start download apk");
                NotificationHelper notificationHelper = service.a;
                if (notificationHelper != null) {
                    // Both result flags are cleared before the new download starts, so a previous
                    // run's success or failure does not carry over.
                    notificationHelper.downloadSuccess = false;
                    notificationHelper.downloadFailed = false;
                    // Notification work is posted only when the service has a helper.
                    CoroutineScopes.doWhenNotNull(CoroutineScopes.INSTANCE, new NotificationTask(notificationHelper, 0));
                }
                // The ServiceTask is posted whether or not a notification helper exists.
                CoroutineScopes.doWhenNotNull(CoroutineScopes.INSTANCE, new ServiceTask(service, 1));
                return Unit.INSTANCE;
        }
    }

    public ViewActionCallback(ContextWrapper wrapper,
            int kind) {
        this.kind = kind;
        this.context = wrapper;
    }
}
