/*
 * Binds the views of the layout_empty_view layout to final fields: a SwipeRefreshLayout root
 * holding an option button, an image and two text views. Both inflate methods end in bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up each child by id and either
 * returns a binding with all fields set or throws, so a returned binding never holds a null view.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class LayoutEmptyViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes this same root object as layoutRefresh too, so both give the
   * same view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnEmptyOption;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvEmptyMsg;

  private LayoutEmptyViewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnEmptyOption, @NonNull ImageView ivEmptyImage,
      @NonNull SwipeRefreshLayout layoutRefresh, @NonNull TextView tvEmptyHint,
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
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView makes inflate return the layout's own root,
    // which bind needs, while a non-null parent still supplies layout params. If attachToParent is
    // true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnEmptyOption;
      Button btnEmptyOption = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyOption == null) {
        break missingId;
      }

      id = R.id.ivEmptyImage;
      ImageView ivEmptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than searched for. A root of
      // another type throws ClassCastException here, but only after the first two lookups succeed.
      SwipeRefreshLayout layoutRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvEmptyMsg;
      TextView tvEmptyMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      return new LayoutEmptyViewBinding((SwipeRefreshLayout) rootView, btnEmptyOption,
          ivEmptyImage, layoutRefresh, tvEmptyHint, tvEmptyMsg);
    }
    // For example, a missing tvEmptyMsg leaves id at R.id.tvEmptyMsg, and that view's resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
