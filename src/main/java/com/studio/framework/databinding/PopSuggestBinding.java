/*
 * Binds the suggestion layout, giving typed access to a LinearLayout, a post button, a text field
 * and a type Spinner under a FrameLayout root. inflate builds the tree and calls bind. bind looks
 * up the four children in order and fails on the first missing one with a NullPointerException
 * carrying its resource name.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class PopSuggestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite its name, it is typed and cast as a LinearLayout, so the layout must declare
   * animation_view as one.
   */
  @NonNull
  public final LinearLayout animationView;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final EditText edtText;

  @NonNull
  public final Spinner spType;

  private PopSuggestBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout animationView,
      @NonNull Button btnPost, @NonNull EditText edtText, @NonNull Spinner spType) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnPost = btnPost;
    this.edtText = edtText;
    this.spType = spType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's top view; parent only guides its
    // layout parameters.
    View root = inflater.inflate(R.layout.pop_suggest, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSuggestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.animation_view;
      LinearLayout animationView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnPost;
      Button btnPost = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.edtText;
      EditText edtText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.sp_type;
      // A Spinner cast; a different widget under sp_type throws ClassCastException instead of the
      // missing-view error.
      Spinner spType = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root must be a FrameLayout for this
      // cast.
      return new PopSuggestBinding((FrameLayout) rootView, animationView, btnPost, edtText, spType);
    }
    // Example: with animation_view and btnPost present but edtText missing, id holds R.id.edtText
    // and sp_type is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
