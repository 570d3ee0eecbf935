/*
 * Binds the fragment_download_item layout: a LinearLayout root with clear and start-or-pause text
 * buttons, a size text, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and gives
 * its root to bind. bind looks up the five ids in order and returns a binding only if every one is
 * found. Otherwise it throws with the resource name of the first missing id.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.CommonUtil2;

public final class FragmentDownloadItemBinding implements ViewBinding {
  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final TextView downloadSizeTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView startOrPauseBtn;

  private final LinearLayout rootView;

  private FragmentDownloadItemBinding(@NonNull LinearLayout rootView, @NonNull TextView clearBtn,
      @NonNull TextView downloadSizeTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView startOrPauseBtn) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.downloadSizeTv = downloadSizeTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.startOrPauseBtn = startOrPauseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so the returned view is the layout root
    // itself. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.clearBtn;
      TextView clearBtn = CommonUtil2.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.downloadSizeTv;
      TextView downloadSizeTv = CommonUtil2.findChildViewById(rootView, id);
      if (downloadSizeTv == null) {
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

      // startOrPauseBtn is checked last, so it is reported only when the four earlier ids are
      // present.
      id = R.id.startOrPauseBtn;
      TextView startOrPauseBtn = CommonUtil2.findChildViewById(rootView, id);
      if (startOrPauseBtn == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup. A root of another ViewGroup class
      // throws ClassCastException rather than the missing-view error.
      return new FragmentDownloadItemBinding((LinearLayout) rootView, clearBtn, downloadSizeTv,
          recyclerView, refreshLayout, startOrPauseBtn);
    }
    // The thrown NullPointerException carries the resource name rather than the raw integer, for
    // example package:id/clearBtn when that lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
