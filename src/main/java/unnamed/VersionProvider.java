/*
 * Shared singleton that returns the SDK extension version from SdkExtensionVersion, read on every
 * call.
 */
package unnamed;

public final class VersionProvider {

    public final static VersionProvider INSTANCE = new VersionProvider();

    public int getVersion() {
        return SdkExtensionVersion.getExtensionVersion();
    }
}
