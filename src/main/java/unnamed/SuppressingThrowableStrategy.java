/*
 * Attaches one throwable to another as suppressed. It uses Throwable.addSuppressed or the parent
 * strategy depending on the Android SDK level, which is read once when the nested class loads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class SuppressingThrowableStrategy extends ThrowableStrategy {
    public static final class SdkVersion {
        public static final Integer sdkInt;

        // Reads Build.VERSION.SDK_INT reflectively; stays null when unavailable or not positive.
        static {
            Integer candidate;
            Integer result = null;
            try {
                // get(null) reads the static field; any failure in the lookup is caught, so
                // loading the class never fails.
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    candidate = (Integer) value;
                } else {
                    candidate = null;
                }
            } catch (Throwable ignored) {
                candidate = null;
            }
            if (candidate != null && candidate.intValue() > 0) {
                result = candidate;
            }
            sdkInt = result;
        }
    }

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Integer sdkInt = SdkVersion.sdkInt;
        boolean suppress = false;
        // An unknown SDK level (null) or level 19 and above uses Throwable.addSuppressed, which
        // Android provides from API 19; only a known level below 19 falls back to the parent.
        if (sdkInt == null || sdkInt.intValue() >= 19) {
            suppress = true;
        }
        if (suppress) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
