package unnamed;

import android.util.Log;

public final class LogUtils {

    /** Writes text to the debug log under tag. */
    public static void log(String text, String tag) {
        Log.d(tag, String.valueOf(text));
    }
}
