/*
 * Binds the item_select layout, holding its LinearLayout root and the required TextView sourceTv.
 * inflate builds the tree and passes the root to bind, which looks up source_tv and throws with
 * that ID's name if it is absent.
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


public final class ItemSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sourceTv;

  private ItemSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView sourceTv) {
    this.rootView = rootView;
    this.sourceTv = sourceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means nothing is attached and the root's layout attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the root for bind; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.source_tv;
      // A view with this ID that is not a TextView throws ClassCastException here, not the
      // missing-view error.
      TextView sourceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds, so a missing source_tv is
      // reported first.
      return new ItemSelectBinding((LinearLayout) rootView, sourceTv);
    }
    // For example, a missing source_tv gives "Missing required view with ID:
    // <package>:id/source_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
