package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.metasteam.cn.R;

import unnamed.LifecycleScopes;
import unnamed.z46;

/**
 * Binding for gift_get_dialog with seven required child views. The root must be a LinearLayout.
 */
public final class GiftGetDialogBinding implements z46 {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public static GiftGetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftGetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the returned root is the inflated layout. The optional attach is
    // done below.
    View root = inflater.inflate(R.layout.gift_get_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftGetDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so the exception names only the first null one. If both
    // close and title are absent, close is reported.
    missingId: {
      id = R.id.adBtn;
      TextView adBtn = (TextView) LifecycleScopes.findChildViewById(R.id.adBtn, rootView);
      if (adBtn == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) LifecycleScopes.findChildViewById(R.id.close, rootView);
      if (close == null) {
        break missingId;
      }

      id = R.id.giftIv;
      ImageView giftIv = (ImageView) LifecycleScopes.findChildViewById(R.id.giftIv, rootView);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.giftTv;
      TextView giftTv = (TextView) LifecycleScopes.findChildViewById(R.id.giftTv, rootView);
      if (giftTv == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = (TextView) LifecycleScopes.findChildViewById(R.id.msg, rootView);
      if (msg == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      TextView shareBtn = (TextView) LifecycleScopes.findChildViewById(R.id.shareBtn, rootView);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) LifecycleScopes.findChildViewById(R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, after all seven
      // lookups pass.
      return new GiftGetDialogBinding((LinearLayout) rootView, adBtn, close, giftIv, giftTv, msg,
          shareBtn, title);
    }
    // Converts the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
