// Stand-in for the xpopup library (com.lxj.xpopup), which is not served here: a popup whose
// content fills the window's height at its start edge, or at its end edge when the options'
// atEnd() says so.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected int contentGravity() {
        return info().atEnd() ? Gravity.END : Gravity.START;
    }

    @Override
    protected int contentHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
