// Stand-in for the version-check library (com.allenliu.versionchecklib), which is not served here:
// the service that downloads an update; d is its progress listener (the app's DownloadProgressListener).
package com.allenliu.versionchecklib.v2.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class VersionService extends Service {
    /** read by the callers; nothing sets it */
    public static int s;

    public Object d;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
