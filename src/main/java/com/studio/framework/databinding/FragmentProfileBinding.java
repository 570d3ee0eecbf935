/*
 * Binds the fragment_profile layout, a LinearLayout root with a Button and a LinearLayout child,
 * to typed fields. Both inflate overloads end in bind. bind looks up the two children by id and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the root to be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final Button btnLogout;

  public final LinearLayout container;

  private FragmentProfileBinding(LinearLayout rootView, Button btnLogout,
      LinearLayout container) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentProfileBinding inflate(LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, only when attachToParent is true, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProfileBinding bind(View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.btnLogout;
      Button btnLogout = (Button) ViewBindings.findChildViewById(rootView, R.id.btnLogout);
      if (btnLogout == null) {
        break missingId;
      }

      // Checked after btnLogout, so a layout missing both reports only btnLogout.
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      // Reached only when both children were found; a root of another type throws
      // ClassCastException here.
      return new FragmentProfileBinding((LinearLayout) rootView, btnLogout, container);
    }
    // With container absent, id still holds R.id.container, and the message ends in id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
