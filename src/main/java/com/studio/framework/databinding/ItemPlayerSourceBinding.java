/*
 * Binds the item_player_source layout: a FrameLayout root, a TextView itemBtn and an ImageView
 * ivError. inflate creates the tree and passes its root to bind. bind resolves item_btn and then
 * iv_error, and throws for the first one absent.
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


public final class ItemPlayerSourceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemBtn;

  @NonNull
  public final ImageView ivError;

  private ItemPlayerSourceBinding(@NonNull FrameLayout rootView, @NonNull TextView itemBtn,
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
  public static ItemPlayerSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root's layout attributes have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the new root, not the parent, reaches bind; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_player_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerSourceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_btn;
      TextView itemBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      // id is reassigned before each lookup. If item_btn is found but iv_error is not, the failure
      // path names iv_error.
      id = R.id.iv_error;
      ImageView ivError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise the cast throws ClassCastException after both
      // lookups have passed.
      return new ItemPlayerSourceBinding((FrameLayout) rootView, itemBtn, ivError);
    }
    // getResourceName turns the int ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
