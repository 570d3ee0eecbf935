package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaDrm;
import android.os.Build;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;

/** Device identifiers sent with device info and events. */
public final class DeviceIdUtils {
    private static String uniqueDeviceId;

    /** The Android id, or "" when it cannot be read. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        try {
            String id = Settings.Secure.getString(AppContextHolder.context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /** An id made once per install from the Android id (or a random UUID) and then kept. */
    public static synchronized String getUniqueDeviceId() {
        if (uniqueDeviceId != null) {
            return uniqueDeviceId;
        }
        SharedPreferences prefs = AppContextHolder.context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
        String stored = prefs.getString("unique_device_id", null);
        if (stored == null) {
            String androidId = getDeviceId();
            stored = androidId.isEmpty() || "9774d56d682e549c".equals(androidId)
                    ? "9" + UUID.randomUUID().toString().replace("-", "")
                    : "2" + UUID.nameUUIDFromBytes(androidId.getBytes()).toString().replace("-", "");
            prefs.edit().putString("unique_device_id", stored).apply();
        }
        uniqueDeviceId = stored;
        return stored;
    }

    /** The wlan0 hardware address, or "" when the system hides it. */
    public static String getMacAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** The device model name sent in request headers. */
    public static String getModel() {
        return Build.MODEL;
    }

    /** Device facts sent with the auth and statistics parameters. */
    public static HashMap<String, String> getDeviceStats() {
        HashMap<String, String> stats = new HashMap<>();
        stats.put("model", Build.MODEL);
        stats.put("brand", Build.BRAND);
        stats.put("manufacturer", Build.MANUFACTURER);
        stats.put("osVersion", Build.VERSION.RELEASE);
        stats.put("sdkInt", String.valueOf(Build.VERSION.SDK_INT));
        stats.put("androidId", getDeviceId());
        stats.put("deviceId", getUniqueDeviceId());
        stats.put("mac", getMacAddress());
        return stats;
    }

    /** SHA-256 (hex) of the Widevine DRM device id; throws where the device has no Widevine. */
    public static String getWvDrmID() throws Exception {
        UUID widevine = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
        MediaDrm drm = new MediaDrm(widevine);
        try {
            byte[] id = drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(id)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } finally {
            if (Build.VERSION.SDK_INT >= 28) {
                drm.close();
            } else {
                drm.release();
            }
        }
    }
}
