/*
 * Binds the item_app_websites layout, rooted at a LinearLayout, to a title TextView and two
 * buttons, go and share. The inflate overloads create the tree and pass it to bind. bind looks up
 * the three children by ID, in that order, and builds the holder only when all of them exist;
 * otherwise it throws with the name of the first missing one.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class ItemAppWebsitesBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; none of the public fields points to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button go;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final Button share;

  private ItemAppWebsitesBinding(@NonNull LinearLayout rootView, @NonNull Button go,
      @NonNull TextView itemTitle, @NonNull Button share) {
    this.rootView = rootView;
    this.go = go;
    this.itemTitle = itemTitle;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppWebsitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppWebsitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters at this step. Attachment is done by the addView
    // below, so bind always receives the inflated root instead of parent.
    View root = inflater.inflate(R.layout.item_app_websites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppWebsitesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the break leaves it at the failing one. With share
    // missing and go and item_title present, the message names R.id.share.
    missingId: {
      id = R.id.go;
      Button go = (Button) ViewBindings.findChildViewById(rootView, R.id.go);
      if (go == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = (Button) ViewBindings.findChildViewById(rootView, R.id.share);
      if (share == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemAppWebsitesBinding((LinearLayout) rootView, go, itemTitle, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
