/*
 * Gives typed access to the activity_movie_list layout: a LinearLayout root holding two
 * ImageButtons, a RelativeLayout, a TextView, a TabLayout and a ViewPager2. inflate builds the
 * tree and calls bind. bind fetches the six children in a fixed order and either returns a fully
 * populated instance or throws, naming the first id it could not find.
 */
package com.studio.framework.databinding;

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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.metasteam.cn.R;


public final class ActivityMovieListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final RelativeLayout searchLy;

  /**
   * tab and viewpager are bound as independent views; nothing in this binding links the TabLayout
   * to the ViewPager2.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Reached only from bind, after all six views have passed their null checks.
   */
  private ActivityMovieListBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull ImageButton searchBtn, @NonNull RelativeLayout searchLy, @NonNull TabLayout tab,
      @NonNull TextView titleTv, @NonNull ViewPager2 viewpager) {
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

  @NonNull
  public static ActivityMovieListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so the return value is the layout's root; attaching is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_movie_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieListBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so the throw after it can still see the id that failed.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageButton searchBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_ly;
      RelativeLayout searchLy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLy == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMovieListBinding((LinearLayout) rootView, backBtn, searchBtn, searchLy,
          tab, titleTv, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the failing id's resource name, for example id/viewpager when only the
    // ViewPager2 is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
