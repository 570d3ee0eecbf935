package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.metasteam.cn.R;

import unnamed.LifecycleScopeKt;
import unnamed.ViewBinding;

/**
 * Binding for share_bottom_movie. It shares most ids with ShareBottomPopupBinding but adds
 * movie_bg, movie_intro and movie_title and has no radio view. A layout that satisfies one binding
 * therefore fails bind on the other.
 */
public final class ShareBottomMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appIcon;

  @NonNull
  public final ImageView appScanView;

  @NonNull
  public final ImageView movieBg;

  @NonNull
  public final TextView movieIntro;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final Button shareLogin;

  @NonNull
  public final LinearLayout shareLy;

  @NonNull
  public final Button shareText;

  @NonNull
  public final TextView tvCoinUrl;

  @NonNull
  public final TextView urlTv;

  private ShareBottomMovieBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appIcon,
      @NonNull ImageView appScanView, @NonNull ImageView movieBg, @NonNull TextView movieIntro,
      @NonNull TextView movieTitle, @NonNull TextView popupTitle, @NonNull Button shareLogin,
      @NonNull LinearLayout shareLy, @NonNull Button shareText, @NonNull TextView tvCoinUrl,
      @NonNull TextView urlTv) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appScanView = appScanView;
    this.movieBg = movieBg;
    this.movieIntro = movieIntro;
    this.movieTitle = movieTitle;
    this.popupTitle = popupTitle;
    this.shareLogin = shareLogin;
    this.shareLy = shareLy;
    this.shareText = shareText;
    this.tvCoinUrl = tvCoinUrl;
    this.urlTv = urlTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBottomMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottomMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only supplies layout params. Attaching is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.share_bottom_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBottomMovieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Eleven lookups run in field order and stop at the first null. The thrown message names only
    // that id, so after one missing view is added, the next missing one can surface on the
    // following run.
    missingId: {
      id = R.id.app_icon;
      LinearLayout appIcon = (LinearLayout) LifecycleScopeKt.findChildViewById(R.id.app_icon, rootView);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_scan_view;
      ImageView appScanView = (ImageView) LifecycleScopeKt.findChildViewById(R.id.app_scan_view, rootView);
      if (appScanView == null) {
        break missingId;
      }

      id = R.id.movie_bg;
      ImageView movieBg = (ImageView) LifecycleScopeKt.findChildViewById(R.id.movie_bg, rootView);
      if (movieBg == null) {
        break missingId;
      }

      id = R.id.movie_intro;
      TextView movieIntro = (TextView) LifecycleScopeKt.findChildViewById(R.id.movie_intro, rootView);
      if (movieIntro == null) {
        break missingId;
      }

      id = R.id.movie_title;
      TextView movieTitle = (TextView) LifecycleScopeKt.findChildViewById(R.id.movie_title, rootView);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = (TextView) LifecycleScopeKt.findChildViewById(R.id.popup_title, rootView);
      if (popupTitle == null) {
        break missingId;
      }

      // Ids here mix camelCase (shareLogin, shareText) and snake_case (share_ly, tv_coin_url).
      // Each must match the layout's spelling exactly.
      id = R.id.shareLogin;
      Button shareLogin = (Button) LifecycleScopeKt.findChildViewById(R.id.shareLogin, rootView);
      if (shareLogin == null) {
        break missingId;
      }

      id = R.id.share_ly;
      LinearLayout shareLy = (LinearLayout) LifecycleScopeKt.findChildViewById(R.id.share_ly, rootView);
      if (shareLy == null) {
        break missingId;
      }

      id = R.id.shareText;
      Button shareText = (Button) LifecycleScopeKt.findChildViewById(R.id.shareText, rootView);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_coin_url;
      TextView tvCoinUrl = (TextView) LifecycleScopeKt.findChildViewById(R.id.tv_coin_url, rootView);
      if (tvCoinUrl == null) {
        break missingId;
      }

      id = R.id.url_tv;
      TextView urlTv = (TextView) LifecycleScopeKt.findChildViewById(R.id.url_tv, rootView);
      if (urlTv == null) {
        break missingId;
      }

      // The root has to be a LinearLayout. Any other type throws ClassCastException here.
      return new ShareBottomMovieBinding((LinearLayout) rootView, appIcon, appScanView, movieBg,
          movieIntro, movieTitle, popupTitle, shareLogin, shareLy, shareText, tvCoinUrl, urlTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
