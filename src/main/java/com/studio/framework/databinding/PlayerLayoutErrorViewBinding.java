/*
 * Binds the player_layout_error_view layout, a FrameLayout root with a message text view and a
 * status_btn text view. bind looks up both in that order and builds the holder when both exist;
 * otherwise it throws a NullPointerException naming the first one missing. The inflate overloads
 * only create the tree and call bind.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;

import unnamed.ViewUtils;

public final class PlayerLayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView statusBtn;

  private PlayerLayoutErrorViewBinding(@NonNull FrameLayout rootView, @NonNull TextView message,
      @NonNull TextView statusBtn) {
    this.rootView = rootView;
    this.message = message;
    this.statusBtn = statusBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_layout_error_view, parent, false);
    // Attaching is done here rather than by inflate, and it needs a non-null parent when the flag
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      TextView message = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (message == null) {
        break missingId;
      }

      id = R.id.status_btn;
      TextView statusBtn = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (statusBtn == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a FrameLayout for this cast to pass.
      return new PlayerLayoutErrorViewBinding((FrameLayout) rootView, message, statusBtn);
    }
    // If message is missing, status_btn is never looked up, so only message is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
