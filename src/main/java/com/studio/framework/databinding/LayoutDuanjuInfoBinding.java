/*
 * Wraps the layout_duanju_info layout: a FrameLayout root and twenty-nine required descendants of
 * mixed types. These are a Button, FrameLayouts, LinearLayouts, ImageViews, TextViews, a
 * ProgressBar, a RatingBar, a SeekBar and a LottieAnimationView. Both inflate overloads inflate
 * the tree detached, attach it when asked, and pass the root to bind. bind resolves the
 * twenty-nine ids one by one in a fixed order and builds an instance only once every lookup has
 * returned a view, so all thirty fields are set for the object's whole life. The class only holds
 * these references and never changes what the views show.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.metasteam.cn.R;


public final class LayoutDuanjuInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button adActionButton;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final LinearLayout errorLy;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final LinearLayout lyVideoInfo;

  @NonNull
  public final ImageView movieBg;

  @NonNull
  public final ImageView movieBgSmall;

  @NonNull
  public final LinearLayout movieLy;

  /**
   * Typed as RatingBar, so callers can read or set its rating without a cast.
   */
  @NonNull
  public final RatingBar movieRate;

  @NonNull
  public final TextView movieRateText;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final TextView next;

  @NonNull
  public final SeekBar seekBar;

  /**
   * show_message and animation_view also appear in the loading dialog layout. Each lookup searches
   * only under this binding's root, so the same id name in another layout does not clash.
   */
  @NonNull
  public final TextView showMessage;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tryAgain;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSwitchVideo;

  @NonNull
  public final TextView userName;

  /**
   * Takes the thirty references in the same order as the fields are declared. bind passes them by
   * position, so swapping two parameters of the same type, such as two TextViews, would compile
   * and silently bind the wrong view.
   */
  private LayoutDuanjuInfoBinding(@NonNull FrameLayout rootView, @NonNull Button adActionButton,
      @NonNull FrameLayout adLayout, @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull TextView currTime, @NonNull TextView durationTv, @NonNull LinearLayout errorLy,
      @NonNull ImageView fullscreen, @NonNull ImageView ivPlay, @NonNull ImageView ivThumb,
      @NonNull FrameLayout loading, @NonNull LinearLayout lyVideoInfo, @NonNull ImageView movieBg,
      @NonNull ImageView movieBgSmall, @NonNull LinearLayout movieLy,
      @NonNull RatingBar movieRate, @NonNull TextView movieRateText, @NonNull TextView movieTitle,
      @NonNull TextView next, @NonNull SeekBar seekBar, @NonNull TextView showMessage,
      @NonNull TextView speedTv, @NonNull TextView title, @NonNull TextView totalTime,
      @NonNull TextView tryAgain, @NonNull TextView tvSpeed, @NonNull TextView tvSwitchVideo,
      @NonNull TextView userName) {
    // Each assignment copies a reference that bind has already checked for null; the constructor
    // does no checks of its own.
    this.rootView = rootView;
    this.adActionButton = adActionButton;
    this.adLayout = adLayout;
    this.animationView = animationView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.durationTv = durationTv;
    this.errorLy = errorLy;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.loading = loading;
    this.lyVideoInfo = lyVideoInfo;
    this.movieBg = movieBg;
    this.movieBgSmall = movieBgSmall;
    this.movieLy = movieLy;
    this.movieRate = movieRate;
    this.movieRateText = movieRateText;
    this.movieTitle = movieTitle;
    this.next = next;
    this.seekBar = seekBar;
    this.showMessage = showMessage;
    this.speedTv = speedTv;
    this.title = title;
    this.totalTime = totalTime;
    this.tryAgain = tryAgain;
    this.tvSpeed = tvSpeed;
    this.tvSwitchVideo = tvSwitchVideo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root narrowed to FrameLayout, overriding ViewBinding's View-typed getRoot.
    return rootView;
  }

  @NonNull
  public static LayoutDuanjuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from the inflater and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDuanjuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, which bind needs to search from.
    View root = inflater.inflate(R.layout.layout_duanju_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDuanjuInfoBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block and is reported below.
    int id;
    missingId: {
      // Ids are resolved in field order, so with several views absent the message names the
      // earliest one. For example, if both next and user_name were missing, next would be
      // reported.
      id = R.id.ad_action_button;
      Button adActionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (adActionButton == null) {
        break missingId;
      }

      // Like every other child here, both ad_action_button and adLayout are required; a layout
      // without either one makes bind throw.
      id = R.id.adLayout;
      FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // A view with this id but a different type fails the cast with ClassCastException rather
      // than the missing-view message.
      id = R.id.animation_view;
      LottieAnimationView animationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // bottom_container and bottom_progress are separate lookups, each starting from rootView, so
      // neither depends on the other being found first.
      id = R.id.bottom_container;
      LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // The cast accepts a ProgressBar or any subclass of it under this id.
      id = R.id.bottom_progress;
      ProgressBar bottomProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.errorLy;
      LinearLayout errorLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorLy == null) {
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

      id = R.id.iv_thumb;
      ImageView ivThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // loading is cast to FrameLayout, so that id must belong to a FrameLayout or a subclass.
      id = R.id.loading;
      FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.ly_video_info;
      LinearLayout lyVideoInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyVideoInfo == null) {
        break missingId;
      }

      // movie_bg and movie_bg_small are two distinct required ImageViews; a layout that drops
      // either one makes bind throw.
      id = R.id.movie_bg;
      ImageView movieBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (movieBg == null) {
        break missingId;
      }

      id = R.id.movie_bg_small;
      ImageView movieBgSmall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (movieBgSmall == null) {
        break missingId;
      }

      id = R.id.movie_ly;
      LinearLayout movieLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (movieLy == null) {
        break missingId;
      }

      id = R.id.movie_rate;
      RatingBar movieRate = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (movieRate == null) {
        break missingId;
      }

      id = R.id.movie_rate_text;
      TextView movieRateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieRateText == null) {
        break missingId;
      }

      id = R.id.movie_title;
      TextView movieTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Id names mix styles here, such as seekBar, speedTv and errorLy beside curr_time. Each is
      // referenced exactly as written, so renaming an id in the layout means changing the matching
      // lookup here.
      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.show_message;
      TextView showMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showMessage == null) {
        break missingId;
      }

      id = R.id.speedTv;
      TextView speedTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.try_again;
      TextView tryAgain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // tv_speed and speedTv are two distinct ids, both required, and both bound as TextViews
      // alongside tv_switch_video.
      id = R.id.tv_switch_video;
      TextView tvSwitchVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchVideo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast comes last, after twenty-nine successful lookups, so a root that is not a
      // FrameLayout fails only here.
      return new LayoutDuanjuInfoBinding((FrameLayout) rootView, adActionButton, adLayout,
          animationView, bottomContainer, bottomProgress, currTime, durationTv, errorLy, fullscreen,
          ivPlay, ivThumb, loading, lyVideoInfo, movieBg, movieBgSmall, movieLy, movieRate,
          movieRateText, movieTitle, next, seekBar, showMessage, speedTv, title, totalTime, tryAgain,
          tvSpeed, tvSwitchVideo, userName);
    }
    // The message uses the id held at the moment of the break, which is the failing lookup because
    // id is reassigned just before each one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
