/*
 * Binds the login layout: a LinearLayout root with cancel and clerk controls, buttons for
 * requesting a code and logging in, a code EditText, a SpaceInputEditText for edtTel and a pact
 * TextView. inflate creates the view tree, and bind resolves the seven ids in declaration order,
 * returning a binding only when all exist. Any missing id ends the lookups and becomes a
 * NullPointerException that names its resource.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvador.baseapp.widget.edittext.SpaceInputEditText;
import com.metasteam.cn.R;

import unnamed.CommonUtil2;
import unnamed.hv2;

public final class ActivityLoginBinding implements hv2 {
  private final LinearLayout rootView;

  /**
   * btnCancel is an ImageView, not a Button, so text APIs are not available on it.
   */
  public final ImageView btnCancel;

  public final TextView btnClerk;

  public final Button btnGetCode;

  public final Button btnLogin;

  public final EditText edtCode;

  /**
   * Typed as the project's SpaceInputEditText; the layout must use that class or the cast in bind
   * throws ClassCastException.
   */
  public final SpaceInputEditText edtTel;

  public final TextView tvPact;

  private ActivityLoginBinding(LinearLayout rootView, ImageView btnCancel,
      TextView btnClerk, Button btnGetCode, Button btnLogin,
      EditText edtCode, SpaceInputEditText edtTel, TextView tvPact) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClerk = btnClerk;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.edtCode = edtCode;
    this.edtTel = edtTel;
    this.tvPact = tvPact;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView, after inflation
   * has already happened.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = (ImageView) CommonUtil2.findView(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClerk;
      TextView btnClerk = (TextView) CommonUtil2.findView(rootView, id);
      if (btnClerk == null) {
        break missingId;
      }

      id = R.id.btnGetCode;
      Button btnGetCode = (Button) CommonUtil2.findView(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = (Button) CommonUtil2.findView(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = (EditText) CommonUtil2.findView(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtTel;
      SpaceInputEditText edtTel = (SpaceInputEditText) CommonUtil2.findView(rootView, id);
      if (edtTel == null) {
        break missingId;
      }

      id = R.id.tvPact;
      TextView tvPact = (TextView) CommonUtil2.findView(rootView, id);
      if (tvPact == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ActivityLoginBinding((LinearLayout) rootView, btnCancel, btnClerk, btnGetCode,
          btnLogin, edtCode, edtTel, tvPact);
    }
    // For example, with edtCode absent the lookups stop there and id still holds R.id.edtCode, so
    // the message ends with that resource's name. edtTel and tvPact are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
