/*
 * Wraps the root of the dialog_app_setting layout, which exposes no child views. bind therefore
 * only checks for null and casts the root to LinearLayout, and inflate simply feeds the inflated
 * tree to it.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;


public final class DialogAppSettingBinding implements ViewBinding {
    private final LinearLayout rootView;

    private DialogAppSettingBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogAppSettingBinding bind(View rootView) {

        // With no child lookups, this is the only check; a null root fails here rather than later,
        // when getRoot is used.
        if (rootView == null) {
                throw new NullPointerException("rootView");
        }

        return new DialogAppSettingBinding((LinearLayout) rootView);
    }

    public static DialogAppSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAppSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_app_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
