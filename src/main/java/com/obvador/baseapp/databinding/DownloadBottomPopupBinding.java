/*
 * Binds the download_bottom_popup layout: a LinearLayout root with two buttons, a title text, a
 * RecyclerView and a SmartRefreshLayout. Callers either use inflate, which builds the tree and
 * hands its root to bind, or call bind directly on a tree inflated elsewhere. bind resolves the
 * five children in declaration order and stops at the first absent one, throwing with its resource
 * name. A binding is therefore never built with a missing view.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.CommonUtil2;

public final class DownloadBottomPopupBinding implements ViewBinding {
  @NonNull
  public final Button allDownload;

  @NonNull
  public final Button downloadManager;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private final LinearLayout rootView;

  private DownloadBottomPopupBinding(@NonNull LinearLayout rootView, @NonNull Button allDownload,
      @NonNull Button downloadManager, @NonNull TextView popupTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.allDownload = allDownload;
    this.downloadManager = downloadManager;
    this.popupTitle = popupTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens afterwards, so bind always
    // receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.download_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadBottomPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.allDownload;
      Button allDownload = CommonUtil2.findChildViewById(rootView, id);
      if (allDownload == null) {
        break missingId;
      }

      id = R.id.downloadManager;
      Button downloadManager = CommonUtil2.findChildViewById(rootView, id);
      if (downloadManager == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = CommonUtil2.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = CommonUtil2.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = CommonUtil2.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new DownloadBottomPopupBinding((LinearLayout) rootView, allDownload, downloadManager,
          popupTitle, recyclerView, refreshLayout);
    }
    // If both the title and the list are absent, only popup_title is reported, because the block
    // is left at the first failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
