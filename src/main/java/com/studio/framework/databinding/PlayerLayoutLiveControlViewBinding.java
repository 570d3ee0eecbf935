/*
 * Binds the player_layout_live_control_view layout: a FrameLayout root with a bottom LinearLayout
 * container, three image views for fullscreen, play and refresh, and a switch-video text view.
 * inflate builds the view tree and passes its root to bind, which resolves the five children in
 * the order they are declared. bind builds the holder only when all five are found. The first
 * missing child ends the lookups and is named, by resource name, in a thrown NullPointerException.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;

import unnamed.ViewUtils;

public final class PlayerLayoutLiveControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvSwitchVideo;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private PlayerLayoutLiveControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView fullscreen,
      @NonNull ImageView ivPlay, @NonNull ImageView ivRefresh, @NonNull TextView tvSwitchVideo) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.ivRefresh = ivRefresh;
    this.tvSwitchVideo = tvSwitchVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutLiveControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLayoutLiveControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout parameters for the root. attachToRoot stays
    // false, so the returned view is the inflated root itself.
    View root = inflater.inflate(R.layout.player_layout_live_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutLiveControlViewBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup keeps it pointing at the latest attempt, which is the failed
    // one when a break exits the block.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = (ImageView) ViewUtils.findChildViewById(id, rootView);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewUtils.findChildViewById(id, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = (ImageView) ViewUtils.findChildViewById(id, rootView);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tv_switch_video;
      TextView tvSwitchVideo = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (tvSwitchVideo == null) {
        break missingId;
      }

      return new PlayerLayoutLiveControlViewBinding((FrameLayout) rootView, bottomContainer,
          fullscreen, ivPlay, ivRefresh, tvSwitchVideo);
    }
    // Resolves id to a name of the form package:id/entry; for example, it ends in id/iv_refresh
    // when that image view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
