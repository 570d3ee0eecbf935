/*
 * Binds the fragment_profile layout to a logout Button and a child LinearLayout named container.
 * The inflate overloads inflate the layout and pass its root to bind. bind requires both views and
 * returns a binding only if both lookups succeed; otherwise it throws naming the first missing id.
 * The root is cast to LinearLayout and exposed through getRoot().
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final LinearLayout container;

  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the branch below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // btnLogout is checked first, so if both views are missing the reported id is btnLogout.
    missingId: {
      id = R.id.btnLogout;
      Button btnLogout = (Button) CommonUtil2.findView(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.container;
      // container is a separate child looked up by id, not the root, unlike lyMain in the other
      // bindings.
      LinearLayout container = (LinearLayout) CommonUtil2.findView(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new FragmentProfileBinding((LinearLayout) rootView, btnLogout, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
