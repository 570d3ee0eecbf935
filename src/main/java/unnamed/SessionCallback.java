/*
 * Binder-style callback interface that reports a remote session's lifecycle for a RemoteRequest
 * (start, pause, resume, stop, close, cancel and error), plus data responses, progress, reset and
 * overall completion.
 */
package unnamed;

import android.os.IInterface;

public interface SessionCallback extends IInterface {
    void onFinished();

    void onProgress(RemoteRequest request, int progress);

    void onReset();

    void onSessionClosed(RemoteRequest request);

    void onSessionCancelled(RemoteRequest request);

    void onSessionData(RemoteRequest request, RemoteResponse response);

    void onSessionError(RemoteRequest request);

    void onSessionPaused(RemoteRequest request);

    void onSessionResumed(RemoteRequest request);

    void onSessionStarted(RemoteRequest request);

    void onSessionStopped(RemoteRequest request);
}
