/*
 * Binds the four views of the fragment_duanju_fav_list layout under a FrameLayout root: a
 * FloatingActionButton, a RecyclerView, a SwipeRefreshLayout and a FrameLayout container. inflate
 * builds the tree and calls bind, which checks each id in order and builds the binding only when
 * all four are present.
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


public final class FragmentDuanjuFavListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FloatingActionButton btnTop;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final FrameLayout videoFullContainer;

  /**
   * Only bind calls this, after all four lookups have returned non-null.
   */
  private FragmentDuanjuFavListBinding(FrameLayout rootView, FloatingActionButton btnTop,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, FrameLayout videoFullContainer) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.videoFullContainer = videoFullContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentDuanjuFavListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView.
   */
  public static FragmentDuanjuFavListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, which bind needs;
    // attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_duanju_fav_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDuanjuFavListBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the view being looked up, so a break reports it. For example, without
    // video_full_container, the first three lookups pass, and the message names
    // video_full_container.
    missingId: {
      id = R.id.btnTop;
      FloatingActionButton btnTop = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.btnTop);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.video_full_container;
      FrameLayout videoFullContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.video_full_container);
      if (videoFullContainer == null) {
        break missingId;
      }

      // Reached only with all four views found; the root must also be a FrameLayout or this cast
      // throws.
      return new FragmentDuanjuFavListBinding((FrameLayout) rootView, btnTop, recyclerView,
          refreshLayout, videoFullContainer);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
