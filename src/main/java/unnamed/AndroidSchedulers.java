package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * mainThread() posts each piece of work to the main looper.
 */
public final class AndroidSchedulers {
    private static final Scheduler MAIN = new Scheduler() {
        final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public Disposable scheduleDirect(Runnable run) {
            handler.post(run);
            return () -> handler.removeCallbacks(run);
        }
    };

    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return MAIN;
    }
}
