/*
 * Binder interface whose single call registers a RemoteListener together with an ObjectHolder.
 */
package unnamed;

import android.os.IInterface;

public interface IRemoteCallback extends IInterface {
  void registerCallback(ObjectHolder context, RemoteListener callback);
}
