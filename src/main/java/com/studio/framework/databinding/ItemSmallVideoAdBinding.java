/*
 * Binds the item_small_video_ad layout, whose CardView root is the only view held, exposed both
 * through getRoot() and as container. inflate creates the tree and passes it to bind, which does
 * no child lookups.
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


public final class ItemSmallVideoAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final CardView container;

  private ItemSmallVideoAdBinding(@NonNull CardView rootView, @NonNull CardView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the root is returned to bind; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_small_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallVideoAdBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the cast, and casting null succeeds, so this explicit
    // check is what stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a CardView, or the cast throws ClassCastException.
    CardView container = (CardView) rootView;

    return new ItemSmallVideoAdBinding((CardView) rootView, container);
  }
}
