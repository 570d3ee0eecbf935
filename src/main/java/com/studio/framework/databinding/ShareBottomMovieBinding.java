/*
 * Binds the share_bottom_movie layout, exposing eleven views: two containers, two images, five
 * texts and two buttons. Each inflate overload inflates the layout and forwards its root to bind.
 * bind resolves the ids in a fixed order and stops at the first absent one, throwing with its
 * resource name. Otherwise it builds an instance whose fields are all non-null.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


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

  /**
   * Private, so every instance comes from bind after all eleven lookups succeeded.
   */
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
    // Detached form: the caller adds getRoot() to a container itself if the view must be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottomMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as this layout's own LinearLayout; the parent only
    // supplies layout params, and attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.share_bottom_movie, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBottomMovieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the constructor's parameter order; e.g. with app_icon, app_scan_view and
    // movie_bg present but movie_intro absent, id holds movie_intro when the break is taken.
    missingId: {
      id = R.id.app_icon;
      LinearLayout appIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.app_icon);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_scan_view;
      ImageView appScanView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.app_scan_view);
      if (appScanView == null) {
        break missingId;
      }

      id = R.id.movie_bg;
      ImageView movieBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.movie_bg);
      if (movieBg == null) {
        break missingId;
      }

      id = R.id.movie_intro;
      TextView movieIntro = (TextView) ViewBindings.findChildViewById(rootView, R.id.movie_intro);
      if (movieIntro == null) {
        break missingId;
      }

      id = R.id.movie_title;
      TextView movieTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.movie_title);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.popup_title);
      if (popupTitle == null) {
        break missingId;
      }

      // Ids mix naming styles (shareLogin beside share_ly); R.id field names follow the layout's
      // ids, so each must match the layout exactly.
      id = R.id.shareLogin;
      Button shareLogin = (Button) ViewBindings.findChildViewById(rootView, R.id.shareLogin);
      if (shareLogin == null) {
        break missingId;
      }

      id = R.id.share_ly;
      LinearLayout shareLy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.share_ly);
      if (shareLy == null) {
        break missingId;
      }

      id = R.id.shareText;
      Button shareText = (Button) ViewBindings.findChildViewById(rootView, R.id.shareText);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_coin_url;
      TextView tvCoinUrl = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_coin_url);
      if (tvCoinUrl == null) {
        break missingId;
      }

      id = R.id.url_tv;
      TextView urlTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.url_tv);
      if (urlTv == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's top element type; a mismatch throws
      // ClassCastException rather than the missing-view exception.
      return new ShareBottomMovieBinding((LinearLayout) rootView, appIcon, appScanView, movieBg,
          movieIntro, movieTitle, popupTitle, shareLogin, shareLy, shareText, tvCoinUrl, urlTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller handling a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
