package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen metrics read once before the main screen opens. */
public final class DeviceHelper {
    public static int screenWidth;
    public static int screenHeight;
    public static float density;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }
}
