/*
 * Holds typed references to the fragment_zhibo layout: its LinearLayout root, two RecyclerViews
 * and a SwipeRefreshLayout. bind takes the root itself as lyMain and looks up the other three by
 * ID, so rootView and lyMain end up as the same object. inflate builds the tree first and then
 * calls bind. Any missing child ID aborts with a NullPointerException naming it.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class FragmentZhiboBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set in bind from the root rather than from an ID lookup.
   */
  @NonNull
  public final LinearLayout lyMain;

  @NonNull
  public final RecyclerView recyclerCatalog;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentZhiboBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyMain,
      @NonNull RecyclerView recyclerCatalog, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.lyMain = lyMain;
    this.recyclerCatalog = recyclerCatalog;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhiboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root. Attaching happens through
    // addView only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zhibo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhiboBinding bind(@NonNull View rootView) {
    // No ID is recorded for lyMain because it cannot be missing, so the first possible break comes
    // from recyclerCatalog.
    int id;
    missingId: {
      // The root view itself is the main layout.
      LinearLayout lyMain = (LinearLayout) rootView;

      // findChildViewById searches only below the root, which is why lyMain is not looked up by
      // ID. For example, if recyclerCatalog exists but recyclerView does not, id equals
      // R.id.recyclerView at the break and that name is reported.
      id = R.id.recyclerCatalog;
      RecyclerView recyclerCatalog = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerCatalog);
      if (recyclerCatalog == null) {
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

      return new FragmentZhiboBinding((LinearLayout) rootView, lyMain, recyclerCatalog, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
