/*
 * Binds the layout_error_view layout to final fields: a LinearLayout root holding an option view,
 * an image and a message text. inflate creates the tree and hands its root to bind. bind finds the
 * three children by id and either builds the binding or throws, naming the first id it could not
 * find.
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


public final class LayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts this view to TextView, so the layout's element at btnErrorOption may be a TextView
   * or any subclass of it.
   */
  @NonNull
  public final TextView btnErrorOption;

  @NonNull
  public final ImageView ivErrorImage;

  @NonNull
  public final TextView tvErrorMsg;

  private LayoutErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnErrorOption, @NonNull ImageView ivErrorImage,
      @NonNull TextView tvErrorMsg) {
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

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards makes the call return the inflated root
    // rather than parent, and bind must receive that root.
    View root = inflater.inflate(R.layout.layout_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnErrorOption;
      TextView btnErrorOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnErrorOption == null) {
        break missingId;
      }

      id = R.id.ivErrorImage;
      ImageView ivErrorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImage == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // The root is cast only once all three lookups succeed, so a missing child is reported
      // before a root of the wrong type.
      return new LayoutErrorViewBinding((LinearLayout) rootView, btnErrorOption, ivErrorImage,
          tvErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
