/*
 * Holds the meta_movie_player layout's FrameLayout root and its six children: an ad FrameLayout, a
 * Lottie animation view, a loading FrameLayout, a lock image view and two text views. inflate
 * builds the view tree and passes its root to bind. bind looks up each child by ID and builds the
 * holder only when all six are found; otherwise it throws a NullPointerException that names the
 * first missing ID.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.metasteam.cn.R;

import unnamed.ViewUtils;

public final class MetaMoviePlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView showMessage;

  @NonNull
  public final TextView speedTv;

  private MetaMoviePlayerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout loading,
      @NonNull ImageView lock, @NonNull TextView showMessage, @NonNull TextView speedTv) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.animationView = animationView;
    this.loading = loading;
    this.lock = lock;
    this.showMessage = showMessage;
    this.speedTv = speedTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaMoviePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaMoviePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. When attaching is asked for, it is done by the addView call below, and the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.meta_movie_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaMoviePlayerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // every lookup, so after a break it still holds the ID that was not found. Lookups run in
    // field order, so the first missing view is the one reported.
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = (FrameLayout) ViewUtils.findChildViewById(id, rootView);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView =
          (LottieAnimationView) ViewUtils.findChildViewById(id, rootView);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = (FrameLayout) ViewUtils.findChildViewById(id, rootView);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = (ImageView) ViewUtils.findChildViewById(id, rootView);
      if (lock == null) {
        break missingId;
      }

      id = R.id.show_message;
      TextView showMessage = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (showMessage == null) {
        break missingId;
      }

      id = R.id.speedTv;
      TextView speedTv = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (speedTv == null) {
        break missingId;
      }

      return new MetaMoviePlayerBinding((FrameLayout) rootView, adLayout, animationView, loading,
          lock, showMessage, speedTv);
    }
    // Turns the numeric ID into a package:type/entry resource name so the message identifies the
    // view; for example, it ends in id/lock when the lock view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
