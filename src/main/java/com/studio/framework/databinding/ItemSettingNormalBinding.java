/*
 * Binds the item_setting_normal layout: a RelativeLayout root with four required children, an
 * ImageView back, two TextViews itemMsg and itemSp, and a BGABadgeTextView itemTitle. inflate
 * creates the tree and passes its root to bind. bind looks them up in the order back, item_msg,
 * item_sp, item_title, and throws for the first one missing. Only then is the root cast.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.metasteam.cn.R;


public final class ItemSettingNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView itemMsg;

  @NonNull
  public final TextView itemSp;

  /**
   * bind casts the view found under item_title to BGABadgeTextView, so the layout must declare
   * that type for this ID.
   */
  @NonNull
  public final BGABadgeTextView itemTitle;

  private ItemSettingNormalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView itemMsg, @NonNull TextView itemSp, @NonNull BGABadgeTextView itemTitle) {
    this.rootView = rootView;
    this.back = back;
    this.itemMsg = itemMsg;
    this.itemSp = itemSp;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root's layout attributes have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root for bind; attachToParent true calls addView on
    // parent and so needs it non-null.
    View root = inflater.inflate(R.layout.item_setting_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each lookup first sets id, so the failure path below always names the child that broke the
      // chain.
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.item_msg;
      TextView itemMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMsg == null) {
        break missingId;
      }

      id = R.id.item_sp;
      TextView itemSp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSp == null) {
        break missingId;
      }

      id = R.id.item_title;
      // A plain TextView under this ID would throw ClassCastException here, not the missing-view
      // exception.
      BGABadgeTextView itemTitle = (BGABadgeTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all four lookups, so a missing child is reported
      // before a wrong root type.
      return new ItemSettingNormalBinding((RelativeLayout) rootView, back, itemMsg, itemSp,
          itemTitle);
    }
    // For example, if back, item_msg and item_sp exist but item_title does not, the message ends
    // in ":id/item_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
