/*
 * Binds the use_help_bottom_popup layout: a title TextView and a LinearLayout with id web_parent,
 * under a LinearLayout root. inflate creates the tree and delegates to bind. bind resolves both
 * children by id and returns an instance holding them, or throws a NullPointerException with the
 * resource name of the first one missing.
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


public final class UseHelpBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupTitle;

  /**
   * Looked up like any other child: bind only checks that it exists and that it casts to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout webParent;

  private UseHelpBottomPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView popupTitle,
      @NonNull LinearLayout webParent) {
    this.rootView = rootView;
    this.popupTitle = popupTitle;
    this.webParent = webParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseHelpBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseHelpBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params without attaching, so the result is this
    // layout's root.
    View root = inflater.inflate(R.layout.use_help_bottom_popup, parent, false);
    // Attaching requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseHelpBottomPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If popup_title is found but web_parent is not, id holds R.id.web_parent at the break and the
    // message names it.
    missingId: {
      id = R.id.popup_title;
      TextView popupTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.popup_title);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.web_parent;
      LinearLayout webParent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.web_parent);
      if (webParent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view exception.
      return new UseHelpBottomPopupBinding((LinearLayout) rootView, popupTitle, webParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
