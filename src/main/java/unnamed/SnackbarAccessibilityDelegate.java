/*
 * Makes a snackbar dismissable through accessibility. d adds an action id to the node info and
 * marks the node dismissable. g handles that same id by calling the bar's a() and passes every
 * other action to the superclass.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends a3 {
    public final BaseTransientBottomBar bar;

    @Override
    public final void d(View host, x3 info) {
        this.a.onInitializeAccessibilityNodeInfo(host, info.a);
        info.a(1048576);
        info.a.setDismissable(true);
    }

    @Override
    public final boolean g(View host, int action, Bundle args) {
        // Only the id that d adds is handled here. Returning true reports the action as performed.
        if (action != 1048576) {
            return super.g(host, action, args);
        }
        this.bar.a();
        return true;
    }

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar bar) {
        this.bar = bar;
    }
}
