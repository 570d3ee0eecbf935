/*
 * Static helpers that forward each call unchanged to the ViewGroup method of the same name, adding
 * no logic of their own.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupHelper {
    public static int getNestedScrollAxes(ViewGroup viewGroup) {
        return viewGroup.getNestedScrollAxes();
    }

    public static void setTransitionGroup(ViewGroup viewGroup, boolean z) {
        viewGroup.setTransitionGroup(z);
    }

    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return viewGroup.isTransitionGroup();
    }
}
