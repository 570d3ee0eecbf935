// Stand-in for the xpopup library (com.lxj.xpopup), which is not served here: the options a popup
// is shown with. Callers set some under plain names and some under short names (the app's
// unnamed.PopupOptions and unnamed.ry3 are this class under other names); every value is stored as
// set. BasePopupView reads the shadow, outside-touch, back-press, anchor and callback values.
package com.lxj.xpopup.core;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.interfaces.PopupCallback;

public class PopupInfo {
    // plain names
    public Boolean hasShadowBg;
    public Boolean hasShadow;
    public Boolean shadowBackground;
    public Boolean isDismissOnTouchOutside;
    public Boolean dismissOnTouchOutside;
    public Boolean isDismissOnBackPressed;
    public Boolean dismissOnBackPressed;
    public boolean isDestroyOnDismiss;
    public boolean destroyOnDismiss;
    public boolean requestFocus = true;
    public int maxWidth;
    public int maxHeight;
    public boolean isDarkTheme;
    public boolean isCenterHorizontal;
    public boolean isCenterPopup;
    public Boolean hasStatusBar;
    public boolean hasNavigationBar;
    public boolean hasStatusBarShadow;
    public boolean statusBarShadow;
    public boolean enableDrag;
    public boolean moveUpToKeyboard;
    public boolean autoFocusEditText;
    public boolean autoFocus;
    public boolean autoDismiss = true;
    public boolean isViewMode;
    public boolean viewMode;
    public boolean isClickThrough;
    public View atView;
    public View anchorView;

    // short names, stored as set
    public Boolean b;
    public boolean d;
    /** anchor view */
    public View f;
    /** lifecycle callback */
    public PopupCallback j;
    public Boolean k;
    public boolean p;
    public boolean q;
    public boolean r;
    public boolean s;
    public boolean t;
    /** lifecycle the popup follows */
    public Lifecycle u;

    public PopupInfo() {
    }

    /** the anchor, set under either name */
    public View anchor() {
        if (atView != null) {
            return atView;
        }
        return anchorView != null ? anchorView : f;
    }

    /** true when a drawer popup opens from the end edge; the app's option classes say so */
    public boolean atEnd() {
        return false;
    }

    boolean shadow() {
        for (Boolean value : new Boolean[]{hasShadowBg, hasShadow, shadowBackground}) {
            if (value != null) {
                return value;
            }
        }
        return true;
    }

    boolean dismissOnOutside() {
        if (isDismissOnTouchOutside != null) {
            return isDismissOnTouchOutside;
        }
        return dismissOnTouchOutside == null || dismissOnTouchOutside;
    }

    boolean dismissOnBack() {
        if (isDismissOnBackPressed != null) {
            return isDismissOnBackPressed;
        }
        return dismissOnBackPressed == null || dismissOnBackPressed;
    }
}
