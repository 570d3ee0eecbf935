// Stand-in for the xpopup library (com.lxj.xpopup), which is not served here: the input popup's OK
// callback, handed the typed text.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
