// Stand-in for the xpopup library (com.lxj.xpopup), which is not served here: a list of choices
// under an anchor view. Fields: n0 the rows' text gravity, o0 items, p0 icon ids, q0 listener.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    public int n0;
    public String[] o0;
    public int[] p0;
    public OnSelectListener q0;

    public AttachListPopupView(Context context) {
        super(context);
    }

    @Override
    protected void build() {
        super.build();
        ListPopupSupport.fill(this, contentFrame, null, o0, -1, n0, q0);
    }
}
