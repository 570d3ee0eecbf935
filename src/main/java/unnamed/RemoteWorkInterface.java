package unnamed;

import android.os.IInterface;

/**
 * Binder interface, so calls on a remote implementation cross process boundaries.
 */
public interface RemoteWorkInterface extends IInterface {
    WorkStatus getWorkStatus();

    void registerCallback(RemoteCallback callback, KeepAliveListener keepAliveListener);
}
