/*
 * Binds the sites_choose_popup layout: a LinearLayout root with a title, a RecyclerView, a
 * SmartRefreshLayout and two Spinners. inflate creates the tree from the layout, attaches it to a
 * parent only on request, and passes the root to bind. bind looks up the five children in order.
 * It either builds the binding with all of them or throws a NullPointerException naming the first
 * absent id.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.metasteam.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.hv2;
import unnamed.mo;

public final class SitesChoosePopupBinding implements hv2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout must declare SmartRefreshLayout or a subclass for refreshLayout, or the cast in
   * bind fails.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Spinner spGroup;

  @NonNull
  public final Spinner spType;

  private SitesChoosePopupBinding(@NonNull LinearLayout rootView, @NonNull TextView popupTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Spinner spGroup, @NonNull Spinner spType) {
    this.rootView = rootView;
    this.popupTitle = popupTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spGroup = spGroup;
    this.spType = spType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SitesChoosePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SitesChoosePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sites_choose_popup, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SitesChoosePopupBinding bind(@NonNull View rootView) {
    int id;
    // The order is popup_title, recyclerView, refreshLayout, sp_group, sp_type; the first null
    // lookup decides which id the error names.
    missingId: {
      id = R.id.popup_title;
      TextView popupTitle = (TextView) mo.l(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) mo.l(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) mo.l(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sp_group;
      Spinner spGroup = (Spinner) mo.l(rootView, id);
      if (spGroup == null) {
        break missingId;
      }

      id = R.id.sp_type;
      Spinner spType = (Spinner) mo.l(rootView, id);
      if (spType == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SitesChoosePopupBinding((LinearLayout) rootView, popupTitle, recyclerView,
          refreshLayout, spGroup, spType);
    }
    // The message ends with the resource name for id, for example one ending in id/sp_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
