/*
 * Binds the fragment_youguo_video layout to a RecyclerView, a SmartRefreshLayout and a FrameLayout
 * child named videoFullContainer. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the three children in order and either builds the binding or throws naming
 * the first missing id. Unlike the other bindings here, the root is a FrameLayout, and getRoot()
 * returns that type.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.CommonUtil2;

public final class FragmentYouguoVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout videoFullContainer;

  private FragmentYouguoVideoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout videoFullContainer) {
    this.rootView = rootView;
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
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouguoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below attaches only on request, and a true flag with
    // a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_youguo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouguoVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so a break names the view that came back null; with
    // refreshLayout and video_full_container both missing, refreshLayout is reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) CommonUtil2.findView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) CommonUtil2.findView(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.video_full_container;
      // This is a child looked up by id and is distinct from the FrameLayout root, which is cast
      // separately when the binding is built.
      FrameLayout videoFullContainer = (FrameLayout) CommonUtil2.findView(rootView, id);
      if (videoFullContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentYouguoVideoBinding((FrameLayout) rootView, recyclerView, refreshLayout,
          videoFullContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
