/*
 * Binds the activity_movie_vip layout, a LinearLayout root with eight required child views, into
 * final public fields. The inflate overloads create the tree and then call bind. bind resolves the
 * children one by one and either builds the binding or throws, naming the view it could not find.
 * Callers get either a fully populated binding or an exception, never a binding with absent views.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class ActivityMovieVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout lySource;

  @NonNull
  public final RelativeLayout searchLy;

  @NonNull
  public final TextView settingBtn;

  @NonNull
  public final TextView sourceTv;

  private ActivityMovieVipBinding(@NonNull LinearLayout rootView, @NonNull TextView addTv,
      @NonNull ImageButton backBtn, @NonNull ImageButton btnSearch, @NonNull FrameLayout container,
      @NonNull LinearLayout lySource, @NonNull RelativeLayout searchLy,
      @NonNull TextView settingBtn, @NonNull TextView sourceTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.backBtn = backBtn;
    this.btnSearch = btnSearch;
    this.container = container;
    this.lySource = lySource;
    this.searchLy = searchLy;
    this.settingBtn = settingBtn;
    this.sourceTv = sourceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container: the view is inflated detached and must
    // be placed on screen by the caller, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added afterwards with
    // addView, which gives the same layout params while keeping the returned binding rooted at the
    // inflated view.
    View root = inflater.inflate(R.layout.activity_movie_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order add_tv, back_btn, btn_search, container, ly_source, search_ly,
    // setting_btn, source_tv. id is overwritten before each one, so on a break it identifies
    // exactly the lookup that returned null. If add_tv is missing, none of the later seven are
    // searched and the error names add_tv.
    missingId: {
      id = R.id.add_tv;
      TextView addTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageButton btnSearch = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ly_source;
      LinearLayout lySource = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lySource == null) {
        break missingId;
      }

      id = R.id.search_ly;
      RelativeLayout searchLy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLy == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      // setting_btn is cast to TextView, not a button class, so the layout must declare that ID on
      // a TextView or subclass, or the cast fails.
      TextView settingBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.source_tv;
      TextView sourceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      return new ActivityMovieVipBinding((LinearLayout) rootView, addTv, backBtn, btnSearch,
          container, lySource, searchLy, settingBtn, sourceTv);
    }
    // Converts the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
