/*
 * Binds the item_large_ad layout, which has no required children: its only field, container, is
 * the CardView root itself. bind does no id lookups, so its failures come from a null view or from
 * a root that is not a CardView.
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


public final class ItemLargeAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  private ItemLargeAdBinding(@NonNull CardView rootView, @NonNull CardView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLargeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLargeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_large_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLargeAdBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a caller from passing null, and casting null succeeds.
    // Without this check, the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CardView container = (CardView) rootView;

    return new ItemLargeAdBinding((CardView) rootView, container);
  }
}
