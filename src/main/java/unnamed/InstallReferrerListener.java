/*
 * Handles the outcome of connecting to the install referrer service for WelcomeActivity. Every
 * path ends in startCheckMetaAuth(). Each setup result writes "googlePlayReferInfo" to
 * KeyValueStore: the referrer string on success, or "unknow" on an error code or a failed read.
 * The setup paths also unbind through the activity, while a disconnect only starts the auth check
 * and stores nothing.
 */
package unnamed;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final WelcomeActivity host;

    public InstallReferrerListener(WelcomeActivity welcomeActivity) {
        this.host = welcomeActivity;
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        Timber.Forest.getClass();
        this.host.startCheckMetaAuth();
    }

    @Override
    public final void onInstallReferrerSetupFinished(int i) {
        WelcomeActivity welcomeActivity = this.host;
        // Codes 1 and 2 are handled the same way. Any other non-zero code also stores "unknow"
        // and starts the auth check.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    Timber.Forest.getClass();
                    KeyValueStore.INSTANCE.setStringValue("googlePlayReferInfo", "unknow");
                    welcomeActivity.startCheckMetaAuth();
                    welcomeActivity.unbindServiceQuietly(welcomeActivity);
                    return;
                }
                Timber.Forest.getClass();
                KeyValueStore.INSTANCE.setStringValue("googlePlayReferInfo", "unknow");
                welcomeActivity.startCheckMetaAuth();
                welcomeActivity.unbindServiceQuietly(welcomeActivity);
                return;
            }
            Timber.Forest.getClass();
            KeyValueStore.INSTANCE.setStringValue("googlePlayReferInfo", "unknow");
            welcomeActivity.startCheckMetaAuth();
            welcomeActivity.unbindServiceQuietly(welcomeActivity);
            return;
        }
        Timber.Forest.getClass();
        // Setup code 0: the client stored on the activity must be set. If it is not, checkNotNull
        // throws and the catch stores "unknow".
        try {
            InstallReferrerClient installReferrerClient = welcomeActivity.serviceHelper;
            Intrinsics.checkNotNull(installReferrerClient);
            String string = installReferrerClient.getInstallReferrer().getInstallReferrer();
            Intrinsics.checkNotNullExpressionValue(string, "getInstallReferrer(...)");
            KeyValueStore.INSTANCE.setStringValue("googlePlayReferInfo", string);
            // On this path unbinding happens before the auth check, while the error-code branches
            // start the auth check first.
            welcomeActivity.unbindServiceQuietly(welcomeActivity);
        } catch (Exception unused) {
            // Any read failure, including a null client or a null referrer string, falls back to
            // "unknow", and startCheckMetaAuth below still runs.
            Timber.Forest.getClass();
            welcomeActivity.unbindServiceQuietly(welcomeActivity);
            KeyValueStore.INSTANCE.setStringValue("googlePlayReferInfo", "unknow");
        }
        welcomeActivity.startCheckMetaAuth();
    }
}
