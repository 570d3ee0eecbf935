/*
 * Static view helpers that route each call to an implementation chosen once from the SDK level at
 * class load. TRANSITION_ALPHA exposes the transition alpha as an animatable Float property that
 * reads and writes through that same implementation.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public final class ViewUtils {
    public static final Property TRANSITION_ALPHA;
    public static ViewUtilsImpl impl;

    static {
        // API 29 and up get ViewUtilsApi29; older levels fall back to the base ViewUtilsImpl.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29();
        } else {
            impl = new ViewUtilsImpl();
        }
        TRANSITION_ALPHA = new Property(Float.class, "translationAlpha") {
            @Override // android.util.Property
            public final Object get(Object obj) {
                View view = (View) obj;
                return Float.valueOf(ViewUtils.impl.getTransitionAlpha(view));
            }

            @Override // android.util.Property
            public final void set(Object obj, Object obj2) {
                // Setting goes through setTransitionAlpha, so it uses whichever impl is current,
                // as the getter does.
                ViewUtils.setTransitionAlpha((View) obj, ((Float) obj2).floatValue());
            }
        };
        new Property(Rect.class, "clipBounds") {
            @Override // android.util.Property
            public final Object get(Object obj) {
                return ((View) obj).getClipBounds();
            }

            @Override // android.util.Property
            public final void set(Object obj, Object obj2) {
                ((View) obj).setClipBounds((Rect) obj2);
            }
        };
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        // Parameters arrive as (id, root), but ViewBindings takes (root, id), so they are swapped
        // here.
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }

    public static void setLeftTopRightBottom(View view, int i, int i3, int i4, int i5) {
        impl.setLeftTopRightBottom(view, i, i3, i4, i5);
    }

    public static void setTransitionAlpha(View view, float f) {
        impl.setTransitionAlpha(view, f);
    }

    public static void setTransitionVisibility(View view, int i) {
        impl.setTransitionVisibility(view, i);
    }
}
