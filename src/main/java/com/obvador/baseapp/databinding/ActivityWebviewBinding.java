/*
 * Wraps the inflated activity_webview layout so callers can reach its root LinearLayout without
 * lookups. Either inflate overload inflates the layout and hands the root to bind. bind only
 * checks the root for null and casts it, and both fields then point to that same root view.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;

import java.util.Objects;


public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout container;

  private final LinearLayout rootView;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while false keeps the inflater from attaching.
    // Attachment, if requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    LinearLayout view = (LinearLayout) rootView;

    return new ActivityWebviewBinding(view, view);
  }
}
