package com.studio.framework.download.utils;

import java.util.Locale;

public final class VideoDownloadUtils {

    /** A percent value as text with two decimals, e.g. 12.5f gives "12.50%". */
    public static String getPercent(float percent) {
        return String.format(Locale.US, "%.2f", percent) + "%";
    }
}
