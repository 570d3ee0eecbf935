/*
 * Binds the setting_gird_item layout, whose top view is a BGABadgeLinearLayout holding an image
 * and a text. inflate builds the layout and calls bind. bind finds item_iv and item_tv by id and
 * takes itemRoot directly from the root view, and it throws with the missing id's name if either
 * child is absent.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.metasteam.cn.R;


public final class SettingGirdItemBinding implements ViewBinding {
  @NonNull
  private final BGABadgeLinearLayout rootView;

  @NonNull
  public final ImageView itemIv;

  /**
   * Public alias of the same object held in the private rootView, typed the same way.
   */
  @NonNull
  public final BGABadgeLinearLayout itemRoot;

  @NonNull
  public final TextView itemTv;

  private SettingGirdItemBinding(@NonNull BGABadgeLinearLayout rootView, @NonNull ImageView itemIv,
      @NonNull BGABadgeLinearLayout itemRoot, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemRoot = itemRoot;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public BGABadgeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingGirdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingGirdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it; passing the
    // parent with attach false keeps root as the inflated item, not the parent.
    View root = inflater.inflate(R.layout.setting_gird_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingGirdItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.item_iv);
      if (itemIv == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById skips rootView itself; id still holds
      // item_iv here, which no check reads, and a root of another type throws ClassCastException.
      BGABadgeLinearLayout itemRoot = (BGABadgeLinearLayout) rootView;

      id = R.id.item_tv;
      TextView itemTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_tv);
      if (itemTv == null) {
        break missingId;
      }

      return new SettingGirdItemBinding((BGABadgeLinearLayout) rootView, itemIv, itemRoot, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
