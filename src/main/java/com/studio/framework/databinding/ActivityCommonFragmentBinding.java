/*
 * Binds activity_common_fragment, a FrameLayout root holding two FrameLayout children looked up by
 * ID as ad and container. inflate builds the tree and passes it to bind. bind returns a complete
 * holder or throws a NullPointerException naming the first ID it could not find.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class ActivityCommonFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final FrameLayout container;

  private ActivityCommonFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ad,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.ad = ad;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; addView attaches the
    // root afterwards, and only if requested.
    View root = inflater.inflate(R.layout.activity_common_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad;
      // A view found under R.id.ad that is not a FrameLayout fails this cast with
      // ClassCastException instead of producing the missing-view message.
      FrameLayout ad = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad);
      if (ad == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container =
          (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; otherwise control jumps past this return.
      return new ActivityCommonFragmentBinding((FrameLayout) rootView, ad, container);
    }
    // id always holds a value here because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
