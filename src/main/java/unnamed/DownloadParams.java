package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import timber.log.Timber;

/**
 * One APK download of an app update, described by the texts in a BundleBuilder. start() hands it
 * to the system DownloadManager; with autoInstall the package installer opens when it completes.
 */
public final class DownloadParams {
    public final Bundle arguments;
    public DownloadListener listener;
    public UpdateAction callbacks;
    public boolean forceReDownload;
    public boolean showNotification = true;
    public boolean showDownloadingDialog = true;
    public boolean allowMobileData = true;
    public boolean autoInstall = true;
    /** Folder and file name of the APK when the download service saves it itself (DownloadOrFilterAction). */
    public String savePath;
    public String fileName;

    public DownloadParams(BundleBuilder builder) {
        this.arguments = builder.bundle;
    }

    public void start(Context context) {
        final Context app = context.getApplicationContext();
        String url = arguments.getString("download_url");
        if (url == null) {
            Timber.d("update download without url");
            return;
        }
        String fileName = app.getPackageName() + ".apk";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(arguments.getString("title"))
                .setDescription(arguments.getString("content"))
                .setMimeType("application/vnd.android.package-archive")
                .setAllowedOverMetered(allowMobileData)
                .setNotificationVisibility(showNotification
                        ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                        : DownloadManager.Request.VISIBILITY_HIDDEN)
                .setDestinationInExternalFilesDir(app, Environment.DIRECTORY_DOWNLOADS, fileName);
        final DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        final long id = manager.enqueue(request);
        if (!autoInstall) {
            return;
        }
        BroadcastReceiver done = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) {
                    return;
                }
                app.unregisterReceiver(this);
                Uri apk = manager.getUriForDownloadedFile(id);
                if (apk != null) {
                    Intent install = new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(apk, "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    app.startActivity(install);
                }
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (Build.VERSION.SDK_INT >= 33) {
            app.registerReceiver(done, filter, Context.RECEIVER_EXPORTED);
        } else {
            app.registerReceiver(done, filter);
        }
    }
}
