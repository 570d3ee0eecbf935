/*
 * Binds the item_hd_play layout, a LinearLayout row holding one text button, to typed fields.
 * inflate builds the views and passes the root to bind, which needs only the item_btn child and
 * reuses the root as itemLy.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;

import unnamed.CommonUtil2;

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
    // With a null parent, the inflated row gets no parent-derived layout params and stays
    // detached.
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
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_btn;
      TextView itemBtn = (TextView) CommonUtil2.findView(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      LinearLayout itemLy = (LinearLayout) rootView;

      // rootView and itemLy end up as the same object, so getRoot and itemLy are interchangeable.
      return new ItemHdPlayBinding((LinearLayout) rootView, itemBtn, itemLy);
    }
    // Only item_btn can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
