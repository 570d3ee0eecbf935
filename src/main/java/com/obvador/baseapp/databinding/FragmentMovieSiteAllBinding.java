/*
 * Binds the fragment_movie_site_all layout to typed view fields. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each required child by id, then either
 * builds the binding or throws with the name of the first id it could not find. The root
 * LinearLayout also serves as lyMain, so getRoot() and lyMain return the same view. Every field is
 * final and set only through the private constructor, so any binding that is returned is fully
 * populated.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.metasteam.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.CommonUtil2;

public final class FragmentMovieSiteAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cleanAllBtn;

  @NonNull
  public final TextView cleanFailBtn;

  @NonNull
  public final LinearLayout lyMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwitchButton switchBtn;

  private FragmentMovieSiteAllBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cleanAllBtn, @NonNull TextView cleanFailBtn,
      @NonNull LinearLayout lyMain, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SwitchButton switchBtn) {
    this.rootView = rootView;
    this.cleanAllBtn = cleanAllBtn;
    this.cleanFailBtn = cleanFailBtn;
    this.lyMain = lyMain;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieSiteAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the inflated root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieSiteAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens only in the branch below;
    // the parent is still passed so it can shape layout params. A true attachToParent with a null
    // parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_movie_site_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieSiteAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that came back null.
    // If clean_all_btn and clean_fail_btn are both absent, the message names clean_all_btn because
    // it is checked first.
    missingId: {
      id = R.id.clean_all_btn;
      TextView cleanAllBtn = (TextView) CommonUtil2.findView(rootView, id);
      if (cleanAllBtn == null) {
        break missingId;
      }

      id = R.id.clean_fail_btn;
      TextView cleanFailBtn = (TextView) CommonUtil2.findView(rootView, id);
      if (cleanFailBtn == null) {
        break missingId;
      }

      // lyMain is the root itself rather than a child lookup, so the cast throws
      // ClassCastException when the layout root is not a LinearLayout.
      LinearLayout lyMain = (LinearLayout) rootView;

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

      id = R.id.switch_btn;
      SwitchButton switchBtn = (SwitchButton) CommonUtil2.findView(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      return new FragmentMovieSiteAllBinding((LinearLayout) rootView, cleanAllBtn, cleanFailBtn,
          lyMain, recyclerView, refreshLayout, switchBtn);
    }
    // The failing numeric id is turned into its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
