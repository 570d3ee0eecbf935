/*
 * Reads the platform SDK extension version for extension 30 through SdkExtensions.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public final class SdkExtensionUtil {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static void preload() {
    }
}
