/*
 * Binds the item_last_request row layout to typed fields for an image, a delete icon, the row
 * itself and a text label. inflate creates the views and hands the root to bind, which checks
 * imageView, iv_delete and text in that order. The first one missing is named in a
 * NullPointerException, and later ids are not checked.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class ItemLastRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout requestItem;

  @NonNull
  public final TextView text;

  /**
   * requestItem and rootView receive the same LinearLayout from bind.
   */
  private ItemLastRequestBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivDelete, @NonNull LinearLayout requestItem, @NonNull TextView text) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivDelete = ivDelete;
    this.requestItem = requestItem;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_last_request, parent, false);
    // The row is added only after inflation, so bind sees the same view tree whether or not it is
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastRequestBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) CommonUtil2.findView(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) CommonUtil2.findView(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The row is the root view, so it needs no lookup and cannot trigger the error path.
      LinearLayout requestItem = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = (TextView) CommonUtil2.findView(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemLastRequestBinding((LinearLayout) rootView, imageView, ivDelete, requestItem,
          text);
    }
    // For example, if iv_delete is absent, id still holds R.id.iv_delete and the message ends in
    // id/iv_delete, even if text is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
