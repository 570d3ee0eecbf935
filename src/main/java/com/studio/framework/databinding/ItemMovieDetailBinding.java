/*
 * Binds the item_movie_detail layout, a LinearLayout with a text button and a SlantedTextView
 * label, to typed fields. bind resolves item_btn, then vip_tv, below the root and throws a
 * NullPointerException naming the first missing id. The inflate overloads build the tree and call
 * bind. No public field holds the root; it is reached only through getRoot.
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

import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;


public final class ItemMovieDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBtn;

  @NonNull
  public final SlantedTextView vipTv;

  private ItemMovieDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBtn,
      @NonNull SlantedTextView vipTv) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
    this.vipTv = vipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate hands back the layout's root rather than the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_movie_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_btn;
      TextView itemBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.vip_tv;
      SlantedTextView vipTv = (SlantedTextView) ViewBindings.findChildViewById(rootView, id);
      if (vipTv == null) {
        break missingId;
      }

      return new ItemMovieDetailBinding((LinearLayout) rootView, itemBtn, vipTv);
    }
    // id is left at the failed lookup; with item_btn present and vip_tv missing, the message names
    // vip_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
