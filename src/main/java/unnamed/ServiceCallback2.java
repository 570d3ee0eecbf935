/*
 * Android IInterface declaring start, pause, resume, stop, finish, progress, event and error
 * callbacks.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback2 extends IInterface {
    void onError();

    void onEvent(CallbackEvent event);

    void onFinish();

    void onPause();

    void onProgress(int progress);

    void onResume();

    void onStart();

    void onStop();
}
