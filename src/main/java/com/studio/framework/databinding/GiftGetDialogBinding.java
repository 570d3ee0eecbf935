/*
 * Holds typed references to the gift_get_dialog layout: a LinearLayout root, two ImageViews and
 * five TextViews. inflate builds the tree, and bind resolves the seven child IDs in turn, creating
 * the holder only if every one is found. The first ID that resolves to nothing ends binding with a
 * NullPointerException that names it.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class GiftGetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * adBtn and shareBtn are typed as TextView, so any TextView subclass in the layout under those
   * IDs passes the cast.
   */
  @NonNull
  public final TextView adBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView title;

  private GiftGetDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView adBtn,
      @NonNull ImageView close, @NonNull ImageView giftIv, @NonNull TextView giftTv,
      @NonNull TextView msg, @NonNull TextView shareBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.adBtn = adBtn;
    this.close = close;
    this.giftIv = giftIv;
    this.giftTv = giftTv;
    this.msg = msg;
    this.shareBtn = shareBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflated with no parent, so no LayoutParams are created for the root element.
   */
  @NonNull
  public static GiftGetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftGetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's root for bind. A requested attach uses
    // addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.gift_get_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftGetDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the seven lookups, in the order adBtn, close, giftIv,
    // giftTv, msg, shareBtn, title. A break leaves it at the first one that returned null, for
    // example R.id.giftIv when adBtn and close exist but giftIv does not.
    missingId: {
      id = R.id.adBtn;
      TextView adBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.adBtn);
      if (adBtn == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.giftIv;
      ImageView giftIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.giftIv);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.giftTv;
      TextView giftTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.giftTv);
      if (giftTv == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = (TextView) ViewBindings.findChildViewById(rootView, R.id.msg);
      if (msg == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      TextView shareBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.shareBtn);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new GiftGetDialogBinding((LinearLayout) rootView, adBtn, close, giftIv, giftTv, msg,
          shareBtn, title);
    }
    // Reached only by a break, so id is always one of the seven looked-up IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
