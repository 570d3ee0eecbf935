/*
 * Binds the item_setting_select layout to typed fields for a title and a SwitchButton toggle
 * inside a RelativeLayout root. inflate creates the views and passes the root to bind, which
 * resolves item_title then switch_btn. It builds the binding only when both are found; otherwise
 * it throws a NullPointerException that names the missing id.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class ItemSettingSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTitle;

  /**
   * Declared with the library's SwitchButton type, so the view under switch_btn must be that class
   * or the cast in bind throws.
   */
  @NonNull
  public final SwitchButton switchBtn;

  private ItemSettingSelectBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTitle,
      @NonNull SwitchButton switchBtn) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingSelectBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup so that the error path reports the one that failed.
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = (TextView) CommonUtil2.findView(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchButton switchBtn = (SwitchButton) CommonUtil2.findView(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      return new ItemSettingSelectBinding((RelativeLayout) rootView, itemTitle, switchBtn);
    }
    // getResourceName returns package, type and entry, so the message carries id/switch_btn or
    // id/item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
