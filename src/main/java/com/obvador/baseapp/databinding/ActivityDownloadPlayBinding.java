/*
 * Binds the download playback screen: a CoordinatorLayout root with a MetaStandardVideoPlayer, a
 * detail title text, a speed row with its text, a RecyclerView, a second title text and a Toolbar
 * with its own title. Callers inflate through inflate or hand an existing view to bind, which
 * resolves eight ids in a fixed order and builds the binding only when all of them are present.
 * The first id that resolves to null is reported by resource name in a NullPointerException; later
 * ids are not checked in that case.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.baseapp.gsy.video.MetaStandardVideoPlayer;
import com.metasteam.cn.R;

import unnamed.CommonUtil2;
import unnamed.hv2;

public final class ActivityDownloadPlayBinding implements hv2 {
  private final CoordinatorLayout rootView;

  /**
   * Bound from detail_player and typed as the project's MetaStandardVideoPlayer, so the layout
   * must declare that class for the cast in bind to succeed.
   */
  public final MetaStandardVideoPlayer detailPlayer;

  public final TextView detailTitle;

  public final LinearLayout lySpeed;

  public final RecyclerView recyclerView;

  public final TextView speedTv;

  public final TextView title1Tv;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  private ActivityDownloadPlayBinding(CoordinatorLayout rootView,
      MetaStandardVideoPlayer detailPlayer, TextView detailTitle,
      LinearLayout lySpeed, RecyclerView recyclerView,
      TextView speedTv, TextView title1Tv, Toolbar toolbar,
      TextView toolbarTitle) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
    this.detailTitle = detailTitle;
    this.lySpeed = lySpeed;
    this.recyclerView = recyclerView;
    this.speedTv = speedTv;
    this.title1Tv = title1Tv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityDownloadPlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added at the end of parent's children before bind
   * runs. A bind failure therefore still leaves it attached.
   */
  public static ActivityDownloadPlayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDownloadPlayBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookup order decides which name the exception reports: if both detail_player and toolbar
      // are absent, only detail_player is named.
      id = R.id.detail_player;
      MetaStandardVideoPlayer detailPlayer =
          (MetaStandardVideoPlayer) CommonUtil2.findView(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = (TextView) CommonUtil2.findView(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.ly_speed;
      LinearLayout lySpeed = (LinearLayout) CommonUtil2.findView(rootView, id);
      if (lySpeed == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) CommonUtil2.findView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      TextView speedTv = (TextView) CommonUtil2.findView(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.title1_tv;
      TextView title1Tv = (TextView) CommonUtil2.findView(rootView, id);
      if (title1Tv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) CommonUtil2.findView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) CommonUtil2.findView(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The CoordinatorLayout cast assumes the layout's root type; every child field has passed
      // its null check by this point.
      return new ActivityDownloadPlayBinding((CoordinatorLayout) rootView, detailPlayer,
          detailTitle, lySpeed, recyclerView, speedTv, title1Tv, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
