/*
 * Wraps a layout whose FrameLayout root holds a TextView and an ImageView, each required and found
 * by id. The inflate overloads inflate that layout detached, attach it only when asked, and pass
 * the root to bind. bind performs both lookups before it builds the object.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class ItemYoutubeSourceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemBtn;

  @NonNull
  public final ImageView ivError;

  private ItemYoutubeSourceBinding(@NonNull FrameLayout rootView, @NonNull TextView itemBtn,
      @NonNull ImageView ivError) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
    this.ivError = ivError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYoutubeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYoutubeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root rather than
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_youtube_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYoutubeSourceBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block and is reported below.
    int id;
    missingId: {
      // If item_btn is missing, iv_error is never looked up, and the exception names item_btn.
      id = R.id.item_btn;
      TextView itemBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // Only these two children are required; this class references no other views in the layout.
      return new ItemYoutubeSourceBinding((FrameLayout) rootView, itemBtn, ivError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
