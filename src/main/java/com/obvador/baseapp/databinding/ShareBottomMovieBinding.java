/*
 * Binds the share_bottom_movie layout: a LinearLayout root holding ten child views, among them two
 * Buttons, two ImageViews, two LinearLayouts and four TextViews. inflate builds the tree,
 * optionally adds it to the parent, and passes the root to bind. bind resolves the children in a
 * fixed order and stops at the first null with a NullPointerException that names the id. Otherwise
 * it hands every view to the private constructor, whose final fields keep them for the binding's
 * lifetime.
 */
package com.obvador.baseapp.databinding;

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

import unnamed.hv2;
import unnamed.mo;

public final class ShareBottomMovieBinding implements hv2 {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so the layout's app_icon element must be a LinearLayout or a
   * subclass for the cast in bind to succeed.
   */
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
  public final TextView urlTv;

  private ShareBottomMovieBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appIcon,
      @NonNull ImageView appScanView, @NonNull ImageView movieBg, @NonNull TextView movieIntro,
      @NonNull TextView movieTitle, @NonNull TextView popupTitle, @NonNull Button shareLogin,
      @NonNull LinearLayout shareLy, @NonNull Button shareText, @NonNull TextView urlTv) {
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
    this.urlTv = urlTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBottomMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottomMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_bottom_movie, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBottomMovieBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in declared order, and the first null breaks out with id still set to it. A
    // layout lacking both movie_bg and url_tv therefore reports movie_bg.
    missingId: {
      id = R.id.app_icon;
      LinearLayout appIcon = (LinearLayout) mo.l(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_scan_view;
      ImageView appScanView = (ImageView) mo.l(rootView, id);
      if (appScanView == null) {
        break missingId;
      }

      id = R.id.movie_bg;
      ImageView movieBg = (ImageView) mo.l(rootView, id);
      if (movieBg == null) {
        break missingId;
      }

      id = R.id.movie_intro;
      TextView movieIntro = (TextView) mo.l(rootView, id);
      if (movieIntro == null) {
        break missingId;
      }

      id = R.id.movie_title;
      TextView movieTitle = (TextView) mo.l(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = (TextView) mo.l(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.shareLogin;
      Button shareLogin = (Button) mo.l(rootView, id);
      if (shareLogin == null) {
        break missingId;
      }

      id = R.id.share_ly;
      LinearLayout shareLy = (LinearLayout) mo.l(rootView, id);
      if (shareLy == null) {
        break missingId;
      }

      id = R.id.shareText;
      Button shareText = (Button) mo.l(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.url_tv;
      TextView urlTv = (TextView) mo.l(rootView, id);
      if (urlTv == null) {
        break missingId;
      }

      // Reached only when all ten views are found; the root must be a LinearLayout for this cast.
      return new ShareBottomMovieBinding((LinearLayout) rootView, appIcon, appScanView, movieBg,
          movieIntro, movieTitle, popupTitle, shareLogin, shareLy, shareText, urlTv);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
