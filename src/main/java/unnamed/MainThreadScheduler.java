/*
 * Runs delayed work on the main thread through an asynchronous main-looper Handler, whose messages
 * are not held back by synchronization barriers; cancel removes every pending post of the given
 * Runnable.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadScheduler implements DelayScheduler {
    public final Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());

    @Override
    public void schedule(Runnable Runnable, long j) {
        this.handler.postDelayed(Runnable, j);
    }

    @Override
    public void cancel(Runnable Runnable) {
        this.handler.removeCallbacks(Runnable);
    }
}
