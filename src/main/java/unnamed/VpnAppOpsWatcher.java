/*
 * Registers a listener for active-state changes of the given app ops, with callbacks delivered on
 * the supplied executor. The public fields start at zero, -1 and false.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.ExecutorService;

/**
 * Watches VPN-related app ops through the AppOps API.
 */
public final class VpnAppOpsWatcher {

    public static final String[] VPN_OP_NAMES = {"android:establish_vpn_service", "android:establish_vpn_manager"};

    public long lastStart = 0L;
    public long lastStop = 0L;
    public long activeUid = -1L;
    public boolean isActive = false;

    public VpnAppOpsWatcher(Context context, ExecutorService executor, String[] appOpsNames) {
        // startWatchingActive exists from API 30, so older devices register nothing.
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        AppOpActiveListener subListener =
                new AppOpActiveListener(this);
        // A missing method or an op name the system rejects leaves the watcher unregistered
        // without error.
        try {
            ((AppOpsManager) context.getSystemService("appops"))
                    .startWatchingActive(appOpsNames, executor, subListener);
        } catch (NoSuchMethodError | IllegalArgumentException exception) {
            // ignored
        }
    }
}
