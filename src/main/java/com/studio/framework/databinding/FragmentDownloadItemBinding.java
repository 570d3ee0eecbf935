/*
 * Binds the views of the fragment_download_item layout, whose root is a LinearLayout, to typed
 * public fields. Both inflate overloads end in bind, which finds eleven child views by id, stops
 * at the first one missing, and otherwise builds the binding through the private constructor. The
 * fields are final, so one binding always refers to the one view tree it was built from.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.metasteam.cn.R;


public final class FragmentDownloadItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind's cast means it is always a LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView clearBtn;

  public final TextView downloadSizeTv;

  public final LinearLayout lyDownloadSize;

  public final LinearLayout lyTips;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final FloatingActionButton settingBtn;

  public final TextView startOrPauseBtn;

  public final TextView tvClearAll;

  public final TextView tvShowTips;

  public final TextView tvTips;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FragmentDownloadItemBinding(LinearLayout rootView, TextView clearBtn,
      TextView downloadSizeTv, LinearLayout lyDownloadSize, LinearLayout lyTips,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, FloatingActionButton settingBtn,
      TextView startOrPauseBtn, TextView tvClearAll, TextView tvShowTips, TextView tvTips) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.downloadSizeTv = downloadSizeTv;
    this.lyDownloadSize = lyDownloadSize;
    this.lyTips = lyTips;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.settingBtn = settingBtn;
    this.startOrPauseBtn = startOrPauseBtn;
    this.tvClearAll = tvClearAll;
    this.tvShowTips = tvShowTips;
    this.tvTips = tvTips;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container.
   */
  public static FragmentDownloadItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so callers that attach must pass a
   * real parent.
   */
  public static FragmentDownloadItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; attaching is then
    // done by addView, and bind receives the root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException for the first absent id, or ClassCastException if a found view
   * or the root has a different class than expected.
   */
  public static FragmentDownloadItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id on the failing view. For
    // example, with setting_btn absent, the six lookups before it succeed, id is R.id.setting_btn,
    // and the message names that entry.
    missingId: {
      id = R.id.clearBtn;
      TextView clearBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.clearBtn);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.downloadSizeTv;
      TextView downloadSizeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.downloadSizeTv);
      if (downloadSizeTv == null) {
        break missingId;
      }

      id = R.id.lyDownloadSize;
      LinearLayout lyDownloadSize = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lyDownloadSize);
      if (lyDownloadSize == null) {
        break missingId;
      }

      id = R.id.ly_tips;
      LinearLayout lyTips = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly_tips);
      if (lyTips == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The view under this id is expected to be a SwipeRefreshLayout; a different class here
      // throws on the cast.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      FloatingActionButton settingBtn = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.setting_btn);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.startOrPauseBtn;
      TextView startOrPauseBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.startOrPauseBtn);
      if (startOrPauseBtn == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      TextView tvClearAll = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvClearAll);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvShowTips;
      TextView tvShowTips = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvShowTips);
      if (tvShowTips == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTips);
      if (tvTips == null) {
        break missingId;
      }

      // Only reached once all eleven views were found; the root is cast to LinearLayout at this
      // point.
      return new FragmentDownloadItemBinding((LinearLayout) rootView, clearBtn, downloadSizeTv,
          lyDownloadSize, lyTips, recyclerView, refreshLayout, settingBtn, startOrPauseBtn,
          tvClearAll, tvShowTips, tvTips);
    }
    // Converts the int id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
