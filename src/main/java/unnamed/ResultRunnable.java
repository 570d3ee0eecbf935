package unnamed;

import com.studio.framework.activity.MovieAllActivity;

/**
 * A source loader's result on MovieAllActivity's UI thread (ListenerAdapter.onResult): a failed load (res other
 * than 0) shows its message.
 */
public final class ResultRunnable implements Runnable {
    public final int res;
    public final MovieAllActivity activity;
    public final String message;

    public ResultRunnable(int res, MovieAllActivity activity, String message) {
        this.res = res;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        if (res != 0 && message != null && !activity.isFinishing()) {
            Toast.showToastShort(message);
        }
    }
}
