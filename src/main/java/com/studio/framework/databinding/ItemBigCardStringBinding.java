/*
 * Binds the item_big_card_string layout, rooted at a CardView, to a single TextView named name.
 * The inflate overloads create the tree and pass it to bind. bind looks up that child by ID and
 * returns the holder, or throws a NullPointerException with the ID's resource name when the child
 * is absent.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class ItemBigCardStringBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is not exposed through any public field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView name;

  private ItemBigCardStringBinding(@NonNull CardView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigCardStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigCardStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind gets the layout root, and it is added to parent
    // only when attachToParent is true; in that case a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_big_card_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigCardStringBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the one lookup a shared error path: a null result breaks out, and
    // the code after the block reports id.
    missingId: {
      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new ItemBigCardStringBinding((CardView) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
