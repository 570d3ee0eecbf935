/*
 * Binds the layout_tiktok_info layout to final fields: a FrameLayout root with 36 required
 * descendants. These are of mixed types: text views, image views, linear and frame layouts, a seek
 * bar, a progress bar, a rating bar, a button and a Lottie animation view. inflate creates the
 * tree and passes its root to bind, which looks up all 36 children by id in a fixed order and
 * throws on the first it cannot find or cannot cast. A returned binding therefore has every field
 * set, and the private constructor only stores what bind found.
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


public final class LayoutTiktokInfoBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. Unlike the 36 public fields it is never looked up; it
   * is only cast from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as Button, so bind's cast fails if the layout puts a plain TextView at
   * ad_action_button.
   */
  @NonNull
  public final Button adActionButton;

  @NonNull
  public final FrameLayout adLayout;

  /**
   * Typed as LottieAnimationView from the com.airbnb.lottie library. The layout must declare that
   * class, or a subclass, at animation_view.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final LinearLayout errorLy;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The tiktok controller binding also looks up iv_thumb and play_btn, with the same R.id
   * constants. Each binding finds its own view only because it searches its own root.
   */
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView line;

  /**
   * A FrameLayout here, whereas the float controller binds the same R.id.loading as a ProgressBar.
   * This cast matches only this layout's element.
   */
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

  @NonNull
  public final RatingBar movieRate;

  @NonNull
  public final TextView movieRateText;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final TextView next;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView playList;

  @NonNull
  public final LinearLayout rightLy;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView showMessage;

  @NonNull
  public final TextView speed;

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
   * Arguments are positional and many share a type, so two swapped TextView arguments would still
   * compile and bind the wrong views. The call in bind must follow this parameter order.
   */
  private LayoutTiktokInfoBinding(@NonNull FrameLayout rootView, @NonNull Button adActionButton,
      @NonNull FrameLayout adLayout, @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull TextView currTime, @NonNull TextView download, @NonNull TextView durationTv,
      @NonNull LinearLayout errorLy, @NonNull ImageView fullscreen, @NonNull ImageView ivPlay,
      @NonNull ImageView ivThumb, @NonNull ImageView like, @NonNull TextView line,
      @NonNull FrameLayout loading, @NonNull LinearLayout lyVideoInfo, @NonNull ImageView movieBg,
      @NonNull ImageView movieBgSmall, @NonNull LinearLayout movieLy, @NonNull RatingBar movieRate,
      @NonNull TextView movieRateText, @NonNull TextView movieTitle, @NonNull TextView next,
      @NonNull ImageView playBtn, @NonNull TextView playList, @NonNull LinearLayout rightLy,
      @NonNull SeekBar seekBar, @NonNull TextView showMessage, @NonNull TextView speed,
      @NonNull TextView speedTv, @NonNull TextView title, @NonNull TextView totalTime,
      @NonNull TextView tryAgain, @NonNull TextView tvSpeed, @NonNull TextView tvSwitchVideo,
      @NonNull TextView userName) {
    // Each assignment copies a reference without checks, since bind has already rejected every
    // null.
    this.rootView = rootView;
    this.adActionButton = adActionButton;
    this.adLayout = adLayout;
    this.animationView = animationView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.download = download;
    this.durationTv = durationTv;
    this.errorLy = errorLy;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.like = like;
    this.line = line;
    this.loading = loading;
    this.lyVideoInfo = lyVideoInfo;
    this.movieBg = movieBg;
    this.movieBgSmall = movieBgSmall;
    this.movieLy = movieLy;
    this.movieRate = movieRate;
    this.movieRateText = movieRateText;
    this.movieTitle = movieTitle;
    this.next = next;
    this.playBtn = playBtn;
    this.playList = playList;
    this.rightLy = rightLy;
    this.seekBar = seekBar;
    this.showMessage = showMessage;
    this.speed = speed;
    this.speedTv = speedTv;
    this.title = title;
    this.totalTime = totalTime;
    this.tryAgain = tryAgain;
    this.tvSpeed = tvSpeed;
    this.tvSwitchVideo = tvSwitchVideo;
    this.userName = userName;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use frame methods without
   * casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are not applied for any container,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. Inflating detached makes the call return the layout root
    // for bind, and addView then attaches it. If the flag is true and parent is null, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_tiktok_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout that contains all 36 ids with matching view types. Any other
   * view fails a lookup, a cast or the final root cast.
   */
  @NonNull
  public static LayoutTiktokInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because the block stops at the first null, only one missing id is ever reported. For
    // example, with both movie_bg and user_name absent, the message names movie_bg, which is
    // checked earlier.
    missingId: {
      id = R.id.ad_action_button;
      // Visibility does not affect the lookup, so a view set to gone in the layout still satisfies
      // it. Only its absence from the tree fails.
      Button adActionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (adActionButton == null) {
        break missingId;
      }

      id = R.id.adLayout;
      FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.animation_view;
      // A view of another class at this id throws ClassCastException, not the NullPointerException
      // below.
      LottieAnimationView animationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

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

      id = R.id.download;
      TextView download = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      // Removing any one of these views from the layout makes every bind call on it throw, even
      // for callers that never touch that field.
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

      id = R.id.like;
      ImageView like = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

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

      // movie_rate must be a RatingBar. A plain SeekBar at that id passes the null check but
      // throws at this cast.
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

      id = R.id.play_btn;
      ImageView playBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_list;
      TextView playList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playList == null) {
        break missingId;
      }

      id = R.id.rightLy;
      LinearLayout rightLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLy == null) {
        break missingId;
      }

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

      id = R.id.speed;
      TextView speed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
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

      id = R.id.tv_switch_video;
      TextView tvSwitchVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchVideo == null) {
        break missingId;
      }

      // user_name is the last id checked, so it is reported only when all 35 earlier views are
      // present.
      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all 36 lookups pass, so a root of the wrong
      // type surfaces as ClassCastException only when no child is missing.
      return new LayoutTiktokInfoBinding((FrameLayout) rootView, adActionButton, adLayout,
          animationView, bottomContainer, bottomProgress, currTime, download, durationTv, errorLy,
          fullscreen, ivPlay, ivThumb, like, line, loading, lyVideoInfo, movieBg, movieBgSmall,
          movieLy, movieRate, movieRateText, movieTitle, next, playBtn, playList, rightLy, seekBar,
          showMessage, speed, speedTv, title, totalTime, tryAgain, tvSpeed, tvSwitchVideo,
          userName);
    }
    // The resource name, rather than the raw integer, identifies the view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended with concat, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
