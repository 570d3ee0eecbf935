/*
 * Binds the share_bottom_popup layout. It shares most ids with share_bottom_movie, but has a radio
 * TextView where that layout has movie image, title and intro views. inflate builds the tree,
 * optionally attaches it, and passes the root to bind, which resolves eight children in a fixed
 * order. A binding is created only when every lookup returns a view. Otherwise bind throws a
 * NullPointerException naming the first id that came back null.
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

public final class ShareBottomPopupBinding implements hv2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appIcon;

  @NonNull
  public final ImageView appScanView;

  @NonNull
  public final TextView popupTitle;

  /**
   * Declared as TextView, so the cast in bind accepts any TextView subclass declared for the radio
   * id.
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
  public final TextView urlTv;

  private ShareBottomPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appIcon,
      @NonNull ImageView appScanView, @NonNull TextView popupTitle, @NonNull TextView radio,
      @NonNull Button shareLogin, @NonNull LinearLayout shareLy, @NonNull Button shareText,
      @NonNull TextView urlTv) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appScanView = appScanView;
    this.popupTitle = popupTitle;
    this.radio = radio;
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
  public static ShareBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is left to the next step.
    View root = inflater.inflate(R.layout.share_bottom_popup, parent, false);
    // With attachToParent true and a null parent, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBottomPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id set to the lookup that returned null. For example, id is R.id.radio
    // when the first three views exist but radio does not.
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

      id = R.id.popup_title;
      TextView popupTitle = (TextView) mo.l(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.radio;
      TextView radio = (TextView) mo.l(rootView, id);
      if (radio == null) {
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

      // All eight views were found; the root must be a LinearLayout or this cast throws.
      return new ShareBottomPopupBinding((LinearLayout) rootView, appIcon, appScanView, popupTitle,
          radio, shareLogin, shareLy, shareText, urlTv);
    }
    // Converts the failing id into its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
