/*
 * Binds the layout_empty_view layout, whose root is a SmartRefreshLayout, to typed fields for its
 * option button, image, hint and message views. inflate builds the layout and delegates to bind.
 * bind looks up the four children in order and throws a NullPointerException naming the first
 * absent ID. The refresh layout itself is not looked up: it is the root cast to
 * SmartRefreshLayout, so layoutRefresh and getRoot return the same object.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.CommonUtil2;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Button btnEmptyOption;

  @NonNull
  public final ImageView ivEmptyImage;

  /**
   * The same instance as rootView, exposed under its layout name.
   */
  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvEmptyMsg;

  private LayoutEmptyViewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Button btnEmptyOption, @NonNull ImageView ivEmptyImage,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull TextView tvEmptyHint,
      @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.btnEmptyOption = btnEmptyOption;
    this.ivEmptyImage = ivEmptyImage;
    this.layoutRefresh = layoutRefresh;
    this.tvEmptyHint = tvEmptyHint;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters during inflation; the root is added afterwards when
   * attachToParent is true. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnEmptyOption;
      Button btnEmptyOption = CommonUtil2.findChildView(rootView, id);
      if (btnEmptyOption == null) {
        break missingId;
      }

      id = R.id.ivEmptyImage;
      ImageView ivEmptyImage = CommonUtil2.findChildView(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      // This value is taken from the root rather than found by lookup, so it can never trigger the
      // missing-ID path. A root of another type throws ClassCastException here, after the image
      // was found and before tvEmptyHint is searched.
      SmartRefreshLayout layoutRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = CommonUtil2.findChildView(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvEmptyMsg;
      TextView tvEmptyMsg = CommonUtil2.findChildView(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      return new LayoutEmptyViewBinding((SmartRefreshLayout) rootView, btnEmptyOption, ivEmptyImage,
          layoutRefresh, tvEmptyHint, tvEmptyMsg);
    }
    // id is the last ID assigned before the break. For example, it is R.id.tvEmptyHint when that
    // is the first lookup to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
