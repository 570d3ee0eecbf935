/*
 * Binds the common fragment-host layout: a LinearLayout root and the FrameLayout with id container
 * inside it. Either inflate path ends in bind, which returns the binding once container is found
 * and otherwise throws NullPointerException naming the missing resource.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.metasteam.cn.R;

import unnamed.CommonUtil2;
import unnamed.hv2;

public final class ActivityCommonFragmentBinding implements hv2 {
  private final LinearLayout rootView;

  public final FrameLayout container;

  private ActivityCommonFragmentBinding(LinearLayout rootView,
      FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a parent. Use the
   * three-argument form when the view will be placed in a known ViewGroup.
   */
  public static ActivityCommonFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCommonFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCommonFragmentBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) CommonUtil2.findView(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ActivityCommonFragmentBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
