// Stand-in for the xpopup library (com.lxj.xpopup), which is not served here: the screen size helper
// that popups use to cap their height.
package com.lxj.xpopup.util;

import android.content.Context;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
