/*
 * Binds the clerk login layout: a LinearLayout root with a login Button and two EditText fields,
 * edtClerkNo and edtClerkPwd. bind checks btnLogin, edtClerkNo and edtClerkPwd in that order and
 * throws NullPointerException naming the first one missing; otherwise it returns a binding holding
 * all three.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.metasteam.cn.R;

import unnamed.CommonUtil2;
import unnamed.hv2;

public final class ActivityLoginClerkBinding implements hv2 {
  private final LinearLayout rootView;

  public final Button btnLogin;

  public final EditText edtClerkNo;

  public final EditText edtClerkPwd;

  private ActivityLoginClerkBinding(LinearLayout rootView, Button btnLogin,
      EditText edtClerkNo, EditText edtClerkPwd) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtClerkNo = edtClerkNo;
    this.edtClerkPwd = edtClerkPwd;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginClerkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always returns the view detached; addView is the only step that attaches it, and
   * only when attachToParent is true.
   */
  public static ActivityLoginClerkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_clerk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginClerkBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = (Button) CommonUtil2.findView(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edtClerkNo;
      EditText edtClerkNo = (EditText) CommonUtil2.findView(rootView, id);
      if (edtClerkNo == null) {
        break missingId;
      }

      id = R.id.edtClerkPwd;
      EditText edtClerkPwd = (EditText) CommonUtil2.findView(rootView, id);
      if (edtClerkPwd == null) {
        break missingId;
      }

      // The LinearLayout cast depends on the layout's root element. A different root type fails
      // with ClassCastException instead of the NullPointerException used for missing views.
      return new ActivityLoginClerkBinding((LinearLayout) rootView, btnLogin, edtClerkNo,
          edtClerkPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
