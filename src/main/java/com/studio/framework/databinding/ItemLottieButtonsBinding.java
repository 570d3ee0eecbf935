/*
 * Binds the item_lottie_buttons layout, a LinearLayout holding a Lottie animation view and a
 * label, to typed fields. bind resolves animation_view, then item_tv, below the root and throws a
 * NullPointerException with the resource name of the first one absent. itemRoot is the root cast
 * to LinearLayout, shared with getRoot.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.metasteam.cn.R;


public final class ItemLottieButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView itemTv;

  private ItemLottieButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout itemRoot,
      @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.itemRoot = itemRoot;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLottieButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLottieButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: passing parent only shapes the root's layout parameters.
    // The manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lottie_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLottieButtonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // itemRoot is taken between the two lookups but needs no null check, since the root exists.
      // A root of another type throws ClassCastException.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.item_tv;
      TextView itemTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      return new ItemLottieButtonsBinding((LinearLayout) rootView, animationView, itemRoot,
          itemTv);
    }
    // Only a break reaches here, so id is set to the failed lookup: with animation_view found but
    // item_tv absent, the message names item_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
