/*
 * Binds activity_download_play, a CoordinatorLayout root with nine views found by ID: a
 * MetaVideoView, a toolbar and its title, a RecyclerView, a LinearLayout row and several
 * TextViews. inflate builds the tree and passes the root to bind, which looks up each ID in turn
 * and builds the holder only when all are present. The first absent ID stops the lookups and is
 * reported by name in a NullPointerException.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;
import com.studio.framework.player.dk.view.MetaVideoView;


/**
 * Every field is final and non-null once constructed, so callers can use them without null checks.
 */
public final class ActivityDownloadPlayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView changePlayerCore;

  /**
   * Typed as MetaVideoView rather than a plain View, so the view under detail_player must be that
   * class or bind fails its cast.
   */
  @NonNull
  public final MetaVideoView detailPlayer;

  @NonNull
  public final TextView detailTitle;

  /**
   * Looked up from the root like every other field, not through another field.
   */
  @NonNull
  public final LinearLayout lySpeed;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final TextView title1Tv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityDownloadPlayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView changePlayerCore, @NonNull MetaVideoView detailPlayer,
      @NonNull TextView detailTitle, @NonNull LinearLayout lySpeed,
      @NonNull RecyclerView recyclerView, @NonNull TextView speedTv, @NonNull TextView title1Tv,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.changePlayerCore = changePlayerCore;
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
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params during inflation; attaching happens below,
    // and only if requested.
    View root = inflater.inflate(R.layout.activity_download_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Nine lookups share one exit: each null breaks out of this block with id naming the view just
    // tried, so the later lookups are skipped.
    missingId: {
      id = R.id.changePlayerCore;
      TextView changePlayerCore =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.changePlayerCore);
      if (changePlayerCore == null) {
        break missingId;
      }

      id = R.id.detail_player;
      MetaVideoView detailPlayer =
          (MetaVideoView) ViewBindings.findChildViewById(rootView, R.id.detail_player);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_title);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.ly_speed;
      LinearLayout lySpeed =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly_speed);
      if (lySpeed == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      TextView speedTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.speed_tv);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.title1_tv;
      TextView title1Tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.title1_tv);
      if (title1Tv == null) {
        break missingId;
      }

      // toolbar and toolbar_title are found independently; if the toolbar is missing, its title is
      // never searched for and the message names toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout here, after all lookups, so a wrong root type
      // surfaces only once every child has been found.
      return new ActivityDownloadPlayBinding((CoordinatorLayout) rootView, changePlayerCore,
          detailPlayer, detailTitle, lySpeed, recyclerView, speedTv, title1Tv, toolbar,
          toolbarTitle);
    }
    // For example, a layout without speed_tv yields a message ending in id/speed_tv, since that is
    // the value id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
