/*
 * Binds activity_login_clerk, a LinearLayout root with one Button and two EditText inputs found by
 * ID. inflate builds the tree, and bind looks up btnLogin, edtClerkNo and edtClerkPwd in that
 * order. bind either returns the holder or throws a NullPointerException naming the first missing
 * ID.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class ActivityLoginClerkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnLogin is a Button here, while the activity_login binding casts the same ID to TextView;
   * each binding casts only within its own layout.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edtClerkNo;

  @NonNull
  public final EditText edtClerkPwd;

  private ActivityLoginClerkBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText edtClerkNo, @NonNull EditText edtClerkPwd) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtClerkNo = edtClerkNo;
    this.edtClerkPwd = edtClerkPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginClerkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginClerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_clerk, parent, false);
    // A null parent with attachToParent true reaches addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginClerkBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = (Button) ViewBindings.findChildViewById(rootView, R.id.btnLogin);
      if (btnLogin == null) {
        break missingId;
      }

      // Reached only if btnLogin was found; a layout lacking both inputs reports edtClerkNo.
      id = R.id.edtClerkNo;
      EditText edtClerkNo = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtClerkNo);
      if (edtClerkNo == null) {
        break missingId;
      }

      id = R.id.edtClerkPwd;
      EditText edtClerkPwd =
          (EditText) ViewBindings.findChildViewById(rootView, R.id.edtClerkPwd);
      if (edtClerkPwd == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, after all three children are found.
      return new ActivityLoginClerkBinding((LinearLayout) rootView, btnLogin, edtClerkNo,
          edtClerkPwd);
    }
    // id always holds the last ID tried, because every break directly follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
