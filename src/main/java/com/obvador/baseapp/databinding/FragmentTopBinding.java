/*
 * Binds the fragment_top layout to a MagicIndicator, a RecyclerView and a SmartRefreshLayout. The
 * inflate overloads inflate the layout and pass its root to bind. bind checks the three children
 * in order and either returns a complete binding or throws naming the first missing id. lyMain is
 * the root LinearLayout itself, so it and getRoot() refer to the same view.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.CommonUtil2;

public final class FragmentTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyMain;

  @NonNull
  public final MagicIndicator magicTheme;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyMain,
      @NonNull MagicIndicator magicTheme, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.lyMain = lyMain;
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
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied and nothing is attached, so the root receives no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, where a true flag with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.fragment_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the root itself, cast without a lookup or null check, so it cannot trigger the
      // missing-view path; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout lyMain = (LinearLayout) rootView;

      // Because id is set before each lookup, a break reports the failing view; with magic_theme
      // and refreshLayout both missing, magic_theme is named.
      id = R.id.magic_theme;
      MagicIndicator magicTheme = (MagicIndicator) CommonUtil2.findView(rootView, id);
      if (magicTheme == null) {
        break missingId;
      }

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

      return new FragmentTopBinding((LinearLayout) rootView, lyMain, magicTheme, recyclerView,
          refreshLayout);
    }
    // The failing id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
