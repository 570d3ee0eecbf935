/*
 * Declares three config flags: two booleans that default to false and one long. All three use keys
 * in the same namespace.
 */
package unnamed;

public final class LiteSdkRetrieverFlags {
    public static final ConfigFlag ADAPTER_ENABLED;
    public static final ConfigFlag DYNAMITE_VERSION;
    public static final ConfigFlag VERSION_NUMBER_ENABLED;

    static {
        ADAPTER_ENABLED = ConfigFlag.ofBoolean("gads:lite_sdk_retriever:adapter:enable", false);
        // ofLong takes its default value first and its key second, the reverse of ofBoolean.
        DYNAMITE_VERSION = ConfigFlag.ofLong(232400000L, "gads:lite_sdk_retriever:dynamite_version");
        VERSION_NUMBER_ENABLED = ConfigFlag.ofBoolean("gads:lite_sdk_retriever:version_number:enable", false);
    }
}
