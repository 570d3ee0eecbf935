/*
 * Binds the item_phone_area layout: a CardView root with three required TextViews, cn, code and
 * en. The root is also exposed as itemLy. inflate creates the tree and passes its root to bind.
 * bind checks the children in the order cn, code, en and throws for the first one it cannot find.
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


public final class ItemPhoneAreaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cn;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView en;

  /**
   * The same CardView as rootView; it is not looked up by ID.
   */
  @NonNull
  public final CardView itemLy;

  private ItemPhoneAreaBinding(@NonNull CardView rootView, @NonNull TextView cn,
      @NonNull TextView code, @NonNull TextView en, @NonNull CardView itemLy) {
    this.rootView = rootView;
    this.cn = cn;
    this.code = code;
    this.en = en;
    this.itemLy = itemLy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout attributes are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself for bind; attachToParent true then calls
    // addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_phone_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneAreaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id always holds the ID being tried, so a jump out of the block leaves it naming the child
      // that failed.
      id = R.id.cn;
      TextView cn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cn == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.en;
      TextView en = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (en == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported by
      // ID before a wrong root type could throw ClassCastException.
      CardView itemLy = (CardView) rootView;

      return new ItemPhoneAreaBinding((CardView) rootView, cn, code, en, itemLy);
    }
    // For example, if cn and code are found but en is not, id still holds R.id.en and the message
    // ends in ":id/en".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
