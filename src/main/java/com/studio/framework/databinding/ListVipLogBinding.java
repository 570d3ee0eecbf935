/*
 * Binds a list_vip_log row: a CardView root with an image and three text views. bind resolves the
 * children in order and fails with the resource name of the first absent one, or builds the
 * instance through the private constructor. The two inflate methods create the view hierarchy from
 * the layout and then call bind.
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


public final class ListVipLogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root card, cast in bind rather than found by id.
   */
  @NonNull
  public final CardView itemLy;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ListVipLogBinding(@NonNull CardView rootView, @NonNull CardView itemLy,
      @NonNull ImageView ivCoins, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.itemLy = itemLy;
    this.ivCoins = ivCoins;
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
  public static ListVipLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any missing child is reported.
      CardView itemLy = (CardView) rootView;

      id = R.id.iv_coins;
      ImageView ivCoins = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_coins);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.time;
      // findChildViewById searches the views under rootView and returns the first match in child
      // order; the result is cast to TextView.
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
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

      return new ListVipLogBinding((CardView) rootView, itemLy, ivCoins, time, title, value);
    }
    // Runs only after a break; id then holds the view that was not found, for example R.id.time
    // when iv_coins was found but time was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListVipLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVipLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, parent.addView throws after the layout has
    // already been inflated.
    View root = inflater.inflate(R.layout.list_vip_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
