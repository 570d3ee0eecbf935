/*
 * Wraps the item_video_gift layout, whose root is a CardView, and exposes that root twice: once as
 * the private root and once as the public cardView field. It also exposes a header LinearLayout
 * and three TextViews. The inflate overloads inflate the tree detached, optionally attach it, and
 * pass its root to bind, which does the id lookups and alone calls the private constructor.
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


public final class ItemVideoGiftBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as the root: bind takes it from the root itself rather than looking it
   * up by id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView daysTv;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final LinearLayout headerLy;

  @NonNull
  public final TextView minsTv;

  private ItemVideoGiftBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView daysTv, @NonNull TextView giftTv, @NonNull LinearLayout headerLy,
      @NonNull TextView minsTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.daysTv = daysTv;
    this.giftTv = giftTv;
    this.headerLy = headerLy;
    this.minsTv = minsTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's root and not the parent; a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_video_gift, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoGiftBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block and is reported below.
    int id;
    missingId: {
      // Casting first means a root that is not a CardView fails with ClassCastException before any
      // lookup runs.
      CardView cardView = (CardView) rootView;

      // Lookups run in field order, so if both daysTv and minsTv are absent the exception names
      // daysTv.
      id = R.id.daysTv;
      TextView daysTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.giftTv;
      TextView giftTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftTv == null) {
        break missingId;
      }

      id = R.id.header_ly;
      LinearLayout headerLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLy == null) {
        break missingId;
      }

      id = R.id.minsTv;
      TextView minsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minsTv == null) {
        break missingId;
      }

      return new ItemVideoGiftBinding((CardView) rootView, cardView, daysTv, giftTv, headerLy,
          minsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
