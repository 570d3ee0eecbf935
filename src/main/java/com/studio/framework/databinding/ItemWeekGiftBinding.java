/*
 * Wraps the item_week_gift layout: a LinearLayout root with an ImageView, a Button and two
 * TextViews found beneath it by id. Inflating and binding are split, so a caller can either
 * inflate a fresh tree or bind to one inflated elsewhere. Either way, bind checks every id, and
 * only a fully resolved set reaches the private constructor.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class ItemWeekGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvGift;

  private ItemWeekGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView badge,
      @NonNull Button btn, @NonNull TextView tvAction, @NonNull TextView tvGift) {
    this.rootView = rootView;
    this.badge = badge;
    this.btn = btn;
    this.tvAction = tvAction;
    this.tvGift = tvGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater neither attaches the root nor gives it layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_week_gift, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekGiftBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block and is reported below.
    int id;
    missingId: {
      // Lookups run in the order badge, btn, tv_action, tv_gift. When several views are absent,
      // only the first in this order appears in the exception.
      id = R.id.badge;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      // Each local is non-null here, matching the @NonNull fields. The root must be a
      // LinearLayout, or the cast throws.
      return new ItemWeekGiftBinding((LinearLayout) rootView, badge, btn, tvAction, tvGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
