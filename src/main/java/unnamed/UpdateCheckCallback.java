/*
 * Handles the result of an update check request. On success it may dismiss the loading view and
 * turns the response data into an UpdateEntity by a JSON round trip through Gson. It then either
 * offers the update, through a dialog or a download depending on the APK URL, or reports the app
 * as current. The noNeedUpdateShowToast flag in CheckParams gates the loading dismissal and the
 * up-to-date and error toasts, and lifts the ignored-version skip. All UI work targets
 * ActionTracker's last activity, and exceptions in the success path are caught and not rethrown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.obvador.baseapp.App;
import com.metasteam.cn.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class UpdateCheckCallback implements no3 {
    public final CheckParams params;
    public final App app;

    public UpdateCheckCallback(CheckParams params, App app) {
        this.params = params;
        this.app = app;
    }

    @Override
    public final void c(Object o) {
        UpdateRsaEntity response = (UpdateRsaEntity) o;
        CheckParams params = this.params;
        // Throws on a null response before any UI work.
        Intrinsics.checkNotNullParameter(response, "response");
        boolean noNeedUpdateShowToast;
        Exception error;
        // If reading the flag throws, the method returns without touching the UI.
        try {
            noNeedUpdateShowToast = params.getNoNeedUpdateShowToast();
        } catch (Exception e) {
            error = e;
            Timber.Forest.getClass();
            return;
        }
        App app = this.app;
        try {
            if (noNeedUpdateShowToast) {
                app.getClass();
                Activity lastActivity = ActionTracker.INSTANCE.getLastActivity();
                if (lastActivity != null) {
                    // Only these two activity types get hideLoading; any other last activity is
                    // left as it is.
                    if (lastActivity instanceof BaseActivity2) {
                        ((BaseActivity2) lastActivity).hideLoading();
                    } else if (lastActivity instanceof BaseFragmentActivity) {
                        ((BaseFragmentActivity) lastActivity).hideLoading();
                    }
                }
            }
            // The data is written to a JSON string and parsed again, so Gson can map it onto
            // UpdateEntity using the generic type from the token.
            UpdateEntity update = (UpdateEntity) new com.google.gson.Gson().fromJson(Converter.toJsonString(response.getData()), new UpdateEntityTypeToken().getType());
            ActionTracker tracker = ActionTracker.INSTANCE;
            Activity lastActivity = tracker.getLastActivity();
            if (lastActivity != null) {
                // An update whose version code equals the ignored one is dropped only when the
                // flag is false; with the flag true it is still offered.
                if (update.getVersionCode() == tracker.getIgnoreVersionCode() && !params.getNoNeedUpdateShowToast()) {
                    Timber.Forest.getClass();
                    return;
                }
                String s = AppUtils.getProcessName(lastActivity);
                // The ternary yields 0 only for a non-null, non-blank process name. The update is
                // offered only when that holds and its version code is newer than the installed
                // one. So 42 against an installed 41 offers it, while 41 against 41 goes to the
                // else branch.
                if ((s != null && !StringsKt.isBlank(s) ? 0 : 1) == 0 && update.getVersionCode() > AppVersionUtils.getVersionCode(lastActivity)) {
                    String apkUrl = update.getApkUrl();
                    // checkNotNull throws on a missing URL, and the surrounding catch absorbs it.
                    Intrinsics.checkNotNull(apkUrl);
                    // The case-sensitive contains test picks the dialog for store URLs and an
                    // in-app download for anything else.
                    if (StringsKt.contains(apkUrl, "play.google.com", false)) {
                        int unsetValue = App.UNSET_VALUE;
                        app.showUpdateDialog(lastActivity, update);
                    } else {
                        App.showUpdateDownload(app, lastActivity, update, params);
                    }
                } else {
                    // Without the flag, an up-to-date result shows nothing.
                    if (params.getNoNeedUpdateShowToast()) {
                        AppUtils.showToastResourceShort(R.string.app_is_last_version);
                    }
                    Timber.Forest.getClass();
                }
            }
        } catch (Exception e) {
            error = e;
            Timber.Forest.getClass();
        }
    }

    @Override
    public final void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Timber.Forest forest = Timber.Forest;
        e.toString();
        forest.getClass();
        // The failure is shown only when the flag is set; otherwise it stays silent.
        if (this.params.getNoNeedUpdateShowToast()) {
            Context context = this.app;
            context.getClass();
            Activity lastActivity = ActionTracker.INSTANCE.getLastActivity();
            if (lastActivity != null) {
                if (lastActivity instanceof BaseActivity2) {
                    ((BaseActivity2) lastActivity).hideLoading();
                } else if (lastActivity instanceof BaseFragmentActivity) {
                    ((BaseFragmentActivity) lastActivity).hideLoading();
                }
            }
            String string = context.getString(R.string.net_error);
            AppUtils.showToast(string);
        }
    }

    /**
     * Only rejects a null argument; nothing is stored.
     */
    @Override
    public final void b(gx0 d) {
        Intrinsics.checkNotNullParameter(d, "d");
    }

    @Override
    public final void onComplete() {
    }
}
