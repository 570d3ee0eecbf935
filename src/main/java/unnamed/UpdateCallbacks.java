/*
 * Callbacks reporting an update check's start, messages, result, downloaded file with its MD5,
 * retries, cancellation and completion.
 */
package unnamed;

import java.io.File;

public interface UpdateCallbacks {
    void onStart();

    void onMessage(String msg);

    void onResult(CheckParams result);

    void onComplete();

    void onCancel();
    void onFileReady(File file, String md5);
    void onRetry();
}
