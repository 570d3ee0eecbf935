/*
 * Binds the password change dialog layout to typed fields. The fields cover a change button, two
 * password EditTexts, a Lottie loading animation and a loading FrameLayout inside a CardView root.
 * inflate builds the tree and hands the root to bind. bind resolves each child by id in order and
 * reuses the root itself as container. It throws a NullPointerException naming the first child id
 * it cannot find.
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


public final class PopChangePwdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnChangePwd;

  /**
   * Same object as the CardView returned by getRoot; bind never searches for it by id.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final EditText edtPwd;

  /**
   * Filled from the edtPwd2 id and distinct from edtPwd. Both are EditTexts, so the constructor
   * call must keep them in order or the two fields would point at swapped inputs.
   */
  @NonNull
  public final EditText edtPwd2;

  @NonNull
  public final LottieAnimationView loadingMediaLy;

  @NonNull
  public final FrameLayout loadingView;

  private PopChangePwdBinding(@NonNull CardView rootView, @NonNull Button btnChangePwd,
      @NonNull CardView container, @NonNull EditText edtPwd, @NonNull EditText edtPwd2,
      @NonNull LottieAnimationView loadingMediaLy, @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.btnChangePwd = btnChangePwd;
    this.container = container;
    this.edtPwd = edtPwd;
    this.edtPwd2 = edtPwd2;
    this.loadingMediaLy = loadingMediaLy;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root, which bind needs to cast to CardView.
    View root = inflater.inflate(R.layout.pop_change_pwd, parent, false);
    // Calls addView directly, so a true attachToParent with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChangePwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btnChangePwd;
      Button btnChangePwd = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnChangePwd == null) {
        break missingId;
      }

      // Cast from rootView without a null check, since the root is always present. A root of
      // another type throws ClassCastException at this point.
      CardView container = (CardView) rootView;

      id = R.id.edtPwd;
      EditText edtPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.edtPwd2;
      EditText edtPwd2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPwd2 == null) {
        break missingId;
      }

      id = R.id.loadingMediaLy;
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

      // rootView appears as both root and container, so getRoot and container return the same
      // view.
      return new PopChangePwdBinding((CardView) rootView, btnChangePwd, container, edtPwd, edtPwd2,
          loadingMediaLy, loadingView);
    }
    // Example: if btnChangePwd and edtPwd exist but edtPwd2 does not, the exception names edtPwd2
    // and the loading views are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
