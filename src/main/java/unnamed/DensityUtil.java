package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen sizes and dp conversion (the popup library's size helpers under another name). */
public final class DensityUtil {
    private DensityUtil() {}

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    /** App window height in pixels. */
    public static int r(Context context) {
        return metrics(context).heightPixels;
    }

    /** App window width in pixels. */
    public static int s(Context context) {
        return metrics(context).widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }
}
