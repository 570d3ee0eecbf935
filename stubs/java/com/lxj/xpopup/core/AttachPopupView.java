// Stand-in for the xpopup library (com.lxj.xpopup), which is not served here: a popup placed
// just below its anchor view (options' atView / f), or centred when it has none.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int contentGravity() {
        return info().anchor() != null ? Gravity.TOP | Gravity.START : Gravity.CENTER;
    }

    @Override
    public BasePopupView show() {
        BasePopupView shown = super.show();
        View anchor = info().anchor();
        if (anchor != null && contentFrame != null) {
            int[] at = new int[2];
            anchor.getLocationInWindow(at);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentFrame.getLayoutParams();
            lp.leftMargin = at[0];
            lp.topMargin = at[1] + anchor.getHeight();
            contentFrame.setLayoutParams(lp);
        }
        return shown;
    }
}
