package unnamed;

import android.content.Context;

import java.io.File;

/** Whether an earlier download left a whole APK at a path (the package manager can read it). */
public final class ApkFileChecker {
    private ApkFileChecker() {
    }

    public static boolean isValid(Context context, String path) {
        if (path == null || path.isEmpty() || !new File(path).isFile()) {
            return false;
        }
        return context.getPackageManager().getPackageArchiveInfo(path, 0) != null;
    }
}
