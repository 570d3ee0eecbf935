/*
 * Reads an Android SDK extension version from SdkExtensions for one fixed extension id.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public final class SdkExtensionVersion {

    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
