package com.studio.framework.download.utils;

import java.util.Locale;

public final class VideoDownloadUtils {

    /** The download directory that DownloadInitializer set, null before. */
    private static String downloadConfig;

    public static String getDownloadConfig() {
        return downloadConfig;
    }

    public static void setDownloadConfig(String dir) {
        downloadConfig = dir;
    }

    /** A percent value as text with two decimals, e.g. 12.5f gives "12.50%". */
    public static String getPercent(float percent) {
        return String.format(Locale.US, "%.2f", percent) + "%";
    }
}
