/*
 * Binds the item_banner layout, rooted at a LinearLayout, to a Banner view and to the root. The
 * inflate overloads create the tree and call bind. bind requires exactly one child, banner, and
 * stores the root in cardView as well; if banner is missing it throws a NullPointerException
 * naming that ID.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;
import com.youth.banner.Banner;


public final class ItemBannerBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public cardView field holds the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Despite the name, this is the LinearLayout root of the layout, assigned by bind without a
   * lookup.
   */
  @NonNull
  public final LinearLayout cardView;

  private ItemBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout cardView) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // passes parent for layout parameters only; attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    // banner is the only required child, so it is the only ID that can appear in the exception
    // message.
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; the cast happens
      // after the banner lookup has succeeded.
      LinearLayout cardView = (LinearLayout) rootView;

      return new ItemBannerBinding((LinearLayout) rootView, banner, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
