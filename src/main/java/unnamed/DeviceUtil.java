package unnamed;

/** DeviceIdUtils under the name some callers use. */
public final class DeviceUtil {
    private DeviceUtil() {}

    public static String getUniqueDeviceId() {
        return DeviceIdUtils.getUniqueDeviceId();
    }
}
