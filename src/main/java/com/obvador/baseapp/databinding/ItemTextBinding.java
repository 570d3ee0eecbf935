/*
 * Binds the item_text layout, a LinearLayout with a label and a name text, to typed fields.
 * inflate creates the views and hands the root to bind. bind looks up label_tv then name_tv, and
 * either constructs the binding or throws a NullPointerException naming the first missing id.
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

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView nameTv;

  /**
   * The constructor is private, so instances come only from bind after both lookups succeed.
   */
  private ItemTextBinding(@NonNull LinearLayout rootView, @NonNull TextView labelTv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.labelTv = labelTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a LinearLayout, since bind casts it to one.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.label_tv;
      TextView labelTv = (TextView) CommonUtil2.findView(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) CommonUtil2.findView(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemTextBinding((LinearLayout) rootView, labelTv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id; with label_tv absent, name_tv is not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
