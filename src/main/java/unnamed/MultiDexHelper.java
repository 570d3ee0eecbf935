package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;

/**
 * The check MultiDex makes before patching the class loader: a VM from 2.1 on (ART) loads
 * secondary dex files itself.
 */
public final class MultiDexHelper {
    public static final boolean isVmMultidexCapable = isCapable(System.getProperty("java.vm.version"));

    static boolean isCapable(String version) {
        if (version == null) {
            return false;
        }
        try {
            String[] parts = version.split("\\.");
            int major = Integer.parseInt(parts[0].replaceAll("\\D.*", ""));
            int minor = parts.length > 1 ? Integer.parseInt(parts[1].replaceAll("\\D.*", "")) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Only reached on a pre-ART VM, which the app's minimum SDK (21) rules out. */
    public static void doInstallation(Context context, File sourceApk, File dataDir) {
        Log.w("MultiDex", "Legacy multidex install is not supported on this VM: " + sourceApk);
    }
}
