package unnamed;

import android.content.Context;

/** Resolves theme dimensions; BaseApplication reads its default padding through resolver. */
public final class ThemeValues {
    public static final ThemeValues resolver = new ThemeValues();

    public final int resolveDimen(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }
}
