/*
 * Holds typed references to the video player controls of the meta_video_pick layout, whose root is
 * a RelativeLayout. The inflate overloads build the tree from that layout and pass its root to
 * bind. bind resolves 21 child views by id in alphabetical order of their names, from back to tv.
 * Each lookup sets id before searching, so the first null leaves the labeled block, and the
 * NullPointerException names exactly that id. Only when all 21 are found is the root cast to
 * RelativeLayout and passed with them to the private constructor.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.metasteam.cn.R;

import moe.codeest.enviews.ENPlayView;

import unnamed.CommonUtil2;

public final class MetaVideoPickBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot typed as RelativeLayout; unlike the other fields
   * it is not found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Typed as Lottie's LottieAnimationView, so callers get that library's animation API without
   * casting.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  /**
   * Typed as ENPlayView from moe.codeest.enviews, so bind expects the view with id start to be
   * that class rather than a plain ImageView.
   */
  @NonNull
  public final ENPlayView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView switchResolution;

  @NonNull
  public final TextView switchSpeed;

  @NonNull
  public final TextView switchVideo;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView tv;

  /**
   * The parameters are positional and many share a type, such as the seven TextViews and six
   * ImageViews. Swapping two arguments in the call from bind would compile but bind the wrong
   * views.
   */
  private MetaVideoPickBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull LottieAnimationView loading,
      @NonNull ImageView lockScreen, @NonNull RelativeLayout previewLayout,
      @NonNull SeekBar progress, @NonNull ImageView smallClose, @NonNull ENPlayView start,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView switchResolution,
      @NonNull TextView switchSpeed, @NonNull TextView switchVideo, @NonNull RelativeLayout thumb,
      @NonNull TextView title, @NonNull TextView total, @NonNull ImageView tv) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.previewLayout = previewLayout;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.switchResolution = switchResolution;
    this.switchSpeed = switchSpeed;
    this.switchVideo = switchVideo;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaVideoPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaVideoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params. The branch below
    // attaches it instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.meta_video_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaVideoPickBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of the lookups below decides which id is reported: with both back and tv
      // missing, back is named because it is searched first.
      id = R.id.back;
      ImageView back = CommonUtil2.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = CommonUtil2.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = CommonUtil2.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = CommonUtil2.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = CommonUtil2.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = CommonUtil2.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = CommonUtil2.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The loading view is assigned to a LottieAnimationView variable, so the layout must declare
      // that library class for this id.
      id = R.id.loading;
      LottieAnimationView loading = CommonUtil2.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = CommonUtil2.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = CommonUtil2.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = CommonUtil2.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = CommonUtil2.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      // Like loading, this lookup targets a library view type rather than a framework widget.
      ENPlayView start = CommonUtil2.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = CommonUtil2.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.switch_resolution;
      TextView switchResolution = CommonUtil2.findChildViewById(rootView, id);
      if (switchResolution == null) {
        break missingId;
      }

      id = R.id.switch_speed;
      TextView switchSpeed = CommonUtil2.findChildViewById(rootView, id);
      if (switchSpeed == null) {
        break missingId;
      }

      id = R.id.switch_video;
      TextView switchVideo = CommonUtil2.findChildViewById(rootView, id);
      if (switchVideo == null) {
        break missingId;
      }

      // thumb and preview_layout are both RelativeLayouts inside the RelativeLayout root; each is
      // still looked up by its own id.
      id = R.id.thumb;
      RelativeLayout thumb = CommonUtil2.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = CommonUtil2.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = CommonUtil2.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv;
      ImageView tv = CommonUtil2.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a RelativeLayout surfaces as a
      // ClassCastException only once all 21 children have been found.
      return new MetaVideoPickBinding((RelativeLayout) rootView, back, backTiny, bottomProgressbar,
          current, fullscreen, layoutBottom, layoutTop, loading, lockScreen, previewLayout, progress,
          smallClose, start, surfaceContainer, switchResolution, switchSpeed, switchVideo, thumb,
          title, total, tv);
    }
    // Reached only through a break; for instance, a layout missing switch_speed gives a message
    // ending in the package:id/switch_speed resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
