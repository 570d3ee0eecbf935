// Stand-in for the xpopup library (com.lxj.xpopup), which is not served here: lifecycle callback a
// popup's options may carry (PopupInfo.j); the app's subclasses (unnamed.ChangeNickNameDismissListener) override onDismiss.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PopupCallback {
    public void onCreated(BasePopupView popupView) {
    }

    public void onShow(BasePopupView popupView) {
    }

    public void onDismiss() {
    }
}
