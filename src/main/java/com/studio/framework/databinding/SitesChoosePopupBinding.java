/*
 * Gives typed access to the views of the sites_choose_popup layout: a search field, three
 * spinners, a list inside a pull-to-refresh container, and back and confirm buttons under an app
 * bar. Callers can inflate the layout through either inflate method, or pass an already inflated
 * view to bind. Both paths end in bind, which looks up each child by id, stops at the first one
 * that is absent, and otherwise hands every reference to the private constructor. The returned
 * object keeps them as final fields, so callers need no further lookups.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.metasteam.cn.R;
import com.studio.framework.widget.edittext.ClearInputEditText;


/**
 * Only bind creates instances, because the constructor is private, so every field of a returned
 * instance is set and non-null.
 */
public final class SitesChoosePopupBinding implements ViewBinding {
  /**
   * The root view itself, cast to LinearLayout in bind and exposed only through getRoot.
   */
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
  public final LinearLayout lySelectCatalog;

  @NonNull
  public final LinearLayout lySelectTag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Spinner spGroup;

  @NonNull
  public final Spinner spTags;

  @NonNull
  public final Spinner spType;

  /**
   * Stores the references as given; all null checks and casts happen in bind before this runs.
   */
  private SitesChoosePopupBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageButton backBtn, @NonNull TextView confirmButton,
      @NonNull ClearInputEditText edtSearch, @NonNull LinearLayout lySelectCatalog,
      @NonNull LinearLayout lySelectTag, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull Spinner spGroup, @NonNull Spinner spTags,
      @NonNull Spinner spType) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.confirmButton = confirmButton;
    this.edtSearch = edtSearch;
    this.lySelectCatalog = lySelectCatalog;
    this.lySelectTag = lySelectTag;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spGroup = spGroup;
    this.spTags = spTags;
    this.spType = spType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the view stays detached and its layout_* attributes get no container to build
   * params from, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static SitesChoosePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SitesChoosePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater build layout params from
    // the parent, yet it returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.sites_choose_popup, parent, false);
    // Attaching here keeps bind's input the layout root. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view already inflated from this layout. The view must be a LinearLayout, or the cast
   * at the return throws ClassCastException, and it must contain every listed id.
   */
  @NonNull
  public static SitesChoosePopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order, and id is reassigned before each one so that on a break it
    // names the first view not found. For example, if appBar exists but back_btn does not, the
    // block exits with id set to R.id.back_btn and the later ids are never searched.
    missingId: {
      id = R.id.appBar;
      // The cast throws ClassCastException if the view carrying this id has another type.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      ClearInputEditText edtSearch = (ClearInputEditText) ViewBindings.findChildViewById(rootView, R.id.edtSearch);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.lySelectCatalog;
      LinearLayout lySelectCatalog = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lySelectCatalog);
      if (lySelectCatalog == null) {
        break missingId;
      }

      id = R.id.lySelectTag;
      LinearLayout lySelectTag = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lySelectTag);
      if (lySelectTag == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sp_group;
      Spinner spGroup = (Spinner) ViewBindings.findChildViewById(rootView, R.id.sp_group);
      if (spGroup == null) {
        break missingId;
      }

      id = R.id.sp_tags;
      Spinner spTags = (Spinner) ViewBindings.findChildViewById(rootView, R.id.sp_tags);
      if (spTags == null) {
        break missingId;
      }

      id = R.id.sp_type;
      Spinner spType = (Spinner) ViewBindings.findChildViewById(rootView, R.id.sp_type);
      if (spType == null) {
        break missingId;
      }

      return new SitesChoosePopupBinding((LinearLayout) rootView, appBar, backBtn, confirmButton,
          edtSearch, lySelectCatalog, lySelectTag, recyclerView, refreshLayout, spGroup, spTags,
          spType);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
