/*
 * Holds the views of one list_vip_rule row, a CardView with an info label, a coin image, a title
 * and a value. bind finds and type-checks each required child, reporting the first absent id. The
 * inflate overloads build the row from its layout and pass the root to bind, and instances cannot
 * change once built.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class ListVipRuleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView info;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final CardView itemLy;

  /**
   * Looked up under R.id.iv_coin, whereas ListVipLogBinding uses iv_coins, so the two layouts
   * cannot be bound by each other's classes.
   */
  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ListVipRuleBinding(@NonNull CardView rootView, @NonNull TextView info,
      @NonNull CardView itemLy, @NonNull ImageView ivCoin, @NonNull TextView title,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.info = info;
    this.itemLy = itemLy;
    this.ivCoin = ivCoin;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVipRuleBinding bind(@NonNull View rootView) {
    int id;
    // Sequential checks inside a labelled block: each sets id, searches, and breaks on null; if
    // info is missing, the block exits at the first check, the root is never cast, and the error
    // names R.id.info.
    missingId: {
      id = R.id.info;
      TextView info = (TextView) ViewBindings.findChildViewById(rootView, R.id.info);
      if (info == null) {
        break missingId;
      }

      // This cast is placed between lookups and runs only when info exists.
      CardView itemLy = (CardView) rootView;

      id = R.id.iv_coin;
      ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_coin);
      if (ivCoin == null) {
        break missingId;
      }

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

      // All five references are non-null here, which is what the @NonNull fields promise.
      return new ListVipRuleBinding((CardView) rootView, info, itemLy, ivCoin, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListVipRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVipRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that bind always receives the layout root itself rather
    // than the parent, whatever the caller passes.
    View root = inflater.inflate(R.layout.list_vip_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
