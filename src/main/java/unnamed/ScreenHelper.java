package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import com.lxj.xpopup.util.XPopupUtils;


/** Window set-up for full-screen pages such as the splash (content drawn behind a clear status bar), and the screen's size. */
public final class ScreenHelper {
    public static void setup(Activity activity) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** The screen's width in pixels (DensityUtil.getScreenWidth). */
    public static int getScreenWidth(android.content.Context context) {
        return DensityUtil.getScreenWidth(context);
    }

    /** The screen's height in pixels (XPopupUtils.getScreenHeight). */
    public static int getScreenHeight(android.content.Context context) {
        return XPopupUtils.getScreenHeight(context);
    }
}
