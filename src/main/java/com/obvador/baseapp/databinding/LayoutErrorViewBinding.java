/*
 * Gives typed access to the layout_error_view views: a LinearLayout root holding a TextView used
 * as the option control, an image and a message text. inflate produces the view tree, and bind
 * resolves the three children, all of them required, before constructing the binding.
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

public final class LayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView rather than a Button, so only TextView methods are reachable through
   * this field.
   */
  @NonNull
  public final TextView btnErrorOption;

  @NonNull
  public final ImageView ivErrorImage;

  @NonNull
  public final TextView tvErrorMsg;

  private LayoutErrorViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnErrorOption,
      @NonNull ImageView ivErrorImage, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.btnErrorOption = btnErrorOption;
    this.ivErrorImage = ivErrorImage;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false the root is returned unattached and the caller must add it.
   * parent may then be null, in which case the inflated root gets no layout parameters from it.
   */
  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labelled block turns each null lookup into a jump to the throw below, with id left at
    // the failing ID. When all three views are found, the return leaves the method before the
    // throw.
    missingId: {
      id = R.id.btnErrorOption;
      TextView btnErrorOption = CommonUtil2.findChildView(rootView, id);
      if (btnErrorOption == null) {
        break missingId;
      }

      id = R.id.ivErrorImage;
      ImageView ivErrorImage = CommonUtil2.findChildView(rootView, id);
      if (ivErrorImage == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = CommonUtil2.findChildView(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutErrorViewBinding((LinearLayout) rootView, btnErrorOption, ivErrorImage,
          tvErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
