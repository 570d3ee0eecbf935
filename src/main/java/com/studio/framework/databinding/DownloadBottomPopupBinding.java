/*
 * Gives typed access to the download_bottom_popup layout: two buttons, a title text, a
 * RecyclerView and a SwipeRefreshLayout inside a LinearLayout root. inflate builds the tree
 * without attaching it, adds it to parent only on request, and passes it to bind. bind looks up
 * the five ids in order and builds the binding only when all are present, so every public field is
 * non-null.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class DownloadBottomPopupBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button allDownload;

    public final Button downloadManager;

    public final TextView popupTitle;

    /**
     * Found by its own id under the root, however deeply it is nested, independently of
     * refreshLayout.
     */
    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    private DownloadBottomPopupBinding(LinearLayout rootView, Button allDownload,
                                       Button downloadManager, TextView popupTitle, RecyclerView recyclerView,
                                       SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.allDownload = allDownload;
        this.downloadManager = downloadManager;
        this.popupTitle = popupTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DownloadBottomPopupBinding bind(View rootView) {

        // The first null lookup breaks out with id set to that lookup. For example, with the
        // buttons and title present but recyclerView absent, the message names recyclerView and
        // refreshLayout is skipped.
        int id;
        missingId: {
            id = R.id.allDownload;
            Button allDownload = (Button) ViewBindings.findChildViewById(rootView, id);
            if (allDownload == null) {
                break missingId;
            }

            id = R.id.downloadManager;
            Button downloadManager = (Button) ViewBindings.findChildViewById(rootView, id);
            if (downloadManager == null) {
                break missingId;
            }

            id = R.id.popup_title;
            TextView popupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (popupTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new DownloadBottomPopupBinding((LinearLayout) rootView, allDownload, downloadManager,
                    popupTitle, recyclerView, refreshLayout);
        }
        // getResourceName turns the int id into a readable name of the form package:id/entry, so
        // the error identifies the mismatched view without a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Short form for a detached tree: with no parent, no parent layout params are applied and
     * nothing is attached.
     */
    public static DownloadBottomPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DownloadBottomPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.download_bottom_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
