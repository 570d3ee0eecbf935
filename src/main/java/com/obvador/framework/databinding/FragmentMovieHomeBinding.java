/*
 * Wraps the inflated fragment_movie_home layout, a FrameLayout root with a FloatingActionButton, a
 * RecyclerView and a SwipeRefreshLayout, behind typed final fields. Both inflate overloads end in
 * bind. bind checks the three children in order and only then builds the instance through the
 * private constructor; a missing child ends in a NullPointerException naming it.
 */
package com.obvador.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.metasteam.cn.R;

import unnamed.rg5;
import unnamed.xx5;

public final class FragmentMovieHomeBinding implements rg5 {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FloatingActionButton btnTop;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    private FragmentMovieHomeBinding(@NonNull FrameLayout rootView,
        @NonNull FloatingActionButton btnTop, @NonNull RecyclerView recyclerView,
        @NonNull SwipeRefreshLayout refreshLayout) {
      this.rootView = rootView;
      this.btnTop = btnTop;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentMovieHomeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMovieHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated without attaching, so the returned view is this layout's root, and parent is used
      // only for layout parameters.
      View root = inflater.inflate(R.layout.fragment_movie_home, parent, false);
      // This branch needs a non-null parent; with a null one, addView is called on null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentMovieHomeBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one ends the bind.
      int id;
      missingId: {
        id = R.id.btnTop;
        FloatingActionButton btnTop = xx5.r(rootView, id);
        if (btnTop == null) {
          break missingId;
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = xx5.r(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.refreshLayout;
        SwipeRefreshLayout refreshLayout = xx5.r(rootView, id);
        if (refreshLayout == null) {
          break missingId;
        }

        // The FrameLayout cast comes after all three lookups, so a root of the wrong type fails
        // with ClassCastException rather than with the missing-view message.
        return new FragmentMovieHomeBinding((FrameLayout) rootView, btnTop, recyclerView,
            refreshLayout);
      }
      // Example: if btnTop and recyclerView are found and refreshLayout is null, id still holds
      // R.id.refreshLayout, which the message names.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
