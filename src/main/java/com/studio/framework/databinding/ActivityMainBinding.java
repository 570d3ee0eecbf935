/*
 * Binds activity_main, a LinearLayout root with nine views found by ID, including a TabLayout, a
 * ViewPager2, a MarqueeView and search controls. inflate creates the tree and passes it to bind.
 * bind resolves each ID in order and returns the holder once all exist, or throws a
 * NullPointerException with the resource name of the first one absent.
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
import com.sunfusheng.marqueeview.MarqueeView;


public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final LinearLayout meLy;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final RelativeLayout searchLy;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView titleTv;

  /**
   * Kept as a plain View, so any view class under R.id.top is accepted.
   */
  @NonNull
  public final View top;

  /**
   * tab and viewpager are held separately; nothing here connects them, so any pairing happens in
   * the code that uses this binding.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull MarqueeView marqueeView,
      @NonNull LinearLayout meLy, @NonNull ImageButton searchBtn,
      @NonNull RelativeLayout searchLy, @NonNull TabLayout tab, @NonNull TextView titleTv,
      @NonNull View top, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.marqueeView = marqueeView;
    this.meLy = meLy;
    this.searchBtn = searchBtn;
    this.searchLy = searchLy;
    this.tab = tab;
    this.titleTv = titleTv;
    this.top = top;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching only after inflation means a parent passed with attachToParent false is used for
    // layout params alone.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so the exit after this block always knows which view
    // failed.
    missingId: {
      id = R.id.main_layout;
      RelativeLayout mainLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.main_layout);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView =
          (MarqueeView) ViewBindings.findChildViewById(rootView, R.id.marqueeView);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.me_ly;
      LinearLayout meLy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.me_ly);
      if (meLy == null) {
        break missingId;
      }

      // If search_btn is missing, the later search_ly, tab, title_tv, top and viewpager lookups
      // never run.
      id = R.id.search_btn;
      ImageButton searchBtn =
          (ImageButton) ViewBindings.findChildViewById(rootView, R.id.search_btn);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_ly;
      RelativeLayout searchLy =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.search_ly);
      if (searchLy == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top;
      // No cast is needed because the field type is View, so this lookup can fail only by
      // returning null.
      View top = ViewBindings.findChildViewById(rootView, R.id.top);
      if (top == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager =
          (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here
      // even though all nine children were found.
      return new ActivityMainBinding((LinearLayout) rootView, mainLayout, marqueeView, meLy,
          searchBtn, searchLy, tab, titleTv, top, viewpager);
    }
    // For a layout lacking marqueeView, the message ends with id/marqueeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
