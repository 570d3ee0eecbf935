/*
 * Gives typed access to the views of the actionbar_layout resource. inflate builds the view tree
 * and hands its root to bind, which finds the single TextView by ID and wraps both in an immutable
 * holder. bind can also be called on a tree inflated elsewhere.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class ActionbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mytext;

  private ActionbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mytext) {
    this.rootView = rootView;
    this.mytext = mytext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without
    // attaching the root, and the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.actionbar_layout, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mytext;
      TextView mytext = (TextView) ViewBindings.findChildViewById(rootView, R.id.mytext);
      if (mytext == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActionbarLayoutBinding((LinearLayout) rootView, mytext);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message ends with
    // id/mytext rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
