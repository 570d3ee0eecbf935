// Stand-in for the xpopup library (com.lxj.xpopup), which is not served here: a popup whose
// content spans the bottom edge of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int contentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int contentWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
