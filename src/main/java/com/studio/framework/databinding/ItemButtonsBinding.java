/*
 * Binds the item_buttons layout, rooted at a LinearLayout, to a TextView and to the root, which is
 * also exposed as itemRoot. The inflate overloads create the tree and call bind. bind does only
 * one ID lookup, for item_tv, and returns the holder when it is found. Otherwise it throws a
 * NullPointerException naming that ID.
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


public final class ItemButtonsBinding implements ViewBinding {
  /**
   * Returned by getRoot; itemRoot refers to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView itemTv;

  private ItemButtonsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRoot,
      @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done by the addView below, which throws
    // NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before id is first set; a wrongly typed root therefore throws
      // ClassCastException rather than taking the break path, which is reached only after id has
      // been assigned.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.item_tv;
      // item_tv is the only lookup, so R.id.item_tv is the only name the error below can report.
      TextView itemTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_tv);
      if (itemTv == null) {
        break missingId;
      }

      return new ItemButtonsBinding((LinearLayout) rootView, itemRoot, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
