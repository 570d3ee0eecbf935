/*
 * Binds the player_layout_long_press_view layout, which exposes no child views; the holder keeps
 * only its FrameLayout root, returned by getRoot. inflate creates the tree and hands the root to
 * bind.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;


public final class PlayerLayoutLongPressViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PlayerLayoutLongPressViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutLongPressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLayoutLongPressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_layout_long_press_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutLongPressViewBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only check is that the root itself is non-null. A
    // null root throws a NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlayerLayoutLongPressViewBinding((FrameLayout) rootView);
  }
}
