/*
 * Binds the player_layout_pause_ad_view layout: a FrameLayout root holding an ad FrameLayout, a
 * close image view, an app-info LinearLayout and a play text view. inflate creates the tree and
 * passes its root to bind, which resolves those four children in order. bind builds the holder
 * only when all four exist; otherwise it throws a NullPointerException naming the first absent
 * one.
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

import com.metasteam.cn.R;

import unnamed.ViewUtils;

public final class PlayerLayoutPauseAdViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout lyAppInfo;

  @NonNull
  public final TextView playBtn;

  private PlayerLayoutPauseAdViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull ImageView close, @NonNull LinearLayout lyAppInfo,
      @NonNull TextView playBtn) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.close = close;
    this.lyAppInfo = lyAppInfo;
    this.playBtn = playBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutPauseAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLayoutPauseAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than the parent; the
    // parent only lends layout parameters.
    View root = inflater.inflate(R.layout.player_layout_pause_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutPauseAdViewBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the constructor call to the error path below, with id holding the ID
    // whose lookup returned null.
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = (FrameLayout) ViewUtils.findChildViewById(id, rootView);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewUtils.findChildViewById(id, rootView);
      if (close == null) {
        break missingId;
      }

      id = R.id.lyAppInfo;
      LinearLayout lyAppInfo = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
      if (lyAppInfo == null) {
        break missingId;
      }

      id = R.id.play_btn;
      TextView playBtn = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (playBtn == null) {
        break missingId;
      }

      return new PlayerLayoutPauseAdViewBinding((FrameLayout) rootView, adLayout, close, lyAppInfo,
          playBtn);
    }
    // For example, a layout that lacks lyAppInfo passes the adLayout and close lookups, and
    // lyAppInfo is reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
