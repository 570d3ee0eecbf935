/*
 * Holds a messaging controller together with a Handler bound to the main looper, so any work
 * posted through that handler runs on the UI thread.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

@SuppressLint("RestrictedApi")
public final class MainHandlerHolder implements ReviewManager {
    public final MessagingController controller;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainHandlerHolder(MessagingController messagingController) {
        this.controller = messagingController;
    }
}
