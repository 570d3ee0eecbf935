/*
 * Binds the item_download_play layout, whose root is a CardView, and exposes a text button, a
 * slanted label and a background image as typed fields. The inflate overloads create the tree and
 * delegate to bind. bind checks the three child ids in a fixed order and throws a
 * NullPointerException naming the first one absent. itemLy is not looked up but is the root
 * itself, so it and getRoot return the same CardView.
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

import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;


public final class ItemDownloadPlayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemBtn;

  @NonNull
  public final CardView itemLy;

  @NonNull
  public final SlantedTextView m3u8Tv;

  @NonNull
  public final ImageView movieBg;

  private ItemDownloadPlayBinding(@NonNull CardView rootView, @NonNull TextView itemBtn,
      @NonNull CardView itemLy, @NonNull SlantedTextView m3u8Tv, @NonNull ImageView movieBg) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
    this.itemLy = itemLy;
    this.m3u8Tv = m3u8Tv;
    this.movieBg = movieBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_download_play, parent, false);
    // Attachment is done by hand after inflating with attach set to false, so bind receives the
    // root the layout declares rather than the parent. parent must be non-null when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_btn;
      TextView itemBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      // A cast rather than a search: a root of another type raises ClassCastException here instead
      // of the missing-id error.
      CardView itemLy = (CardView) rootView;

      id = R.id.m3u8_tv;
      SlantedTextView m3u8Tv = (SlantedTextView) ViewBindings.findChildViewById(rootView, id);
      if (m3u8Tv == null) {
        break missingId;
      }

      id = R.id.movie_bg;
      ImageView movieBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (movieBg == null) {
        break missingId;
      }

      return new ItemDownloadPlayBinding((CardView) rootView, itemBtn, itemLy, m3u8Tv, movieBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
