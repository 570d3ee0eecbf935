// Stand-in for the xpopup library (com.lxj.xpopup), which is not served here: the builder that
// collects options into a PopupInfo and hands them to the popup it shows.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            info.isDestroyOnDismiss = value;
            return this;
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            info.hasShadowBg = value;
            return this;
        }

        public Builder moveUpToKeyboard(boolean value) {
            info.moveUpToKeyboard = value;
            return this;
        }

        public Builder isViewMode(boolean value) {
            info.isViewMode = value;
            return this;
        }

        public Builder isCenterHorizontal(boolean value) {
            info.isCenterHorizontal = value;
            return this;
        }

        public Builder isClickThrough(boolean value) {
            info.isClickThrough = value;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.a = info;
            return popup;
        }

        public CenterListPopupView asCenterList(CharSequence title, String[] items, int[] iconIds,
                                                int checkedPosition, OnSelectListener listener) {
            CenterListPopupView popup = new CenterListPopupView(context);
            popup.i0 = title;
            popup.j0 = items;
            popup.k0 = iconIds;
            popup.m0 = checkedPosition;
            popup.l0 = listener;
            popup.a = info;
            return popup;
        }
    }
}
