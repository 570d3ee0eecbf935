/*
 * Binds the item_download_play card layout to typed fields for a text button, the card itself and
 * a background image. inflate creates the views and hands the root to bind. bind resolves the two
 * child ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class ItemDownloadPlayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemBtn;

  /**
   * This is the same CardView instance that getRoot returns; it is not looked up by id.
   */
  @NonNull
  public final CardView itemLy;

  @NonNull
  public final ImageView movieBg;

  private ItemDownloadPlayBinding(@NonNull CardView rootView, @NonNull TextView itemBtn,
      @NonNull CardView itemLy, @NonNull ImageView movieBg) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
    this.itemLy = itemLy;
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
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadPlayBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_btn;
      TextView itemBtn = (TextView) CommonUtil2.findView(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      // The card is taken from the root rather than found by lookup, so this step cannot fail and
      // id is left unchanged.
      CardView itemLy = (CardView) rootView;

      id = R.id.movie_bg;
      ImageView movieBg = (ImageView) CommonUtil2.findView(rootView, id);
      if (movieBg == null) {
        break missingId;
      }

      return new ItemDownloadPlayBinding((CardView) rootView, itemBtn, itemLy, movieBg);
    }
    // Here id is item_btn or movie_bg, whichever lookup came back null; a missing image gives a
    // message ending in id/movie_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
