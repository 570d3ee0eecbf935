// Stand-in for the xpopup library (com.lxj.xpopup), which is not served here: a centred list of
// choices. Callers set the fields directly: i0 title, j0 items, k0 icon ids, l0 listener, m0 the
// checked row (-1 none).
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    public CharSequence i0;
    public String[] j0;
    public int[] k0;
    public OnSelectListener l0;
    public int m0 = -1;

    public CenterListPopupView(Context context) {
        super(context);
    }

    @Override
    protected void build() {
        super.build();
        ListPopupSupport.fill(this, contentFrame, i0, j0, m0, 0, l0);
    }
}
