/*
 * Wraps the list_card_text layout, a CardView root holding one TextView, tvName; inflate creates
 * the tree and bind checks for that child before building the binding.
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


public final class ListCardTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemLy;

  @NonNull
  public final TextView tvName;

  private ListCardTextBinding(@NonNull CardView rootView, @NonNull CardView itemLy,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemLy = itemLy;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attach false the call returns the card
    // itself, which bind needs.
    View root = inflater.inflate(R.layout.list_card_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCardTextBinding bind(@NonNull View rootView) {
    // itemLy and rootView are the same CardView, and a root of another type throws
    // ClassCastException here.
    CardView itemLy = (CardView) rootView;

    int id = R.id.tvName;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    // With a single required child there is no labelled block: a missing tvName throws at once,
    // with its resource name in the message.
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListCardTextBinding((CardView) rootView, itemLy, tvName);
  }
}
