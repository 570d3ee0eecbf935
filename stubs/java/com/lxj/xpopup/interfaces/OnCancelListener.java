// Stand-in for the xpopup library (com.lxj.xpopup), which is not served here: the confirm popup's
// cancel callback.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
