/*
 * Holds typed references to the views of the fragment_movie_home layout: a FloatingActionButton, a
 * RecyclerView and a SwipeRefreshLayout under a FrameLayout root. Callers either go through one of
 * the inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up each required child by id and returns a binding only when all of them are
 * found, so a returned instance holds no null field.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.metasteam.cn.R;


public final class FragmentMovieHomeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts it to FrameLayout, so a root
   * of another type fails there.
   */
  private final FrameLayout rootView;

  public final FloatingActionButton btnTop;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  private FragmentMovieHomeBinding(FrameLayout rootView,
      FloatingActionButton btnTop, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentMovieHomeBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static FragmentMovieHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent, when given, only supplies layout params, and
    // the addView below does the attaching. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_movie_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMovieHomeBinding bind(View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing; a
      // layout lacking btnTop ends with a message ending in id/btnTop.
      id = R.id.btnTop;
      FloatingActionButton btnTop =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.btnTop);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast is the last step that can still
      // fail, with ClassCastException.
      return new FragmentMovieHomeBinding((FrameLayout) rootView, btnTop, recyclerView, refreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
