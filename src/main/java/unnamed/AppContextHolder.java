package unnamed;

import android.content.Context;

/**
 * Process-wide holder of the application context and the base config, filled by
 * BaseApplication.onCreate. AppGlobals and FrameworkData read the same fields under their own names.
 */
public class AppContextHolder {
    /** The application, set first thing in BaseApplication.onCreate. */
    public static Context context;
    /** The decoded AppBaseConfig; its own defaults hold when the bundled text yields nothing. */
    public static AppBaseConfig appBaseConfig;
    /** Device fingerprint from BaseApplication.getFingerprint. */
    public static String fp;
    /** 0 once BaseApplication.onCreate has passed onAppReady. */
    public static int startupFlag = -1;
    /** FileProvider authority used when sharing files; callers check it for null. */
    public static String fileProvider;
    /** Encoded lookup table (Base64 values); the values are not in the source, so each yields no text. */
    public static String[] encodedValues = {"", "", "", "", "", "", "", ""};
    /** The app's request handler (BaseApplication.createRequestHandler). */
    public static UpdateCallbacks sIRequestHandler;

    public static Context getContext() {
        return context;
    }

    public static AppBaseConfig getConfig() {
        return appBaseConfig;
    }
}
