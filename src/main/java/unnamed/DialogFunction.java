/*
 * Function1 whose behavior is picked by kind, with target holding the captured object. Kind 0
 * treats target as a VersionService and arg as DownloadParams. It gets a file path on the IO scope
 * and opens that file for install through a FileProvider URI. It then dismisses the version
 * dialog, cancels the download task and posts statuses 104 then 103. Any other kind treats target
 * as a title and sets it, with an empty message, on the ContentBuilder passed as arg.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.allenliu.versionchecklib.v2.ui.VersionService;
import com.obvador.baseapp.App;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class DialogFunction implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Context context = (VersionService) target;
                DownloadParams params = (DownloadParams) arg;
                int serviceState = VersionService.s;
                Intrinsics.checkNotNullParameter(context, "");
                Intrinsics.checkNotNullParameter(params, "$this$doWhenNotNull");

                // Posts a holder carrying code 101 on the default EventBus before the path lookup.
                ValueHolder<Integer> eventUpdate = new ValueHolder<Integer>();
                eventUpdate.version = 101;
                EventBus.getDefault().post(eventUpdate);
                // A null result is replaced so the File constructor below gets a non-null path.
                String filePath = (String) CoroutineScopes.withContext(CoroutineScopes.IO, new DownloadUiFunction(context, 1));
                if (filePath == null) {
                    filePath = "";
                }
                Context applicationContext = context.getApplicationContext();
                File file = new File(filePath);
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_VIEW);
                // The authority is the package name plus .versionProvider. It must match a
                // FileProvider declared for the app, or getUriForFile throws.
                java.lang.StringBuilder sb = new java.lang.StringBuilder();
                sb.append(applicationContext.getPackageName());
                sb.append(".versionProvider");
                Uri data = FileProvider.getUriForFile(applicationContext, sb.toString(), file);
                // Grants the receiving activity read access to the content URI; NEW_TASK is set
                // because the start comes from the application context.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(data, "application/vnd.android.package-archive");
                applicationContext.startActivity(intent);
                AppUtils.dismissVersionDialog();
                DownloadController.getInstance().task.cancel();
                VersionNotifier.notifyStatus(104);
                VersionNotifier.notifyStatus(103);
                // When a current DownloadParams exists, nothing further runs; only when it is null
                // are the cancel and both statuses repeated.
                DownloadParams current = CoroutineScopes.current;
                if (current != null) {
                    if (current.listener != null) {
                        int appState = App.UNSET_VALUE;
                        Unit unit = Unit.INSTANCE;
                    }
                } else {
                    DownloadController.getInstance().task.cancel();
                    VersionNotifier.notifyStatus(104);
                    VersionNotifier.notifyStatus(103);
                }
                return Unit.INSTANCE;
            default:
                String title = (String) target;
                DialogDsl.ContentBuilder content = (DialogDsl.ContentBuilder) arg;
                Intrinsics.checkNotNullParameter(title, "$title1");
                Intrinsics.checkNotNullParameter(content, "$this$content");
                content.title = title;
                content.message = "";
                return Unit.INSTANCE;
        }
    }

    /**
     * kind picks the branch in invoke, and obj must be the type that branch casts target to.
     */
    public DialogFunction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
