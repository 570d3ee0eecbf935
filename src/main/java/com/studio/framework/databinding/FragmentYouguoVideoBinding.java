/*
 * Holds typed references to the fragment_youguo_video layout, whose root is a FrameLayout holding
 * a FloatingActionButton, a RecyclerView, a SwipeRefreshLayout and a second FrameLayout. The
 * inflate overloads produce the view tree and pass its root to bind. bind locates the four child
 * IDs in turn and constructs the holder only when all of them exist. getRoot returns a
 * FrameLayout, so the layout's root element must be one.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.metasteam.cn.R;


public final class FragmentYouguoVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton btnTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A FrameLayout separate from the root, found by its own ID. The root itself is not searched, so
   * putting this ID on the root element would not satisfy the lookup.
   */
  @NonNull
  public final FrameLayout videoFullContainer;

  private FragmentYouguoVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton btnTop, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull FrameLayout videoFullContainer) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.videoFullContainer = videoFullContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouguoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouguoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the call returns the inflated root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_youguo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouguoVideoBinding bind(@NonNull View rootView) {
    int id;
    // The checks run btnTop, recyclerView, refreshLayout, video_full_container, and id tracks the
    // current one. If btnTop is missing, the exception names btnTop even when others are missing
    // too.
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

      // rootView is cast to FrameLayout; a root of another type throws ClassCastException here.
      return new FragmentYouguoVideoBinding((FrameLayout) rootView, btnTop, recyclerView,
          refreshLayout, videoFullContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
