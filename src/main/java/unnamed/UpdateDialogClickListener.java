/*
 * Click handler for an update dialog. It opens the update entity's APK URL from the stored
 * activity. When the update is mandatory, it calls App.showUpdateDialog again with the same
 * activity and entity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.obvador.baseapp.App;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity; // $activity
    public final UpdateEntity updateEntity; // $updateEntity
    public final App app; // this$0

    /**
     * which is never read, so every button in the dialog triggers the same action.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int unsetValue = App.UNSET_VALUE;
        Activity host = activity;
        Intrinsics.checkNotNullParameter(host, "$activity");
        UpdateEntity entity = updateEntity;
        Intrinsics.checkNotNullParameter(entity, "$updateEntity");
        App application = app;
        Intrinsics.checkNotNullParameter(application, "this$0");
        Locale locale = LocaleHolder.defaultLocale;
        String apkUrl = entity.getApkUrl();
        // A null APK URL throws here, before any URL is opened and before a mandatory update could
        // re-show the dialog.
        Intrinsics.checkNotNull(apkUrl);
        LocaleHolder.AppUtils.openUrl(host, apkUrl);
        if (entity.getMustUpdate()) {
            application.showUpdateDialog(host, entity);
        }
    }

    public UpdateDialogClickListener(Activity activity, App app, UpdateEntity updateEntity) {
        super();
        this.activity = activity;
        this.updateEntity = updateEntity;
        this.app = app;
    }
}
