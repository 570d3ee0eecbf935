/*
 * Binds the fragment_movie_site_all layout, whose root is a LinearLayout, to fields for a
 * ClearInputEditText, a RecyclerView, a SwipeRefreshLayout, a SwitchButton and four TextViews.
 * Both inflate overloads end in bind, and bind can also be called on an existing root. bind checks
 * eight child ids in order and throws for the first id it cannot find. It treats the root itself
 * as lyMain instead of searching for it.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.metasteam.cn.R;
import com.studio.framework.widget.edittext.ClearInputEditText;


public final class FragmentMovieSiteAllBinding implements ViewBinding {
  /**
   * Same object as lyMain; both come from the root passed to bind.
   */
  private final LinearLayout rootView;

  public final TextView cleanAllBtn;

  public final TextView cleanFailBtn;

  public final ClearInputEditText edtSearch;

  /**
   * Not a separate child: this holds the root view itself, so lyMain and getRoot() act on one
   * LinearLayout.
   */
  public final LinearLayout lyMain;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView searchSettingTv;

  public final SwitchButton switchBtn;

  public final TextView tagSettingTv;

  private FragmentMovieSiteAllBinding(LinearLayout rootView,
      TextView cleanAllBtn, TextView cleanFailBtn,
      ClearInputEditText edtSearch, LinearLayout lyMain,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TextView searchSettingTv, SwitchButton switchBtn,
      TextView tagSettingTv) {
    this.rootView = rootView;
    this.cleanAllBtn = cleanAllBtn;
    this.cleanFailBtn = cleanFailBtn;
    this.edtSearch = edtSearch;
    this.lyMain = lyMain;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchSettingTv = searchSettingTv;
    this.switchBtn = switchBtn;
    this.tagSettingTv = tagSettingTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMovieSiteAllBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root detached, with no container to build its layout params from.
    return inflate(inflater, null, false);
  }

  public static FragmentMovieSiteAllBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent, if any, only shapes layout params. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_movie_site_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMovieSiteAllBinding bind(View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // After a break, id still names the view whose lookup failed, and the code after the block
      // turns it into the exception message.
      id = R.id.clean_all_btn;
      TextView cleanAllBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.clean_all_btn);
      if (cleanAllBtn == null) {
        break missingId;
      }

      id = R.id.clean_fail_btn;
      TextView cleanFailBtn =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.clean_fail_btn);
      if (cleanFailBtn == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      ClearInputEditText edtSearch =
          (ClearInputEditText) ViewBindings.findChildViewById(rootView, R.id.edtSearch);
      if (edtSearch == null) {
        break missingId;
      }

      // lyMain is the root itself rather than a lookup result. This cast runs before the remaining
      // lookups, so a root of another type throws ClassCastException even when a later child is
      // also missing.
      LinearLayout lyMain = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_setting_tv;
      TextView searchSettingTv =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.search_setting_tv);
      if (searchSettingTv == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchButton switchBtn =
          (SwitchButton) ViewBindings.findChildViewById(rootView, R.id.switch_btn);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tag_setting_tv;
      TextView tagSettingTv =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.tag_setting_tv);
      if (tagSettingTv == null) {
        break missingId;
      }

      // The first argument and lyMain are the same root object, cast twice.
      return new FragmentMovieSiteAllBinding((LinearLayout) rootView, cleanAllBtn, cleanFailBtn,
          edtSearch, lyMain, recyclerView, refreshLayout, searchSettingTv, switchBtn, tagSettingTv);
    }
    // With, for example, tag_setting_tv absent, every earlier lookup succeeded, and the message
    // ends in id/tag_setting_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
