/*
 * Binds the fragment_magic_indicator_list layout: its LinearLayout root, which doubles as the
 * lyMain field, plus a top layout, a MagicIndicator, a RecyclerView and a SwipeRefreshLayout. bind
 * casts the root first, then resolves the four children in order. It returns a binding only when
 * all are present, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;


public final class FragmentMagicIndicatorListBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, so lyMain and getRoot return one view.
     */
    public final LinearLayout lyMain;

    public final LinearLayout lyTop;

    public final MagicIndicator magicTheme;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    private FragmentMagicIndicatorListBinding(LinearLayout rootView, LinearLayout lyMain,
            LinearLayout lyTop, MagicIndicator magicTheme, RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.lyMain = lyMain;
        this.lyTop = lyTop;
        this.magicTheme = magicTheme;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMagicIndicatorListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMagicIndicatorListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_magic_indicator_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMagicIndicatorListBinding bind(View rootView) {
        // the root view itself is the ly_main layout
        LinearLayout lyMain = (LinearLayout) rootView;
        // The root cast above runs before any lookup, so a root that is not a LinearLayout fails
        // with ClassCastException even when every child exists.
        int id;
        id = R.id.ly_top;
        LinearLayout lyTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (lyTop != null) {
            id = R.id.magic_theme;
            MagicIndicator magicTheme = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (magicTheme != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.refreshLayout;
                    // refreshLayout here is a SwipeRefreshLayout; a view of any other class at
                    // that id makes the cast throw.
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                    if (refreshLayout != null) {
                        // The cast of rootView is repeated and yields the same reference already
                        // stored in lyMain.
                        return new FragmentMagicIndicatorListBinding((LinearLayout) rootView, lyMain, lyTop, magicTheme, recyclerView, refreshLayout);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; lyMain needs no check because
        // it is the root passed in.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
