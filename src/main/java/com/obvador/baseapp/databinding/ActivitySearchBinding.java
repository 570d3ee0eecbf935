/*
 * Binds the activity_search layout, a FrameLayout root holding three required views: a
 * RecyclerView, a SmartRefreshLayout and a MaterialSearchBar from external libraries. inflate
 * creates the tree and calls bind. bind finds each view by ID in that order and either returns a
 * fully populated binding or throws a NullPointerException naming the first missing ID.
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

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.metasteam.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.CommonUtil2;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout here, while the detail binding uses the same refreshLayout ID for a
   * NestedScrollView; the cast in bind follows this layout only.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MaterialSearchBar searchBar;

  /**
   * Only bind reaches this constructor, and only after all three lookups succeeded.
   */
  private ActivitySearchBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MaterialSearchBar searchBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off during inflation and done by addView below, so attachToParent set to
    // true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the error path with id still set to the failed ID. For example, with
    // recyclerView found and refreshLayout missing, the message names refreshLayout and searchBar
    // is never looked up.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) CommonUtil2.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) CommonUtil2.findChildView(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchBar;
      MaterialSearchBar searchBar = (MaterialSearchBar) CommonUtil2.findChildView(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the children are found, so a root of another
      // type fails here with ClassCastException.
      return new ActivitySearchBinding((FrameLayout) rootView, recyclerView, refreshLayout,
          searchBar);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
