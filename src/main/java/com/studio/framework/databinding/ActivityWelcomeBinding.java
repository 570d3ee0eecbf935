/*
 * Gives typed access to the activity_welcome layout, a FrameLayout root with eight required
 * children. These include an ad title and image, a LottieAnimationView, a countdown text, a logo,
 * two nested layouts and a version text. inflate creates the tree and bind resolves every child by
 * ID before constructing the binding. A single missing child makes bind throw, so any returned
 * binding has all eight fields populated.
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
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.metasteam.cn.R;


public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final ImageView adView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView countTime;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout ly01;

  @NonNull
  public final FrameLayout lyAd;

  @NonNull
  public final TextView version;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull TextView adTitle,
      @NonNull ImageView adView, @NonNull LottieAnimationView animationView,
      @NonNull TextView countTime, @NonNull ImageView logo, @NonNull LinearLayout ly01,
      @NonNull FrameLayout lyAd, @NonNull TextView version) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.adView = adView;
    this.animationView = animationView;
    this.countTime = countTime;
    this.logo = logo;
    this.ly01 = ly01;
    this.lyAd = lyAd;
    this.version = version;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout root. addView afterwards attaches it when
    // attachToParent is true, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ad_title, ad_view, animation_view, countTime, logo, ly01, lyAd, version. id
    // is set before each, so a break leaves it on the failing lookup. For example, if only version
    // is missing, all seven earlier lookups succeed and the message names version.
    missingId: {
      id = R.id.ad_title;
      TextView adTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.ad_view;
      ImageView adView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.animation_view;
      // The cast requires the view with this ID to be a LottieAnimationView, from the Lottie
      // library; any other type throws ClassCastException here.
      LottieAnimationView animationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.countTime;
      TextView countTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countTime == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.ly01;
      LinearLayout ly01 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ly01 == null) {
        break missingId;
      }

      id = R.id.lyAd;
      FrameLayout lyAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyAd == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. adTitle, countTime and version share
      // TextView, so a misordered call would compile but swap fields.
      return new ActivityWelcomeBinding((FrameLayout) rootView, adTitle, adView, animationView,
          countTime, logo, ly01, lyAd, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
