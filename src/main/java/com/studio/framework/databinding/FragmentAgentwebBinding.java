/*
 * Gives typed access to the fragment_agentweb layout, whose root is a FrameLayout, including a
 * nested binding for its included toolbar. The inflate overloads build the view tree and pass it
 * to bind. bind checks each required child in order, wraps the toolbar view in a
 * ToorbarBroswerBinding, and only then calls the private constructor, so a finished instance has
 * every field set.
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


public final class FragmentAgentwebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final LottieAnimationView downloadBtn;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView opAd;

  @NonNull
  public final TextView opDownload;

  @NonNull
  public final ImageView opFav;

  @NonNull
  public final TextView opFound;

  @NonNull
  public final LottieAnimationView opPlay;

  @NonNull
  public final LinearLayout optionMenu;

  /**
   * A binding object rather than a View, so the included toolbar layout is reached through the
   * typed fields of ToorbarBroswerBinding.
   */
  @NonNull
  public final ToorbarBroswerBinding toolbar;

  private FragmentAgentwebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adView,
      @NonNull LottieAnimationView downloadBtn, @NonNull LinearLayout linearLayout,
      @NonNull TextView opAd, @NonNull TextView opDownload, @NonNull ImageView opFav,
      @NonNull TextView opFound, @NonNull LottieAnimationView opPlay,
      @NonNull LinearLayout optionMenu, @NonNull ToorbarBroswerBinding toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.downloadBtn = downloadBtn;
    this.linearLayout = linearLayout;
    this.opAd = opAd;
    this.opDownload = opDownload;
    this.opFav = opFav;
    this.opFound = opFound;
    this.opPlay = opPlay;
    this.optionMenu = optionMenu;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_agentweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentwebBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id set to the view that was absent, which
    // skips construction and falls through to the throw.
    missingId: {
      id = R.id.ad_view;
      FrameLayout adView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      LottieAnimationView downloadBtn =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.opAd;
      TextView opAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (opAd == null) {
        break missingId;
      }

      id = R.id.opDownload;
      TextView opDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (opDownload == null) {
        break missingId;
      }

      id = R.id.opFav;
      ImageView opFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (opFav == null) {
        break missingId;
      }

      id = R.id.opFound;
      TextView opFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (opFound == null) {
        break missingId;
      }

      id = R.id.opPlay;
      LottieAnimationView opPlay =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (opPlay == null) {
        break missingId;
      }

      id = R.id.optionMenu;
      LinearLayout optionMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and handed to ToorbarBroswerBinding.bind. Any exception from that
      // call propagates out of this bind unchanged.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToorbarBroswerBinding binding_toolbar = ToorbarBroswerBinding.bind(toolbar);

      // The root cast needs the layout's top view to be a FrameLayout. A different root type fails
      // here with ClassCastException, after all children were already found.
      return new FragmentAgentwebBinding((FrameLayout) rootView, adView, downloadBtn, linearLayout,
          opAd, opDownload, opFav, opFound, opPlay, optionMenu, binding_toolbar);
    }
    // For example, a layout without opFav stops at that lookup, so the message names opFav even if
    // later views such as opFound are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
