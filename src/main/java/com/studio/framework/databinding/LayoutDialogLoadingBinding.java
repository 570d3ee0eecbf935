/*
 * Wraps the layout_dialog_loading layout: a FrameLayout root holding a LottieAnimationView and two
 * TextViews. The inflate overloads create the view tree and delegate to bind. bind finds each
 * child by id and stops at the first absent one with a NullPointerException naming it; otherwise
 * it returns an instance whose fields never change.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.metasteam.cn.R;


public final class LayoutDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the Lottie library's view, so callers can drive the animation through it without a
   * cast.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView showMessage;

  @NonNull
  public final TextView website;

  private LayoutDialogLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView showMessage,
      @NonNull TextView website) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.showMessage = showMessage;
    this.website = website;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; attachToParent alone decides whether
    // the root joins that parent.
    View root = inflater.inflate(R.layout.layout_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLoadingBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block and is reported below.
    int id;
    missingId: {
      id = R.id.animation_view;
      // The cast needs the animation_view entry to be a LottieAnimationView; a plain view with
      // that id throws ClassCastException.
      LottieAnimationView animationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.show_message;
      TextView showMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showMessage == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // Reached only when all three lookups have returned non-null views.
      return new LayoutDialogLoadingBinding((FrameLayout) rootView, animationView, showMessage,
          website);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
