/*
 * Logging helpers under the "Volley" tag. Each message is formatted with Locale.US and prefixed
 * with the thread id and the calling class and method. error and debug always log, while verbose
 * logs only if the tag was loggable at verbose level when the class was loaded.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class VolleyLog {
    public static final String callerClassName = VolleyLog.class.getName();
    /**
     * Level 2 is Log.VERBOSE; the check runs once at class initialization, so later changes to the
     * tag's log level are not seen.
     */
    public static final boolean debugEnabled = Log.isLoggable("Volley", 2);

    public static void error(String format, Object... args) {
        Log.e("Volley", buildMessage(format, args));
    }

    public static void debug(String format, Object... args) {
        Log.d("Volley", buildMessage(format, args));
    }

    public static void verbose(String format, Object... args) {
        if (debugEnabled) {
            Log.v("Volley", buildMessage(format, args));
        }
    }

    // Prefixes the message with the thread id and the first caller outside this class.
    public static String buildMessage(String format, Object... args) {
        // Locale.US keeps number formatting the same on every device; a format string that does
        // not match its arguments throws before anything is logged.
        String message = String.format(Locale.US, format, args);
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        String caller = "<unknown>";
        // Index 0 is this method and index 1 the logging wrapper that called it, so the search
        // starts at 2 and also skips any further frames of this class. If no frame outside this
        // class is found, the caller stays "<unknown>".
        int i = 2;
        while (true) {
            if (i < stackTrace.length) {
                if (!stackTrace[i].getClassName().equals(callerClassName)) {
                    String className = stackTrace[i].getClassName();
                    // Cuts the package at the last '.', then the outer class at the last '$':
                    // "a.b.Foo$Bar" becomes "Foo$Bar" and then "Bar", which gives "Bar.method".
                    String simpleName = className.substring(className.lastIndexOf(46) + 1);
                    String innerName = simpleName.substring(simpleName.lastIndexOf(36) + 1);
                    caller = StringConcat.concat(innerName, ".", stackTrace[i].getMethodName());
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        // Produces, for example, "[12] Bar.run: message".
        return String.format(Locale.US, "[%d] %s: %s", Long.valueOf(Thread.currentThread().getId()), caller, message);
    }
}
