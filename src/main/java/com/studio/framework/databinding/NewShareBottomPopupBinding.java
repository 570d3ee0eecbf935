/*
 * Binds the new_share_bottom_popup layout, a LinearLayout root holding eleven child views: six
 * text views, an image view, two buttons and two nested LinearLayouts. inflate creates the tree
 * and passes its root to bind, which resolves the eleven children one by one. bind builds the
 * immutable holder only when all of them are present. A missing child stops the search at that
 * point and raises a NullPointerException whose message carries that child's resource name.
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

import com.metasteam.cn.R;

import unnamed.ViewUtils;

public final class NewShareBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appIcon;

  @NonNull
  public final ImageView appScanView;

  @NonNull
  public final TextView invTv;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView shareInfo;

  @NonNull
  public final Button shareLogin;

  @NonNull
  public final LinearLayout shareLy;

  @NonNull
  public final Button shareText;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView tvCoinUrl;

  @NonNull
  public final TextView urlTv;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes a
   * non-null value for every argument.
   */
  private NewShareBottomPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appIcon, @NonNull ImageView appScanView, @NonNull TextView invTv,
      @NonNull TextView popupTitle, @NonNull TextView shareInfo, @NonNull Button shareLogin,
      @NonNull LinearLayout shareLy, @NonNull Button shareText, @NonNull TextView shareTitle,
      @NonNull TextView tvCoinUrl, @NonNull TextView urlTv) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appScanView = appScanView;
    this.invTv = invTv;
    this.popupTitle = popupTitle;
    this.shareInfo = shareInfo;
    this.shareLogin = shareLogin;
    this.shareLy = shareLy;
    this.shareText = shareText;
    this.shareTitle = shareTitle;
    this.tvCoinUrl = tvCoinUrl;
    this.urlTv = urlTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewShareBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attachment; the root then has no
    // layout parameters from any parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewShareBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. When attaching is asked for, the addView call below does it.
    View root = inflater.inflate(R.layout.new_share_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewShareBottomPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still set to the ID just looked up, and the code after
    // the block relies on that to name the missing view.
    missingId: {
      id = R.id.app_icon;
      LinearLayout appIcon = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_scan_view;
      ImageView appScanView = (ImageView) ViewUtils.findChildViewById(id, rootView);
      if (appScanView == null) {
        break missingId;
      }

      id = R.id.inv_tv;
      TextView invTv = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (invTv == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.shareInfo;
      TextView shareInfo = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (shareInfo == null) {
        break missingId;
      }

      // shareLogin and shareText are bound as Button. A view with either ID that is not a Button
      // makes the cast throw a ClassCastException rather than the missing-view exception.
      id = R.id.shareLogin;
      Button shareLogin = (Button) ViewUtils.findChildViewById(id, rootView);
      if (shareLogin == null) {
        break missingId;
      }

      id = R.id.share_ly;
      LinearLayout shareLy = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
      if (shareLy == null) {
        break missingId;
      }

      id = R.id.shareText;
      Button shareText = (Button) ViewUtils.findChildViewById(id, rootView);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.shareTitle;
      TextView shareTitle = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.tv_coin_url;
      TextView tvCoinUrl = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (tvCoinUrl == null) {
        break missingId;
      }

      id = R.id.url_tv;
      TextView urlTv = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (urlTv == null) {
        break missingId;
      }

      return new NewShareBottomPopupBinding((LinearLayout) rootView, appIcon, appScanView, invTv,
          popupTitle, shareInfo, shareLogin, shareLy, shareText, shareTitle, tvCoinUrl, urlTv);
    }
    // getResourceName gives a package:type/entry string, which is appended to the message; for
    // example, it ends in id/url_tv if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
