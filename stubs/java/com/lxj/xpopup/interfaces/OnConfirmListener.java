// Stand-in for the xpopup library (com.lxj.xpopup), which is not served here: the confirm popup's
// OK callback. The app's callbacks (unnamed.ActionCallback) implement it as onAction().
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onAction();
}
