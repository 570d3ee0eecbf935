// Stand-in for the xpopup library (com.lxj.xpopup), which is not served here: a list of choices
// along the bottom edge. Fields: k0 title, l0 items, m0 icon ids, n0 listener, o0 the checked row.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    public CharSequence k0;
    public String[] l0;
    public int[] m0;
    public OnSelectListener n0;
    public int o0 = -1;

    public BottomListPopupView(Context context) {
        super(context);
    }

    @Override
    protected void build() {
        super.build();
        ListPopupSupport.fill(this, contentFrame, k0, l0, o0, 0, n0);
    }
}
