package unnamed;

import android.util.Log;

/** Error reporting to the log (ExoPlayer's Log.e under another name). */
public final class LogUtil {
    private LogUtil() {}

    /** A debug line of the workers' progress. */
    public static void log(String message) {
        Log.d("LogUtil", message);
    }

    public static void report(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
