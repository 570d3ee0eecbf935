/*
 * Wraps the activity_search layout, a FrameLayout root holding seven required children. These are
 * a back image, two cards, a list with its pull-to-refresh wrapper, a search bar and a count text.
 * inflate creates the tree and delegates to bind, which checks every child in sequence.
 * Construction is private, so bind is the only way to get an instance and every field is non-null
 * once it returns.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.metasteam.cn.R;


public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView lyDouban;

  @NonNull
  public final CardView lySmallVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialSearchBar searchBar;

  @NonNull
  public final TextView smNumTv;

  private ActivitySearchBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull CardView lyDouban, @NonNull CardView lySmallVideo,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull MaterialSearchBar searchBar, @NonNull TextView smNumTv) {
    this.rootView = rootView;
    this.back = back;
    this.lyDouban = lyDouban;
    this.lySmallVideo = lySmallVideo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.smNumTv = smNumTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root's layout attributes be resolved
    // against that parent without adding it. The explicit addView then attaches it only when
    // requested.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // The same id variable is reused for all seven lookups, so after a break it points at the
    // failing one. For example, if back and ly_douban exist but ly_small_video does not, the
    // message names ly_small_video, and recyclerView and the rest are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ly_douban;
      CardView lyDouban = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (lyDouban == null) {
        break missingId;
      }

      id = R.id.ly_small_video;
      CardView lySmallVideo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (lySmallVideo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout and recyclerView are looked up independently by ID, so their nesting in the
      // layout does not matter here; both only need to exist somewhere under rootView.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchBar;
      MaterialSearchBar searchBar =
          (MaterialSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.sm_num_tv;
      TextView smNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smNumTv == null) {
        break missingId;
      }

      // The constructor argument order must match the parameter list exactly. Swapping same-typed
      // arguments such as lyDouban and lySmallVideo would compile but bind the wrong card.
      return new ActivitySearchBinding((FrameLayout) rootView, back, lyDouban, lySmallVideo,
          recyclerView, refreshLayout, searchBar, smNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
