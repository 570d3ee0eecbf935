/*
 * Binds the video screen's layout to typed fields. inflate builds the view tree from the layout
 * resource and can add it to a parent, then bind finds the close button, timer view and player
 * view by ID and keeps them with the root. The root FrameLayout also serves as the container
 * field, and bind throws if any child is missing.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;
import com.studio.framework.player.dk.view.TikTokView;
import com.studio.framework.widget.progressbar.timer.CircularTimerView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMetaVideoBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView close;

    /**
     * Same object as rootView, since bind casts the root itself instead of looking up a child.
     */
    public final FrameLayout container;

    public final CircularTimerView progressBar;

    public final TikTokView tiktokView;

    private ActivityMetaVideoBinding(FrameLayout rootView, ImageView close,
            FrameLayout container, CircularTimerView progressBar, TikTokView tiktokView) {
        this.rootView = rootView;
        this.close = close;
        this.container = container;
        this.progressBar = progressBar;
        this.tiktokView = tiktokView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityMetaVideoBinding inflate(LayoutInflater inflater) {
        // With no parent, nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    public static ActivityMetaVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached and adds the view manually, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_meta_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMetaVideoBinding bind(View rootView) {
        // Holds the ID of the latest lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                // Leaving the labeled block skips the constructor and falls through to the throw.
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.progressBar;
            CircularTimerView progressBar = (CircularTimerView) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tiktok_View;
            TikTokView tiktokView = (TikTokView) ViewBindings.findChildViewById(rootView, id);
            if (tiktokView == null) {
                break missingId;
            }

            return new ActivityMetaVideoBinding((FrameLayout) rootView, close, container,
                    progressBar, tiktokView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
