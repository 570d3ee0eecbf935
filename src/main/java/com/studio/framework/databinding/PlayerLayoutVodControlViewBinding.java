/*
 * Binds the on-demand playback control layout, exposing fifteen child views through typed final
 * fields. These are eight text views, three images, two LinearLayouts, a ProgressBar and a
 * SeekBar. inflate produces the tree and hands its root to bind. bind fetches every child by id in
 * a fixed order, casting each to its widget type and the root to FrameLayout. The first id that
 * cannot be found ends the lookup and is reported by name in a NullPointerException, so no partly
 * filled instance is ever built.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class PlayerLayoutVodControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView changePlayerCore;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout lyFullController;

  @NonNull
  public final ImageView playNext;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView shareWeb;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvChangeSource;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSwitchVideo;

  /**
   * Parameters follow the field order and are assigned one to one. Eight of them are TextViews and
   * two are LinearLayouts, so the call in bind must keep the same order; the compiler will not
   * catch two same-typed arguments swapped.
   */
  private PlayerLayoutVodControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull TextView changePlayerCore, @NonNull TextView currTime,
      @NonNull ImageView fullscreen, @NonNull ImageView ivPlay,
      @NonNull LinearLayout lyFullController, @NonNull ImageView playNext,
      @NonNull SeekBar seekBar, @NonNull TextView shareWeb, @NonNull TextView totalTime,
      @NonNull TextView tvChangeSource, @NonNull TextView tvScale, @NonNull TextView tvSpeed,
      @NonNull TextView tvSwitchVideo) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.changePlayerCore = changePlayerCore;
    this.currTime = currTime;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.lyFullController = lyFullController;
    this.playNext = playNext;
    this.seekBar = seekBar;
    this.shareWeb = shareWeb;
    this.totalTime = totalTime;
    this.tvChangeSource = tvChangeSource;
    this.tvScale = tvScale;
    this.tvSpeed = tvSpeed;
    this.tvSwitchVideo = tvSwitchVideo;
  }

  /**
   * Returns the FrameLayout root given to bind. The fifteen child fields all live inside this
   * tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A common entry point for a control overlay that is built and then either returned detached or
   * added to parent at once.
   */
  @NonNull
  public static PlayerLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated top view; with true the inflater would
    // return parent, and the FrameLayout cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.player_layout_vod_control_view, parent, false);
    // A null parent with attachToParent true fails on this call, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses an id from the layout resource, mixing snake_case and camelCase names.
   * Renaming an id in the layout requires the matching change here.
   */
  @NonNull
  public static PlayerLayoutVodControlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The order of the blocks below decides which id is reported when more than one child is
    // absent, because only the first failure is seen.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      // Each cast assumes the layout declares that id with a compatible widget type; a mismatch
      // throws ClassCastException rather than the missing-view error.
      ProgressBar bottomProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.changePlayerCore;
      TextView changePlayerCore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changePlayerCore == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.lyFullController;
      LinearLayout lyFullController = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyFullController == null) {
        break missingId;
      }

      id = R.id.playNext;
      ImageView playNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playNext == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // Example: if every id up to playNext resolves but seekBar is missing, the block exits here
      // with id set to R.id.seekBar. shareWeb through tv_switch_video are then skipped.
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.shareWeb;
      TextView shareWeb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareWeb == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_change_source;
      TextView tvChangeSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSource == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_switch_video;
      TextView tvSwitchVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchVideo == null) {
        break missingId;
      }

      // Only reachable after all fifteen lookups returned non-null, which is what backs the
      // NonNull annotations on the fields.
      return new PlayerLayoutVodControlViewBinding((FrameLayout) rootView, bottomContainer,
          bottomProgress, changePlayerCore, currTime, fullscreen, ivPlay, lyFullController,
          playNext, seekBar, shareWeb, totalTime, tvChangeSource, tvScale, tvSpeed, tvSwitchVideo);
    }
    // getResourceName turns the stored int id into its full resource name so the error shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
