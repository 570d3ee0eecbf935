/*
 * Builds a user-agent string once, at construction, and keeps it together with the application
 * context. The string joins the application-info name, the package versionName, the Android
 * release and a fixed ExoPlayerLib tag.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Holds the application context and the ExoPlayer user-agent string built from it.
 */
public final class DefaultUserAgentProvider {

    public final Context appContext;
    public final String userAgent;
    public fr0.a_2 dataSourceFactory;
    public static volatile DefaultUserAgentProvider instance;


    public DefaultUserAgentProvider(Context context) {
        this.appContext = context.getApplicationContext();
        String applicationName = appContext.getApplicationInfo().name;
        int sdkInt = i16.a;
        // Stays "?" when the package lookup throws; e.g. an app named Demo at 1.0 on Android 13
        // gives "Demo/1.0 (Linux;Android 13) ExoPlayerLib/2.18.1".
        String deviceVersion = "?";

        try {
            String packageName = appContext.getPackageName();
            PackageInfo info = appContext.getPackageManager().getPackageInfo(packageName, 0);
            deviceVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException nnfe) {
        }

        this.userAgent = applicationName + "/" + deviceVersion + " (Linux;Android " + Build.VERSION.RELEASE
                + ") ExoPlayerLib/2.18.1";

    }


}
