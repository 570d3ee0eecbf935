// Stand-in for the xpopup library (com.lxj.xpopup), which is not served here: an attached popup
// drawn as a speech bubble; the arrow radius is stored as set.
package com.lxj.xpopup.core;

import android.content.Context;

public class BubbleAttachPopupView extends AttachPopupView {
    public int arrowRadius;

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    public BubbleAttachPopupView setArrowRadius(int radius) {
        this.arrowRadius = radius;
        return this;
    }
}
