package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Theme colours and drawables read through ContextCompat. The callers reach the one instance under
 * several names (INSTANCE, Compat, Api23Impl, Resolver, ...); padding is the default padding set
 * at start-up.
 */
public final class ThemeColors {
    public static final ThemeColors INSTANCE = new ThemeColors();
    public static final ThemeColors instance = INSTANCE;
    public static final ThemeColors Companion = INSTANCE;
    public static final ThemeColors Compat = INSTANCE;
    public static final ThemeColors compat = INSTANCE;
    public static final ThemeColors ColorCompat = INSTANCE;
    public static final ThemeColors Api23Impl = INSTANCE;
    public static final ThemeColors Impl = INSTANCE;
    public static final ThemeColors Resolver = INSTANCE;
    public static final ThemeColors DrawableLoader = INSTANCE;

    /** Default padding in pixels, set by BaseApplication.onCreate. */
    public static int padding;

    public int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public int resolveColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public int resolve(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }
}
