/*
 * Binds the activity_movie_vip layout, a LinearLayout root with seven required child views. Among
 * them are a Material FloatingActionButton and a FrameLayout named container; unlike the
 * top-screen binding, there is no search button field, but there is an extra TextView named addTv.
 * inflate inflates without attaching, optionally adds the root to a parent, and then calls bind.
 * bind looks the views up in a fixed order, building the binding only if every one is found. A
 * miss throws a NullPointerException whose message holds the full name of the first missing ID.
 */
package com.obvador.baseapp.databinding;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class ActivityMovieVipBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout and returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout lySource;

  @NonNull
  public final RelativeLayout searchLy;

  /**
   * A FloatingActionButton from the Material library; bind's cast requires the layout's
   * setting_btn to be that class or a subclass.
   */
  @NonNull
  public final FloatingActionButton settingBtn;

  @NonNull
  public final TextView sourceTv;

  /**
   * Called only by bind after every lookup returned non-null, which is what lets all fields be
   * final and non-null without checks here.
   */
  private ActivityMovieVipBinding(@NonNull LinearLayout rootView, @NonNull TextView addTv,
      @NonNull ImageButton backBtn, @NonNull FrameLayout container, @NonNull LinearLayout lySource,
      @NonNull RelativeLayout searchLy, @NonNull FloatingActionButton settingBtn,
      @NonNull TextView sourceTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.backBtn = backBtn;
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
    // No parent and no attaching, so the caller must add the returned root to the view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attaching off. When a parent is given, it is used only to
    // build layout params; the addView below does the attaching, and requires parent to be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_movie_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieVipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves id set to the view that
    // was missing. With add_tv and back_btn found but container absent, the message names
    // container and the later IDs are never checked.
    missingId: {
      id = R.id.add_tv;
      TextView addTv = (TextView) CommonUtil2.findChildView(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = (ImageButton) CommonUtil2.findChildView(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) CommonUtil2.findChildView(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ly_source;
      LinearLayout lySource = (LinearLayout) CommonUtil2.findChildView(rootView, id);
      if (lySource == null) {
        break missingId;
      }

      id = R.id.search_ly;
      RelativeLayout searchLy = (RelativeLayout) CommonUtil2.findChildView(rootView, id);
      if (searchLy == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      // A null result here means setting_btn was not found, and a view of another class makes the
      // cast throw ClassCastException instead.
      FloatingActionButton settingBtn = (FloatingActionButton) CommonUtil2.findChildView(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.source_tv;
      TextView sourceTv = (TextView) CommonUtil2.findChildView(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      // All seven views are present at this point; the remaining risk is the LinearLayout cast of
      // the root, which throws ClassCastException for any other root type.
      return new ActivityMovieVipBinding((LinearLayout) rootView, addTv, backBtn, container,
          lySource, searchLy, settingBtn, sourceTv);
    }
    // getResourceName yields the package:type/entry form of the failing ID, so the message names a
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
