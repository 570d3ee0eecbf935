package unnamed;

import android.util.Log;

/** The workers' progress log. */
public final class LogUtil {
    private LogUtil() {}

    /** A debug line of the workers' progress. */
    public static void log(String message) {
        Log.d("LogUtil", message);
    }
}
