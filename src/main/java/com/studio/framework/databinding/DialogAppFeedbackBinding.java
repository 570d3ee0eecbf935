/*
 * Gives typed access to the rating bar, text field and button of the dialog_app_feedback layout.
 * inflate creates the tree without attaching it, adds it to the parent when asked, then calls
 * bind. bind resolves each child by id in a fixed order and builds the binding only when all three
 * are found.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class DialogAppFeedbackBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RatingBar appRate;

    public final EditText edtFeedBack;

    public final Button sendFeedback;

    private DialogAppFeedbackBinding(LinearLayout rootView, RatingBar appRate, EditText edtFeedBack,
                                     Button sendFeedback) {
        this.rootView = rootView;
        this.appRate = appRate;
        this.edtFeedBack = edtFeedBack;
        this.sendFeedback = sendFeedback;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogAppFeedbackBinding bind(View rootView) {

        // id always holds the most recent lookup, so after a break it names the view that was
        // missing. For example, if edtFeedBack is absent, the exception carries the resource name
        // ending in id/edtFeedBack, and sendFeedback is never looked up.
        int id;
        missingId: {
            id = R.id.app_rate;
            RatingBar appRate = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (appRate == null) {
                break missingId;
            }

            id = R.id.edtFeedBack;
            EditText edtFeedBack = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtFeedBack == null) {
                break missingId;
            }

            id = R.id.sendFeedback;
            Button sendFeedback = (Button) ViewBindings.findChildViewById(rootView, id);
            if (sendFeedback == null) {
                break missingId;
            }

            return new DialogAppFeedbackBinding((LinearLayout) rootView, appRate, edtFeedBack,
                    sendFeedback);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogAppFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAppFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater apply the parent's layout params to
        // the root, while the addView below decides whether it is attached; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_app_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
