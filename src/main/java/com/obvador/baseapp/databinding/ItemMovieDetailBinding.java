/*
 * Binds the item_movie_detail layout to typed fields for a text button and a SlantedTextView
 * badge. inflate creates the views and passes the root to bind. bind looks up item_btn and then
 * vip_tv, and either constructs the binding or throws a NullPointerException naming the first
 * missing id.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class ItemMovieDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBtn;

  /**
   * Typed as the library's SlantedTextView, so the view with id vip_tv must be that class or bind
   * throws ClassCastException.
   */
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
    View root = inflater.inflate(R.layout.item_movie_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_btn;
      TextView itemBtn = (TextView) CommonUtil2.findView(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.vip_tv;
      SlantedTextView vipTv = (SlantedTextView) CommonUtil2.findView(rootView, id);
      if (vipTv == null) {
        break missingId;
      }

      // Unlike in some sibling bindings, the root is not stored in a second public field; it is
      // reachable only through getRoot.
      return new ItemMovieDetailBinding((LinearLayout) rootView, itemBtn, vipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With item_btn found but vip_tv absent, the message ends in id/vip_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
