/*
 * Binds the item_movie_buttons layout, a LinearLayout with a BGABadgeImageView icon and a label,
 * to typed fields. bind looks up item_iv, then item_tv, below the root and throws a
 * NullPointerException naming the first one missing. Both inflate overloads end in bind. itemRoot
 * is the root cast to LinearLayout, the same object getRoot returns.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.metasteam.cn.R;


public final class ItemMovieButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABadgeImageView itemIv;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView itemTv;

  private ItemMovieButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull BGABadgeImageView itemIv, @NonNull LinearLayout itemRoot,
      @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemRoot = itemRoot;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root rather than the parent, so bind
    // gets the row. addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_movie_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieButtonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_iv;
      // The icon must be a BGABadgeImageView in the layout; a plain ImageView under item_iv makes
      // this cast throw ClassCastException.
      BGABadgeImageView itemIv = (BGABadgeImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.item_tv;
      TextView itemTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      return new ItemMovieButtonsBinding((LinearLayout) rootView, itemIv, itemRoot, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
