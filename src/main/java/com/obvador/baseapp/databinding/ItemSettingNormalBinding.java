/*
 * Binds the item_setting_normal layout, rooted in a RelativeLayout, to typed fields for an icon
 * and two text views. The inflate overloads build the views and call bind, which looks up back,
 * item_msg and item_title in that order. A missing view gives a NullPointerException naming the
 * first missing id; the constructor runs only when all three are found.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class ItemSettingNormalBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind requires the inflated root to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView itemMsg;

  @NonNull
  public final TextView itemTitle;

  private ItemSettingNormalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView itemMsg, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.back = back;
    this.itemMsg = itemMsg;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_normal, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true leads straight to addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingNormalBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) CommonUtil2.findView(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.item_msg;
      TextView itemMsg = (TextView) CommonUtil2.findView(rootView, id);
      if (itemMsg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) CommonUtil2.findView(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemSettingNormalBinding((RelativeLayout) rootView, back, itemMsg, itemTitle);
    }
    // For example, with back present but item_msg missing, id is R.id.item_msg and the message
    // ends in id/item_msg; item_title is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
