/*
 * Gives typed access to the six required child views of the activity_movie_list layout, whose root
 * is a LinearLayout. inflate creates the view tree and passes it to bind. bind looks each view up
 * by ID in a fixed order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first ID it missed. The pager is the app's CustomViewPager, so
 * the layout's viewpager element must be that class or the cast fails.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvador.baseapp.widget.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class ActivityMovieListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout, so this layout's root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final RelativeLayout searchLy;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final CustomViewPager viewpager;

  private ActivityMovieListBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull ImageButton searchBtn, @NonNull RelativeLayout searchLy, @NonNull TabLayout tab,
      @NonNull TextView titleTv, @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.searchBtn = searchBtn;
    this.searchLy = searchLy;
    this.tab = tab;
    this.titleTv = titleTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated root is attached nowhere and gets no parent-based layout params,
   * so the caller places it, for example through setContentView.
   */
  @NonNull
  public static ActivityMovieListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added with
   * parent.addView after inflating with attaching turned off.
   */
  @NonNull
  public static ActivityMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_movie_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the error path, and id keeps the ID that failed.
    // For example, with back_btn present and search_btn absent, the message names search_btn.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = (ImageButton) CommonUtil2.findChildView(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageButton searchBtn = (ImageButton) CommonUtil2.findChildView(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_ly;
      RelativeLayout searchLy = (RelativeLayout) CommonUtil2.findChildView(rootView, id);
      if (searchLy == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = (TabLayout) CommonUtil2.findChildView(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) CommonUtil2.findChildView(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = (CustomViewPager) CommonUtil2.findChildView(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Every field is known to be non-null here. The LinearLayout cast of the root is the last
      // check and throws ClassCastException if the root is of another type.
      return new ActivityMovieListBinding((LinearLayout) rootView, backBtn, searchBtn, searchLy,
          tab, titleTv, viewpager);
    }
    // The resource name, not the raw integer, goes into the message, so the failing view can be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
