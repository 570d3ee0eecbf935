package unnamed;

import com.google.gson.Gson;

/**
 * JSON text of the device-parameter map (and other small objects) sent to the app's servers, and
 * the reverse for the web bridge's payloads.
 */
public final class DeviceMapEncoder {
    private static final DeviceMapEncoder SHARED = new DeviceMapEncoder();
    private final Gson gson = new Gson();

    public static DeviceMapEncoder shared() {
        return SHARED;
    }

    public static String encode(Object value) {
        return SHARED.gson.toJson(value);
    }

    public <T> T decode(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}
