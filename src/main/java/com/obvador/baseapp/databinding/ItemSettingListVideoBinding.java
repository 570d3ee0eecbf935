/*
 * Binds the item_setting_list_video layout to typed fields for a RecyclerView and a title text.
 * inflate creates the views and hands the root to bind. bind resolves itemList then item_title,
 * and either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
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

import unnamed.CommonUtil2;

public final class ItemSettingListVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding holds this view but does not configure its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView itemTitle;

  private ItemSettingListVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemList, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the return value is the layout's root even when
    // parent is given.
    View root = inflater.inflate(R.layout.item_setting_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingListVideoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemList;
      RecyclerView itemList = (RecyclerView) CommonUtil2.findView(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) CommonUtil2.findView(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemSettingListVideoBinding((LinearLayout) rootView, itemList, itemTitle);
    }
    // If itemList is missing, item_title is never checked and the message ends in id/itemList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
