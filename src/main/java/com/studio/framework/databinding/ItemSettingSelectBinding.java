/*
 * Binds the item_setting_select layout: a RelativeLayout root with a TextView itemTitle and a
 * SwitchButton switchBtn. inflate builds the tree and passes its root to bind. bind resolves
 * item_title and then switch_btn, and throws with the first missing ID.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.metasteam.cn.R;


public final class ItemSettingSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTitle;

  /**
   * bind casts the view under switch_btn to SwitchButton, so the layout must declare that type
   * there.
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
    // With no parent, nothing is attached and the root's layout attributes are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the root itself reaches bind; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_setting_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only after item_title was found; id now names switch_btn for the failure path.
      id = R.id.switch_btn;
      SwitchButton switchBtn = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported by ID before a non-RelativeLayout
      // root can throw ClassCastException.
      return new ItemSettingSelectBinding((RelativeLayout) rootView, itemTitle, switchBtn);
    }
    // getResourceName gives the package:type/entry form, so a missing switch_btn yields a message
    // ending in ":id/switch_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
