/*
 * Binds the item_hd_play layout, a LinearLayout root holding one required TextView under the id
 * item_btn. bind does that single lookup. The other field, itemLy, is the root cast to
 * LinearLayout, so getRoot and itemLy return one object. A missing item_btn ends in a
 * NullPointerException that carries the id's resource name.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class ItemHdPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBtn;

  @NonNull
  public final LinearLayout itemLy;

  private ItemHdPlayBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBtn,
      @NonNull LinearLayout itemLy) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
    this.itemLy = itemLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHdPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHdPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hd_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHdPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // As the only lookup, this is the sole way into the failure path below, so the message can
      // only name item_btn.
      id = R.id.item_btn;
      TextView itemBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      LinearLayout itemLy = (LinearLayout) rootView;

      return new ItemHdPlayBinding((LinearLayout) rootView, itemBtn, itemLy);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
