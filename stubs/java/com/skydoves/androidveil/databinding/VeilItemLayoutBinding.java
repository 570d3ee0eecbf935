// Stand-in for AndroidVeil (com.skydoves.androidveil), which is not served here: the binding of
// one veiled list item, whose root is the item's VeilLayout.
package com.skydoves.androidveil.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.skydoves.androidveil.VeilLayout;

public final class VeilItemLayoutBinding implements ViewBinding {
    public final VeilLayout itemVeilLayoutMain;

    private VeilItemLayoutBinding(VeilLayout root) {
        this.itemVeilLayoutMain = root;
    }

    @Override
    public VeilLayout getRoot() {
        return itemVeilLayoutMain;
    }

    public static VeilItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        VeilLayout root = new VeilLayout(inflater.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (parent != null && attachToParent) {
            parent.addView(root);
        }
        return new VeilItemLayoutBinding(root);
    }
}
