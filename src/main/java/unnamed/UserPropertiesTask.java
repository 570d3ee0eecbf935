/*
 * Fetches user properties for an origin and prefix from a bound remote service, converts the
 * result to a Bundle and gives it to the receiver through the client's delivery. When no service
 * is connected, or the call throws RemoteException, an error is logged and the empty Bundle is
 * delivered instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class UserPropertiesTask implements Runnable {
    public final String origin;
    public final String prefix;
    public final AppInfo appInfo;
    public final boolean includeInternal;
    public final BundleReceiver receiver;
    public final ServiceClient client;

    public UserPropertiesTask(ServiceClient client, String origin, String prefix, AppInfo appInfo, boolean includeInternal, BundleReceiver receiver) {
        this.client = client;
        this.origin = origin;
        this.prefix = prefix;
        this.appInfo = appInfo;
        this.includeInternal = includeInternal;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        RemoteService service;
        Bundle bundle = new Bundle();
        try {
            service = this.client.service;
            if (service == null) {
                this.client.logger().error.log(this.origin, "Failed to get user properties; not connected to service", this.prefix);
                return;
            }
            Checks.checkNotNull(this.appInfo);
            bundle = BundleUtils.toBundle(service.getUserProperties(this.origin, this.prefix, this.includeInternal, this.appInfo));
            // onServiceCallCompleted runs only after a successful call and conversion, not on the
            // disconnected or RemoteException paths.
            this.client.onServiceCallCompleted();
        }
        catch (RemoteException remoteException) {
            this.client.logger().error.log(this.origin, "Failed to get user properties; remote exception", remoteException);
        }
        finally {
            // The receiver always gets a bundle, empty on failure.
            this.client.delivery().deliver(this.receiver, bundle);
        }
    }
}
