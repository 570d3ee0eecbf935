/*
 * Binds the coins_got_dialog layout, a LinearLayout root with a close image and three TextViews.
 * The inflate overloads create the tree and call bind, which resolves close, coins_tv, seeAd and
 * title in that order. bind throws, naming the first view it cannot find, instead of returning a
 * partial binding.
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


public final class CoinsGotDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView coinsTv;

  @NonNull
  public final TextView seeAd;

  @NonNull
  public final TextView title;

  private CoinsGotDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView coinsTv, @NonNull TextView seeAd, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.coinsTv = coinsTv;
    this.seeAd = seeAd;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsGotDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the dialog content without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinsGotDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout root, which bind casts. Attaching
    // is explicit and needs a non-null parent.
    View root = inflater.inflate(R.layout.coins_got_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinsGotDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw with id still set to the failed lookup. If close and
    // coins_tv exist but seeAd does not, the message names seeAd and title is never searched.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coins_tv;
      TextView coinsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinsTv == null) {
        break missingId;
      }

      id = R.id.seeAd;
      TextView seeAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seeAd == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Three TextView arguments follow one another, so their order must match the constructor or
      // the fields get swapped without a compile error.
      return new CoinsGotDialogBinding((LinearLayout) rootView, close, coinsTv, seeAd, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
