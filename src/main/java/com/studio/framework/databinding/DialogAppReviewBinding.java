/*
 * Binds the dialog_app_review layout, whose root is a FrameLayout, to fields for a rating bar, a
 * close text, an animation view and a title. Both inflate overloads end in bind, which looks up
 * the four children by id one after another and throws on the first that is absent, so a returned
 * binding never has a null field.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.metasteam.cn.R;


public final class DialogAppReviewBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RatingBar appRate;

    public final TextView closeTv;

    public final LottieAnimationView loading;

    public final TextView title;

    private DialogAppReviewBinding(FrameLayout rootView, RatingBar appRate, TextView closeTv,
                                   LottieAnimationView loading, TextView title) {
        this.rootView = rootView;
        this.appRate = appRate;
        this.closeTv = closeTv;
        this.loading = loading;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup searches below rootView. A view with the right id but a different class fails
     * with ClassCastException at its cast, not with the missing-id error.
     */
    public static DialogAppReviewBinding bind(View rootView) {

        int id;
        missingId: {
            id = R.id.app_rate;
            RatingBar appRate = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (appRate == null) {
                break missingId;
            }

            id = R.id.closeTv;
            TextView closeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (closeTv == null) {
                break missingId;
            }

            id = R.id.loading;
            LottieAnimationView loading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogAppReviewBinding((FrameLayout) rootView, appRate, closeTv, loading,
                    title);
        }
        // Reached only through a break. The message applies getResourceName to the id of the
        // failed lookup; for example, it names R.id.loading when the rating bar and close text
        // exist but the animation view does not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogAppReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAppReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_app_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
