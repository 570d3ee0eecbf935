/*
 * Maps the dialog_lucky_coin layout onto five public view fields under a LinearLayout root: four
 * text views and one image view. Both inflate paths route through bind, so any returned binding
 * has been checked for all five ids. bind tries them in the order adBtn, closeTv, giftIv, giftTv,
 * title and stops at the first one that is absent.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class DialogLuckyCoinBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView adBtn;

    public final TextView closeTv;

    public final ImageView giftIv;

    public final TextView giftTv;

    public final TextView title;

    /**
     * Only bind calls this constructor, and it passes views already checked as non-null, so the
     * fields are set once and are never null.
     */
    private DialogLuckyCoinBinding(LinearLayout rootView, TextView adBtn, TextView closeTv,
                                   ImageView giftIv, TextView giftTv, TextView title) {
        this.rootView = rootView;
        this.adBtn = adBtn;
        this.closeTv = closeTv;
        this.giftIv = giftIv;
        this.giftTv = giftTv;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogLuckyCoinBinding bind(View rootView) {

        // Worked case: with adBtn and closeTv present but giftIv missing, id is R.id.giftIv at the
        // break, the exception names that resource, and giftTv and title are skipped.
        int id;
        missingId: {
            id = R.id.adBtn;
            TextView adBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adBtn == null) {
                break missingId;
            }

            id = R.id.closeTv;
            TextView closeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (closeTv == null) {
                break missingId;
            }

            id = R.id.giftIv;
            ImageView giftIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (giftIv == null) {
                break missingId;
            }

            id = R.id.giftTv;
            TextView giftTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (giftTv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogLuckyCoinBinding((LinearLayout) rootView, adBtn, closeTv, giftIv, giftTv,
                    title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root is detached and receives no parent layout params.
     */
    public static DialogLuckyCoinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLuckyCoinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the inflater returns the layout's own root rather than the
        // parent, which bind needs in order to cast it to LinearLayout.
        View root = inflater.inflate(R.layout.dialog_lucky_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
