/*
 * Binds the main screen: a FrameLayout root containing a RelativeLayout main area, a floating
 * action button, a MarqueeView, a TabLayout, a CustomViewPager, a title text, a search button, a
 * search RelativeLayout, a me_ly LinearLayout and a view with id top. inflate creates the tree,
 * and bind resolves all ten ids in a fixed order, returning a binding only when every one is
 * present. A missing id stops the lookups and is reported by resource name in a
 * NullPointerException.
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

import com.obvador.baseapp.widget.CustomViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.metasteam.cn.R;
import com.sunfusheng.marqueeview.MarqueeView;

import unnamed.CommonUtil2;
import unnamed.hv2;

public final class ActivityMainBinding implements hv2 {
  private final FrameLayout rootView;

  public final FloatingActionButton allBtn;

  /**
   * mainLayout is a child found by id, distinct from the FrameLayout root that getRoot returns.
   */
  public final RelativeLayout mainLayout;

  public final MarqueeView marqueeView;

  public final LinearLayout meLy;

  public final ImageButton searchBtn;

  public final RelativeLayout searchLy;

  public final TabLayout tab;

  public final TextView titleTv;

  /**
   * Kept as a plain View, so any view type under id top satisfies bind.
   */
  public final View top;

  /**
   * CustomViewPager is a project class; the layout must declare it for the cast in bind to hold.
   */
  public final CustomViewPager viewpager;

  private ActivityMainBinding(FrameLayout rootView,
      FloatingActionButton allBtn, RelativeLayout mainLayout,
      MarqueeView marqueeView, LinearLayout meLy,
      ImageButton searchBtn, RelativeLayout searchLy, TabLayout tab,
      TextView titleTv, View top, CustomViewPager viewpager) {
    this.rootView = rootView;
    this.allBtn = allBtn;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only informs layout params at inflation. The root is attached through addView when
   * requested, so bind always receives the layout's own root.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.all_btn;
      FloatingActionButton allBtn = (FloatingActionButton) CommonUtil2.findView(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = (RelativeLayout) CommonUtil2.findView(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = (MarqueeView) CommonUtil2.findView(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.me_ly;
      LinearLayout meLy = (LinearLayout) CommonUtil2.findView(rootView, id);
      if (meLy == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageButton searchBtn = (ImageButton) CommonUtil2.findView(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_ly;
      RelativeLayout searchLy = (RelativeLayout) CommonUtil2.findView(rootView, id);
      if (searchLy == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = (TabLayout) CommonUtil2.findView(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) CommonUtil2.findView(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top;
      // No cast is applied, so only a missing view can fail this step.
      View top = CommonUtil2.findView(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Last lookup: if only viewpager is missing, the nine earlier views are found and then
      // discarded when the exception is thrown.
      id = R.id.viewpager;
      CustomViewPager viewpager = (CustomViewPager) CommonUtil2.findView(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Eleven views reach the constructor: the cast root plus the ten looked-up children.
      return new ActivityMainBinding((FrameLayout) rootView, allBtn, mainLayout, marqueeView, meLy,
          searchBtn, searchLy, tab, titleTv, top, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
