/*
 * Binds the list_vip_log layout: a CardView root whose three TextViews, time, title and value, are
 * found by id and kept in final fields. inflate builds the tree and defers to bind. bind casts the
 * root first, then searches the three ids in order. On the first null it leaves the labeled block
 * and throws a NullPointerException carrying that id's resource name.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class ListVipLogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root: bind casts the root once and passes it both as rootView and as this
   * field.
   */
  @NonNull
  public final CardView itemLy;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ListVipLogBinding(@NonNull CardView rootView, @NonNull CardView itemLy,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.itemLy = itemLy;
    this.time = time;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVipLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVipLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToRoot false, so the root receives the parent's
    // layout params without being added; adding is left to the branch below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_vip_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVipLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast comes before any id is assigned. It still compiles because id is only read after
      // a break, and every break follows an assignment. A non-CardView root throws
      // ClassCastException here, before any lookup.
      CardView itemLy = (CardView) rootView;

      id = R.id.time;
      TextView time = CommonUtil2.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = CommonUtil2.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = CommonUtil2.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ListVipLogBinding((CardView) rootView, itemLy, time, title, value);
    }
    // id holds whichever of time, title or value was null; for example, a layout without title
    // produces a message naming title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
