package com.studio.framework.download.utils;

import java.util.Locale;

public final class VideoStorageUtils {

    /** A byte count as text: "512B", "1.50KB", "2.00MB", "1.20GB". */
    public static String getSizeStr(long size) {
        if (size < 1024L) {
            return size + "B";
        }
        if (size < 1024L * 1024L) {
            return String.format(Locale.US, "%.2fKB", size / 1024f);
        }
        if (size < 1024L * 1024L * 1024L) {
            return String.format(Locale.US, "%.2fMB", size / (1024f * 1024f));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024f * 1024f * 1024f));
    }
}
