/*
 * Binder interface that returns a count and a RemoteRequest; both calls may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdInfoInterface extends IInterface {
    int getCount() throws RemoteException;

    RemoteRequest getInfo() throws RemoteException;
}
