/*
 * Binds the fragment_local_media layout to its LinearLayout root, a chooseBtn text view and a
 * MetaVideoView player. inflate feeds the new root to bind, which requires both children and
 * throws a NullPointerException naming the first one missing.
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
import com.studio.framework.player.dk.view.MetaVideoView;


public final class FragmentLocalMediaBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView chooseBtn;

    public final MetaVideoView detailPlayer;

    /**
     * Private, reached only from bind after both views have passed their null checks.
     */
    private FragmentLocalMediaBinding(LinearLayout rootView, TextView chooseBtn,
            MetaVideoView detailPlayer) {
        this.rootView = rootView;
        this.chooseBtn = chooseBtn;
        this.detailPlayer = detailPlayer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLocalMediaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLocalMediaBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.fragment_local_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLocalMediaBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing one can be reported
        int id;
        id = R.id.chooseBtn;
        TextView chooseBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (chooseBtn != null) {
            id = R.id.detail_player;
            MetaVideoView detailPlayer = (MetaVideoView) ViewBindings.findChildViewById(rootView, id);
            if (detailPlayer != null) {
                // The root is cast to LinearLayout only after both children are found.
                return new FragmentLocalMediaBinding((LinearLayout) rootView, chooseBtn, detailPlayer);
            }
        }
        // If chooseBtn is missing, id is still R.id.chooseBtn and detail_player is never looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
