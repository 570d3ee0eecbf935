/*
 * Binds the item_main layout, whose root is a BGABadgeLinearLayout, giving typed access to an icon
 * and a label. bind finds item_iv, then item_tv, and throws a NullPointerException naming the
 * first one missing. Both inflate overloads end in bind. itemRoot and getRoot return the same
 * root, typed as BGABadgeLinearLayout so callers need no cast.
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


public final class ItemMainBinding implements ViewBinding {
  @NonNull
  private final BGABadgeLinearLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final BGABadgeLinearLayout itemRoot;

  @NonNull
  public final TextView itemTv;

  private ItemMainBinding(@NonNull BGABadgeLinearLayout rootView, @NonNull ImageView itemIv,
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
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the layout's own root rather than the parent, and
    // that root is what bind must receive. attachToParent true with no parent fails at addView.
    View root = inflater.inflate(R.layout.item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      // A layout whose root is not a BGABadgeLinearLayout fails here with ClassCastException,
      // before item_tv is checked.
      BGABadgeLinearLayout itemRoot = (BGABadgeLinearLayout) rootView;

      id = R.id.item_tv;
      TextView itemTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      return new ItemMainBinding((BGABadgeLinearLayout) rootView, itemIv, itemRoot, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
