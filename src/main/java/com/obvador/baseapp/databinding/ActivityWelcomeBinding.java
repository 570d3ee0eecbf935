/*
 * Binds the activity_welcome layout: a FrameLayout root holding a Lottie animation view, a logo
 * image and a version text. inflate builds the view tree and passes its root to bind. bind looks
 * up each child by id in a fixed order. It either returns a binding holding all of them or throws
 * naming the first id not found.
 */
package com.obvador.baseapp.databinding;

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

import unnamed.CommonUtil2;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView version;

  private final FrameLayout rootView;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView logo,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.logo = logo;
    this.version = version;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still lets it supply layout params; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.animation_view;
      // The variable's declared type sets the class the lookup result is cast to. A view of
      // another class under this id throws ClassCastException here rather than reaching the null
      // check.
      LottieAnimationView animationView = CommonUtil2.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = CommonUtil2.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = CommonUtil2.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((FrameLayout) rootView, animationView, logo, version);
    }
    // This line is reached only through a break, so id holds the missing view's id.
    // getResourceName turns it into the readable package:id/name form, for example package:id/logo
    // when the logo lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
