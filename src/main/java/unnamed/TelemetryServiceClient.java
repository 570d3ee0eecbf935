/*
 * Client for the client telemetry service. It sets the binder interface descriptor, the start
 * action, the minimum APK version and the API features. It needs an account, and its connection
 * extras carry an optional api string from the telemetry config.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends ServiceClient {
    public final TelemetryConfig telemetryConfig;

    public TelemetryServiceClient(Context context, Looper looper, ClientConfig clientConfig, TelemetryConfig config, ConnectedListener connectedListener, FailedListener failedListener) {
        // The service id and both listeners go to the base client. Only the telemetry config is
        // kept here.
        super(context, looper, 270, clientConfig, connectedListener, failedListener);
        this.telemetryConfig = config;
    }

    @Override
    public final Bundle buildExtras() {
        TelemetryConfig config = this.telemetryConfig;
        String str = config.api;
        Bundle bundle = new Bundle();
        // Without an api value the extras bundle is sent empty.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            // A null binder gives no interface.
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // A local interface of the proxy type is returned as is. Anything else is wrapped in a new
        // proxy.
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        return new TelemetryServiceProxy(iBinder);
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return TelemetryFeatures.ALL;
    }

    @Override
    public final int getMinApkVersion() {
        // Service APKs below this version are not accepted.
        return 203400000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresAccount() {
        // Connecting requires an account.
        return true;
    }
}
