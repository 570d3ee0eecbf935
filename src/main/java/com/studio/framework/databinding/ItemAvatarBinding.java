/*
 * Binds the item_avatar layout, rooted at a LinearLayout, to an avatar ImageView and the
 * FrameLayout that holds it. The inflate overloads create the tree and pass it to bind. bind
 * resolves avatar_iv and then avatar_ly by ID and returns a holder only when both are found. The
 * result keeps references to views in the caller's tree; bind never creates views of its own.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class ItemAvatarBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final FrameLayout avatarLy;

  private ItemAvatarBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIv,
      @NonNull FrameLayout avatarLy) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarLy = avatarLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached so that bind always gets the layout root; when attachToParent
    // is true it is added afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being resolved. If avatar_iv is missing, the error names
    // R.id.avatar_iv and avatar_ly is never looked up.
    missingId: {
      id = R.id.avatar_iv;
      ImageView avatarIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar_iv);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.avatar_ly;
      FrameLayout avatarLy = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.avatar_ly);
      if (avatarLy == null) {
        break missingId;
      }

      // Reached only when both children were found; throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemAvatarBinding((LinearLayout) rootView, avatarIv, avatarLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
