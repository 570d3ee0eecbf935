/*
 * Wraps the list_vip_buy layout, a CardView root holding a LinearLayout and two TextViews, as
 * final typed fields. The inflate overloads create the tree and delegate to bind. bind searches
 * for buy_ly, title and value in that order and throws a NullPointerException naming the first one
 * absent. The root itself is reused as itemLy without any lookup.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class ListVipBuyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout buyLy;

  /**
   * Filled by bind with the root view, so it always equals getRoot() and exists even if the layout
   * gives the card no id.
   */
  @NonNull
  public final CardView itemLy;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ListVipBuyBinding(@NonNull CardView rootView, @NonNull LinearLayout buyLy,
      @NonNull CardView itemLy, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.buyLy = buyLy;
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
  public static ListVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done explicitly below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_vip_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVipBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buy_ly;
      LinearLayout buyLy = CommonUtil2.findChildViewById(rootView, id);
      if (buyLy == null) {
        break missingId;
      }

      // A non-CardView root throws ClassCastException at this point, after buy_ly has already been
      // found.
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

      return new ListVipBuyBinding((CardView) rootView, buyLy, itemLy, title, value);
    }
    // The labeled block is left only by a failed lookup, so id names that view; a missing value
    // view gives a message ending in its value resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
