/*
 * Implements the update flow callbacks. Each callback finds the foreground screen through
 * ActionTracker's last activity and then navigates, checks for updates, opens a downloaded file or
 * starts a download. onResult hands its CheckParams to an UpdateCheckCallback subscribed to the
 * checkUpdate request. onStart and onRetry need a tracked activity. onFileReady needs
 * AppContextHolder.context to be initialized.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.obvador.baseapp.App;
import com.metasteam.cn.R;
import com.studio.framework.activity.CommonFragmentActivity;
import com.studio.framework.activity.LoginActivity;
import com.studio.framework.activity.MainActivity;
import com.studio.framework.activity.WebSourceSearchActivity;

import java.io.File;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import timber.log.Timber;

public final class UpdateChecker implements UpdateCallbacks {
    public final App app;

    public UpdateChecker(App app) {
        this.app = app;
    }

    @Override
    public final void onStart() {
        int sourceId = WebSourceSearchActivity.DEFAULT_SOURCE_ID;
        Context lastActivity = ActionTracker.INSTANCE.getLastActivity();
        // checkNotNull throws when no activity is tracked, so this path needs one in the
        // foreground.
        Intrinsics.checkNotNull(lastActivity);
        lastActivity.startActivity(new Intent(lastActivity, WebSourceSearchActivity.class));
    }

    @Override
    public final void onResult(CheckParams params) {
        boolean noNeedUpdateShowToast = params.getNoNeedUpdateShowToast();
        App app = this.app;
        // With the flag set, the last activity's loading state is reset before the request starts;
        // the UpdateCheckCallback built below hides loading again when the response or error
        // arrives.
        if (noNeedUpdateShowToast) {
            app.getClass();
            Activity lastActivity = ActionTracker.INSTANCE.getLastActivity();
            if (lastActivity != null) {
                if (lastActivity instanceof BaseActivity2) {
                    Timber.Forest.getClass();
                    BaseActivity2.resetLoading((BaseActivity2) lastActivity);
                } else if (lastActivity instanceof BaseFragmentActivity) {
                    Timber.Forest.getClass();
                    BaseFragmentActivity.resetLoading((BaseFragmentActivity) lastActivity);
                }
            }
        }
        // The callback keeps the same params, so it applies the same flag to the response.
        UpdateCheckCallback callback = new UpdateCheckCallback(params, app);
        BaseObservable<UpdateRsaEntity> observable = FeedbackApi.api.checkUpdate();
        Intrinsics.checkNotNullExpressionValue(observable, "checkUpdate(...)");
        LifecycleBinder.subscribeWithFragment(null, observable, callback);
    }

    @Override
    public final void onCancel() {
        Timber.Forest.getClass();
        ActionTracker tracker = ActionTracker.INSTANCE;
        Activity lastActivity = tracker.getLastActivity();
        // With no tracked activity, cancelling does nothing; the intent's context comes from a
        // second read of the tracker.
        if (lastActivity != null) {
            lastActivity.startActivity(new Intent(tracker.getLastActivity(), LoginActivity.class));
        }
    }

    @Override
    public final void onFileReady(File file, String authority) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intent intent = new Intent("android.intent.action.VIEW");
        // The receiving app can read the FileProvider URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A new task is required when starting an activity from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any failure while building the URI or the type is only logged. The intent is not
        // started in that case.
        try {
            // If context is not yet set, the UninitializedPropertyAccessException thrown here is a
            // RuntimeException. The catch below swallows it, and no intent is started.
            Context context = AppContextHolder.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            // FileProvider.getUriForFile throws IllegalArgumentException for a file outside the
            // paths configured for this authority; that also ends in the catch.
            Uri uriForFile = FileProvider.getUriForFile(context, authority, file);
            Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
            // The MIME type is looked up from a value decoded from Base64 as UTF-8 text, not from
            // the file itself.
            byte[] bytes = Base64Util.decode(AppContextHolder.encodedValues[3]);
            Intrinsics.checkNotNullExpressionValue(bytes, "decode(...)");
            intent.setDataAndType(uriForFile, Deferreds.getMimeType(new String(bytes, Charsets.UTF_8)));
        } catch (Exception e) {
            Timber.Forest.getClass();
            return;
        }
        // This check is outside the try, so an unset context here propagates to the caller.
        Context context = AppContextHolder.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onRetry() {
        int defaultType = CommonFragmentActivity.DEFAULT_TYPE;
        ActionTracker tracker = ActionTracker.INSTANCE;
        Context lastActivity = tracker.getLastActivity();
        Intrinsics.checkNotNull(lastActivity);
        Intent intent = new Intent(lastActivity, CommonFragmentActivity.class);
        intent.putExtra("type", 9);
        lastActivity.startActivity(intent);
        // Finishes every tracked activity that is neither a CommonFragmentActivity nor a
        // MainActivity. The screen just started is spared by its type, so it does not matter
        // whether the tracker lists it yet.
        Iterator<Activity> iterator = tracker.getAllActivity().iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            Object o = iterator.next();
            Intrinsics.checkNotNullExpressionValue(o, "next(...)");
            Activity activity = (Activity) o;
            if (!(activity instanceof CommonFragmentActivity) && !(activity instanceof MainActivity)) {
                activity.finish();
            }
        }
    }

    @Override
    public final void onMessage(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        int unsetValue = App.UNSET_VALUE;
        Context context = app;
        context.getClass();
        BundleBuilder request = new BundleBuilder();
        // Title and content are string resources resolved through the app context.
        String title = context.getString(R.string.download);
        request.bundle.putString("title", title);
        request.bundle.putString("download_url", url);
        String content = context.getString(R.string.download_app);
        request.bundle.putString("content", content);
        DownloadParams params = new DownloadParams(request);
        params.allowMobileData = false;
        params.showNotification = true;
        params.autoInstall = false;
        params.listener = new DownloadListener(1);
        params.start(context.getApplicationContext());
    }

    @Override
    public final void onComplete() {
    }
}
