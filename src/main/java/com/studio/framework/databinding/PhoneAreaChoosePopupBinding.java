/*
 * Binds the phone_area_choose_popup layout: a LinearLayout root containing an app bar, an image
 * back button, a text confirm control, a ClearInputEditText search field, a RecyclerView and a
 * SwipeRefreshLayout. The inflate overloads create the tree and pass it to bind, which finds the
 * six children in order. bind returns the holder only if every lookup succeeds. Any absent child
 * stops binding with a NullPointerException that names that child's resource.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.metasteam.cn.R;
import com.studio.framework.widget.edittext.ClearInputEditText;

import unnamed.ViewUtils;

public final class PhoneAreaChoosePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ClearInputEditText edtSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private PhoneAreaChoosePopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton backBtn,
      @NonNull TextView confirmButton, @NonNull ClearInputEditText edtSearch,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.confirmButton = confirmButton;
    this.edtSearch = edtSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneAreaChoosePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached to any parent; adding it to a hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneAreaChoosePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_area_choose_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneAreaChoosePopupBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips construction entirely, so a partly found set of views
    // is never returned. At that point id holds the ID that failed.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewUtils.findChildViewById(id, rootView);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = (ImageButton) ViewUtils.findChildViewById(id, rootView);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      // The view with this ID must be of the ClearInputEditText type, or the cast throws a
      // ClassCastException.
      id = R.id.edtSearch;
      ClearInputEditText edtSearch =
          (ClearInputEditText) ViewUtils.findChildViewById(id, rootView);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout =
          (SwipeRefreshLayout) ViewUtils.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      return new PhoneAreaChoosePopupBinding((LinearLayout) rootView, appBar, backBtn, confirmButton,
          edtSearch, recyclerView, refreshLayout);
    }
    // For example, if appBar and back_btn are found but confirm_button is not, id still holds
    // confirm_button here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
