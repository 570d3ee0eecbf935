package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


/** Binding for R.layout.web_media_list (WebHistoryListFragment): delete bar, refresh layout, list. */
public final class WebMediaListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView delete;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    private WebMediaListBinding(LinearLayout rootView, TextView delete, SwipeRefreshLayout refreshLayout,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.delete = delete;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WebMediaListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebMediaListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.web_media_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebMediaListBinding bind(View rootView) {
        int id = R.id.delete;
        TextView delete = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (delete != null) {
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    return new WebMediaListBinding((LinearLayout) rootView, delete, refreshLayout, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
