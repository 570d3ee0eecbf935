/*
 * Binds the fragment_common layout: a LinearLayout root with an expand toggle text, an
 * ExpandableLayout, catalog and top containers, a MagicIndicator, a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and passes the root to bind. bind checks seven ids
 * in order and throws on the first one absent; a binding is built only when all are present.
 * lyMain is the root itself rather than a looked-up child, so it and getRoot() return one object.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.cachapa.expandablelayout.ExpandableLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.CommonUtil2;

public final class FragmentCommonBinding implements ViewBinding {
  @NonNull
  public final TextView expandButton;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final LinearLayout lyCatalogs;

  @NonNull
  public final LinearLayout lyMain;

  @NonNull
  public final LinearLayout lyTop;

  @NonNull
  public final MagicIndicator magicTheme;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private final LinearLayout rootView;

  private FragmentCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView expandButton,
      @NonNull ExpandableLayout expandableLayout, @NonNull LinearLayout lyCatalogs,
      @NonNull LinearLayout lyMain, @NonNull LinearLayout lyTop,
      @NonNull MagicIndicator magicTheme, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.expandButton = expandButton;
    this.expandableLayout = expandableLayout;
    this.lyCatalogs = lyCatalogs;
    this.lyMain = lyMain;
    this.lyTop = lyTop;
    this.magicTheme = magicTheme;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root returned is the layout's own, which bind
    // then expects to be a LinearLayout.
    View root = inflater.inflate(R.layout.fragment_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.expand_button;
      TextView expandButton = CommonUtil2.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      // The declared variable type sets the expected class. A different view under this id throws
      // ClassCastException here rather than failing the null check.
      ExpandableLayout expandableLayout = CommonUtil2.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.ly_catalogs;
      LinearLayout lyCatalogs = CommonUtil2.findChildViewById(rootView, id);
      if (lyCatalogs == null) {
        break missingId;
      }

      // No id lookup happens here: the root is cast and used as lyMain. A non-LinearLayout root
      // therefore throws ClassCastException once the first three ids have been found.
      LinearLayout lyMain = (LinearLayout) rootView;

      id = R.id.ly_top;
      LinearLayout lyTop = CommonUtil2.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.magic_theme;
      MagicIndicator magicTheme = CommonUtil2.findChildViewById(rootView, id);
      if (magicTheme == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = CommonUtil2.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = CommonUtil2.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentCommonBinding((LinearLayout) rootView, expandButton, expandableLayout,
          lyCatalogs, lyMain, lyTop, magicTheme, recyclerView, refreshLayout);
    }
    // Only the first absent id reaches the message; for example, a layout lacking ly_top and
    // magic_theme reports ly_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
