/*
 * Provides typed fields for the dialog_love_ad layout: two text views, an animation view and a
 * TyperTextView title under a LinearLayout root. inflate produces the tree detached, attaches it
 * only on request, and then calls bind. bind checks the four ids in declaration order and
 * constructs the binding only after all of them are found.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.hanks.htextview.typer.TyperTextView;
import com.metasteam.cn.R;


public final class DialogLoveAdBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView adBtn;

    public final LottieAnimationView animationView;

    public final TextView closeTv;

    public final TyperTextView title;

    private DialogLoveAdBinding(LinearLayout rootView, TextView adBtn,
                                LottieAnimationView animationView, TextView closeTv, TyperTextView title) {
        this.rootView = rootView;
        this.adBtn = adBtn;
        this.animationView = animationView;
        this.closeTv = closeTv;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogLoveAdBinding bind(View rootView) {

        // The labeled block lets each failed lookup jump straight to the single throw below, with
        // id still set to that lookup. Only the first missing view is reported, and later ids are
        // never tried.
        int id;
        missingId: {
            id = R.id.adBtn;
            TextView adBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adBtn == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.closeTv;
            TextView closeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (closeTv == null) {
                break missingId;
            }

            id = R.id.title;
            // The title must be declared as a TyperTextView in the layout. A plain TextView with
            // this id would be found but would fail the cast before the null check.
            TyperTextView title = (TyperTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogLoveAdBinding((LinearLayout) rootView, adBtn, animationView, closeTv,
                    title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogLoveAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLoveAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false applies the parent's layout params; the
        // explicit addView then attaches the root only when asked.
        View root = inflater.inflate(R.layout.dialog_love_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
