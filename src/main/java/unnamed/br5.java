package unnamed;

import android.content.Context;

import com.lxj.xpopup.util.XPopupUtils;

/** The popups' screen-size helper under its short name: r is the screen height (XPopupUtils). */
public final class br5 {
    private br5() {
    }

    public static int r(Context context) {
        return XPopupUtils.getScreenHeight(context);
    }
}
