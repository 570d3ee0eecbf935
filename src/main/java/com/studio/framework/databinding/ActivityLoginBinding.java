/*
 * Binds activity_login, a LinearLayout root with eleven views found by ID: one ImageView, one
 * Button, four TextViews, two EditTexts, one SpaceInputEditText and two LinearLayouts. inflate
 * creates the tree and hands it to bind. bind looks the IDs up one by one and returns a complete
 * holder or throws a NullPointerException naming the first missing ID. Callers reach the views
 * through the public fields and the root through getRoot.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;
import com.studio.framework.widget.edittext.SpaceInputEditText;


public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  /**
   * btnClerk and btnLogin are typed TextView, so any TextView subclass under those IDs passes the
   * cast, while btnGetCode must be a Button.
   */
  @NonNull
  public final TextView btnClerk;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtJhm;

  /**
   * Typed as SpaceInputEditText, so the view under edtTel must be that class; a plain EditText
   * there fails the cast in bind.
   */
  @NonNull
  public final SpaceInputEditText edtTel;

  @NonNull
  public final LinearLayout lyJhm;

  @NonNull
  public final LinearLayout selectCountryCode;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView tvPact;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull TextView btnClerk, @NonNull Button btnGetCode, @NonNull TextView btnLogin,
      @NonNull EditText edtCode, @NonNull EditText edtJhm, @NonNull SpaceInputEditText edtTel,
      @NonNull LinearLayout lyJhm, @NonNull LinearLayout selectCountryCode,
      @NonNull TextView textCountry, @NonNull TextView tvPact) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClerk = btnClerk;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.edtCode = edtCode;
    this.edtJhm = edtJhm;
    this.edtTel = edtTel;
    this.lyJhm = lyJhm;
    this.selectCountryCode = selectCountryCode;
    this.textCountry = textCountry;
    this.tvPact = tvPact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; addView below attaches the
    // root only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // Lookups follow the field declaration order, and the first null ends the search, so each
      // call reports at most one missing ID.
      ImageView btnCancel = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClerk;
      TextView btnClerk = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnClerk);
      if (btnClerk == null) {
        break missingId;
      }

      id = R.id.btnGetCode;
      Button btnGetCode = (Button) ViewBindings.findChildViewById(rootView, R.id.btnGetCode);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnLogin);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtCode);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtJhm;
      EditText edtJhm = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtJhm);
      if (edtJhm == null) {
        break missingId;
      }

      // Only a missing view leads to the labelled exit; a view of the wrong class throws
      // ClassCastException from the cast before the null check runs.
      id = R.id.edtTel;
      SpaceInputEditText edtTel =
          (SpaceInputEditText) ViewBindings.findChildViewById(rootView, R.id.edtTel);
      if (edtTel == null) {
        break missingId;
      }

      // Resource IDs here use both underscore and camel-case forms, so each lookup must name the
      // exact ID from the layout rather than the field name.
      id = R.id.ly_jhm;
      LinearLayout lyJhm = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly_jhm);
      if (lyJhm == null) {
        break missingId;
      }

      id = R.id.select_country_code;
      LinearLayout selectCountryCode =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.select_country_code);
      if (selectCountryCode == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.text_country);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.tvPact;
      TextView tvPact = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPact);
      if (tvPact == null) {
        break missingId;
      }

      // All eleven views were found, so the holder is built with every field non-null.
      return new ActivityLoginBinding((LinearLayout) rootView, btnCancel, btnClerk, btnGetCode,
          btnLogin, edtCode, edtJhm, edtTel, lyJhm, selectCountryCode, textCountry, tvPact);
    }
    // If, say, tvPact is the only missing view, the ten lookups before it succeed and this message
    // ends with id/tvPact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
