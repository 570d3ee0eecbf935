/*
 * Binder interface reporting status codes and registering or unregistering a listener.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    void onStatus(int status);

    void register(ServiceListener listener);

    void unregister();
}
