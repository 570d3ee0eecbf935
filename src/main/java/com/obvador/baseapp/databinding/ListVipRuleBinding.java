/*
 * Gives typed access to the list_vip_rule layout, a CardView root containing the TextViews info,
 * title and value. inflate creates the tree from that layout and passes the root to bind. bind
 * resolves each child by id in the order info, title, value and reuses the root as itemLy. A
 * missing child aborts construction with a NullPointerException naming the first id not found.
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

public final class ListVipRuleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView info;

  /**
   * Never looked up by id; bind sets it to the root cast to CardView, so it and getRoot() refer to
   * one view.
   */
  @NonNull
  public final CardView itemLy;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ListVipRuleBinding(@NonNull CardView rootView, @NonNull TextView info,
      @NonNull CardView itemLy, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.info = info;
    this.itemLy = itemLy;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVipRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVipRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false gives the root matching layout params without
    // attaching it; the explicit addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_vip_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVipRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.info;
      TextView info = CommonUtil2.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The cast sits after the info lookup, so a root of another class throws ClassCastException
      // only once info has been found.
      CardView itemLy = (CardView) rootView;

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

      return new ListVipRuleBinding((CardView) rootView, info, itemLy, title, value);
    }
    // id was last set by the failing lookup, so when value is missing the thrown message names
    // value rather than info or title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
