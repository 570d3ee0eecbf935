/*
 * Wraps the item_web layout, whose root is a CardView, and gives typed access to an ImageView, two
 * TextViews and the root itself under a second name. bind resolves the children by id in order and
 * is the only caller of the private constructor; both inflate overloads lead into it.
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


public final class ItemWebBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView info;

  /**
   * Holds the same CardView as the root view, not a separate child.
   */
  @NonNull
  public final CardView itemRoot;

  @NonNull
  public final TextView title;

  private ItemWebBinding(@NonNull CardView rootView, @NonNull ImageView deleteBtn,
      @NonNull TextView info, @NonNull CardView itemRoot, @NonNull TextView title) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.info = info;
    this.itemRoot = itemRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the layout's root because the inflater is told not to attach it; the optional attach
    // happens right after.
    View root = inflater.inflate(R.layout.item_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block and is reported below.
    int id;
    missingId: {
      id = R.id.delete_btn;
      ImageView deleteBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so no id check can fail here. A root that is not a
      // CardView throws ClassCastException at this point, after deleteBtn and info have already
      // been found.
      CardView itemRoot = (CardView) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemWebBinding((CardView) rootView, deleteBtn, info, itemRoot, title);
    }
    // getResourceName turns the failing id into its full package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
