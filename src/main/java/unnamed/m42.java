/*
 * Holds an image base folder, an image map and the context of the view used as drawable callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class m42 {
    public static final Object d = new Object();
    public final String b;
    public final Map<String, wq2> c;
    public final Context a;

    public m42(Drawable.Callback callback, String str, Map<String, wq2> map) {
        // Appends a trailing slash unless the path is empty, null or already ends with one; for
        // example "images" becomes "images/".
        if (!TextUtils.isEmpty(str) && str.charAt(str.length() - 1) != '/') {
            this.b = str + '/';
        } else {
            this.b = str;
        }
        if (callback instanceof View) {
            this.a = ((View) callback).getContext();
            this.c = map;
            return;
        }
        // Without a View there is no context, so the given map is replaced by an empty one and a
        // stays null.
        so2.b("LottieDrawable must be inside of a view for images to work.");
        this.c = new HashMap();
        this.a = null;
    }
}
