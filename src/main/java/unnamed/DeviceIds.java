package unnamed;

/**
 * The device id as MetaVideoActivity reads it: cached in uniqueDeviceId, else the stored "KEY_UDID",
 * else made on first use (createUniqueDeviceId, the same id DeviceIdUtils hands out).
 */
public final class DeviceIds {
    public static volatile String uniqueDeviceId;

    private DeviceIds() {
    }

    public static String createUniqueDeviceId() {
        uniqueDeviceId = DeviceIdUtils.getUniqueDeviceId();
        return uniqueDeviceId;
    }
}
