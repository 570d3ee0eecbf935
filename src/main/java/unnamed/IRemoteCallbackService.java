/*
 * Binder interface for registering, sending, starting and cancelling profile requests, where each
 * call carries an IRequestCallback.
 */
package unnamed;

import android.os.IInterface;

public interface IRemoteCallbackService extends IInterface {
    void register(String str, IRequestCallback callback);

    void sendRequest(ProfileRequest request, IRequestCallback callback);

    void startRequest(ProfileRequest request, IRequestCallback callback);

    void cancelRequest(ProfileRequest request, IRequestCallback callback);
}
