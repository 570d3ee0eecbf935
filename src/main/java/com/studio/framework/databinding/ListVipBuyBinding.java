/*
 * Gives typed access to the views of one list_vip_buy row: the CardView root, a LinearLayout and
 * two TextViews. bind validates and collects the children, inflate produces the root and delegates
 * to bind, and getRoot returns the card itself.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class ListVipBuyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout buyLy;

  /**
   * Not a separate child: bind assigns the root view itself here, so itemLy and getRoot() are the
   * same object.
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
  public static ListVipBuyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for any missing view; each check sets id first, so
    // breaking out at the value check leaves id equal to R.id.value for the message below.
    missingId: {
      id = R.id.buy_ly;
      LinearLayout buyLy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.buy_ly);
      if (buyLy == null) {
        break missingId;
      }

      // Cast of the root, done only after buy_ly has been found.
      CardView itemLy = (CardView) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, R.id.value);
      if (value == null) {
        break missingId;
      }

      return new ListVipBuyBinding((CardView) rootView, buyLy, itemLy, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the result of bind never needs checking.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, parent.addView
    // does it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_vip_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
