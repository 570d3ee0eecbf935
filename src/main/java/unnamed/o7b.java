package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** AppCompatResources under a short name: q loads a drawable resource. */
public final class o7b {
    private o7b() {
    }

    public static Drawable q(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
