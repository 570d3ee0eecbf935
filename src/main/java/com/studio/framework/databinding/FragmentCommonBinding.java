/*
 * Binds the fragment_common layout to typed fields for a floating button, a tab indicator, two
 * RecyclerViews and a SwipeRefreshLayout. Its FrameLayout root also serves as the lyMain field.
 * inflate creates the tree and calls bind, which checks the children in order and throws on the
 * first one that is missing.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.metasteam.cn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;


public final class FragmentCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton btnTop;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final FrameLayout lyMain;

  @NonNull
  public final LinearLayout lyTop;

  @NonNull
  public final MagicIndicator magicTheme;

  @NonNull
  public final RecyclerView recyclerDay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentCommonBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton btnTop, @NonNull FrameLayout lyMain,
      @NonNull LinearLayout lyTop, @NonNull MagicIndicator magicTheme,
      @NonNull RecyclerView recyclerDay, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.lyMain = lyMain;
    this.lyTop = lyTop;
    this.magicTheme = magicTheme;
    this.recyclerDay = recyclerDay;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnTop;
      FloatingActionButton btnTop =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      // The root is not looked up by ID because findChildViewById searches only its descendants.
      // The cast fails with ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout lyMain = (FrameLayout) rootView;

      id = R.id.ly_top;
      LinearLayout lyTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.magic_theme;
      MagicIndicator magicTheme = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicTheme == null) {
        break missingId;
      }

      // recyclerDay and recyclerView are both RecyclerViews with separate IDs. If their IDs were
      // swapped in the layout, each field would bind to the other list without any error.
      id = R.id.recyclerDay;
      RecyclerView recyclerDay = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerDay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentCommonBinding((FrameLayout) rootView, btnTop, lyMain, lyTop, magicTheme,
          recyclerDay, recyclerView, refreshLayout);
    }
    // For example, with btnTop present but ly_top absent, the last assignment left id at
    // R.id.ly_top, so the message names ly_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
