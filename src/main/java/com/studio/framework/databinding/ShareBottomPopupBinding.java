/*
 * Binds the share_bottom_popup layout, a LinearLayout root holding nine views: two LinearLayouts,
 * one ImageView, four TextViews and two Buttons. inflate builds the layout and passes its root to
 * bind. bind checks each id in turn and either throws naming the first absent one or returns an
 * instance whose public fields reference the found views.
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


public final class ShareBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appIcon;

  @NonNull
  public final ImageView appScanView;

  @NonNull
  public final TextView popupTitle;

  /**
   * Typed TextView, so the view carrying the radio id must be a TextView or subclass, or bind's
   * cast fails.
   */
  @NonNull
  public final TextView radio;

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
   * Private, so bind is the only caller and every argument reaching it has been checked non-null.
   */
  private ShareBottomPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appIcon,
      @NonNull ImageView appScanView, @NonNull TextView popupTitle, @NonNull TextView radio,
      @NonNull Button shareLogin, @NonNull LinearLayout shareLy, @NonNull Button shareText,
      @NonNull TextView tvCoinUrl, @NonNull TextView urlTv) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appScanView = appScanView;
    this.popupTitle = popupTitle;
    this.radio = radio;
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
  public static ShareBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view stays detached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; with attach false the inflater returns the
    // layout's own root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.share_bottom_popup, parent, false);
    // Attaching needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBottomPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks here with id set to that view's id; e.g. if app_icon through
    // radio are found but shareLogin is not, the message names shareLogin.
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

      id = R.id.popup_title;
      TextView popupTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.popup_title);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.radio;
      TextView radio = (TextView) ViewBindings.findChildViewById(rootView, R.id.radio);
      if (radio == null) {
        break missingId;
      }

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

      // Reached only when all nine lookups succeeded; the root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ShareBottomPopupBinding((LinearLayout) rootView, appIcon, appScanView, popupTitle,
          radio, shareLogin, shareLy, shareText, tvCoinUrl, urlTv);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
