/*
 * Wraps the item_banner_ad layout, whose only bound view is its root CardView, available both from
 * getRoot and from container. bind does no ID lookups, so the only failures are a null root or a
 * root that is not a CardView.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;


public final class ItemBannerAdBinding implements ViewBinding {
  /**
   * Same object as container once bind has run.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  private ItemBannerAdBinding(@NonNull CardView rootView, @NonNull CardView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root, not the parent, is returned;
    // attaching is done separately by addView when requested.
    View root = inflater.inflate(R.layout.item_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerAdBinding bind(@NonNull View rootView) {
    // Rejects a null argument with a NullPointerException carrying the message "rootView", since
    // @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast doubles as the type check: a root that is not a CardView throws ClassCastException,
    // and otherwise container is the root itself.
    CardView container = (CardView) rootView;

    return new ItemBannerAdBinding((CardView) rootView, container);
  }
}
