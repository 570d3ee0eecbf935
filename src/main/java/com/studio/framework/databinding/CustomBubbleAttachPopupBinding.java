/*
 * Holds typed references to the views of the custom_bubble_attach_popup layout. inflate builds the
 * view tree and hands it to bind, which finds the one required text view and wraps it with the
 * root in an immutable binding whose getRoot returns the outer LinearLayout.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class CustomBubbleAttachPopupBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tv;

    private CustomBubbleAttachPopupBinding(LinearLayout rootView, TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CustomBubbleAttachPopupBinding bind(View rootView) {

        TextView tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv);
        // A null lookup means no view with id tv exists under the root, so binding fails at once
        // with the resource name in the message instead of leaving a null field.
        if (tv == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv)));
        }

        return new CustomBubbleAttachPopupBinding((LinearLayout) rootView, tv);
    }

    public static CustomBubbleAttachPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomBubbleAttachPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_bubble_attach_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
