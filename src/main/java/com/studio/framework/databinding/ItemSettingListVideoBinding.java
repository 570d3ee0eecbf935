/*
 * Binds the item_setting_list_video layout: a LinearLayout root holding a RecyclerView itemList
 * and a TextView itemTitle. inflate creates the tree and passes its root to bind. bind resolves
 * itemList first and item_title second, and throws for the first one it cannot find.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class ItemSettingListVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the ID itemList; bind requires it to be a RecyclerView.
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
    // With no parent, nothing is attached and the root's layout attributes are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the return value is the root bind needs; attachToParent true then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_setting_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingListVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.itemList;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // Reached only when itemList was found; id now names item_title, so a failure here reports
      // item_title.
      id = R.id.item_title;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root is cast last, so missing children are reported by ID before a wrong root type can
      // throw ClassCastException.
      return new ItemSettingListVideoBinding((LinearLayout) rootView, itemList, itemTitle);
    }
    // getResourceName turns the failing int ID into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
