/*
 * Binds the rename dialog layout, whose root is a CardView, exposing a confirm button, a name
 * field, a Lottie loading animation and a loading FrameLayout. inflate builds the tree and calls
 * bind. bind looks up the four children by id and wraps them with the root. The container field is
 * not looked up: it is the root view itself, cast to CardView. The first missing child id is
 * reported in a NullPointerException.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.metasteam.cn.R;


public final class PopChangNameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final LottieAnimationView loadingMediaLy;

  @NonNull
  public final FrameLayout loadingView;

  private PopChangNameBinding(@NonNull CardView rootView, @NonNull Button btnConfirm,
      @NonNull CardView container, @NonNull EditText edtName,
      @NonNull LottieAnimationView loadingMediaLy, @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.edtName = edtName;
    this.loadingMediaLy = loadingMediaLy;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChangNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChangNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the CardView top view; attaching, if requested,
    // follows with the same parent.
    View root = inflater.inflate(R.layout.pop_chang_name, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChangNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Taken from rootView instead of a lookup, so it has no missing-id check. The cast throws
      // ClassCastException if the root is not a CardView, before edtName is even searched.
      CardView container = (CardView) rootView;

      id = R.id.edtName;
      EditText edtName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.loadingMediaLy;
      // The Lottie widget is cast like any platform view; the layout must declare this id with
      // that class.
      LottieAnimationView loadingMediaLy =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingMediaLy == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as container, so both fields hold the
      // same CardView.
      return new PopChangNameBinding((CardView) rootView, btnConfirm, container, edtName,
          loadingMediaLy, loadingView);
    }
    // Example: if btnConfirm and edtName exist but loadingMediaLy does not, id is
    // R.id.loadingMediaLy and loadingView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
