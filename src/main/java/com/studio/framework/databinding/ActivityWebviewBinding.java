/*
 * Binds the activity_webview layout, whose LinearLayout root is itself the container. bind
 * performs no child lookup, so rootView and container always reference the same view object.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;


public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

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
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's root view, which bind uses directly as
    // container.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Unlike lookup-based bindings, this one has no ID to report, so a null root is rejected with
    // an exception naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is reused as container. A root that is not a LinearLayout causes a
    // ClassCastException here.
    LinearLayout container = (LinearLayout) rootView;

    return new ActivityWebviewBinding((LinearLayout) rootView, container);
  }
}
