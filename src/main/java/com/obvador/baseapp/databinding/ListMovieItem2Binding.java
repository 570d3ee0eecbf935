/*
 * Binds the list_movie_item2 layout: a CardView root with a background image, a second image, a
 * SlantedTextView, and season and title texts. bind treats the root as itemLy, then requires the
 * five children in order. It throws a NullPointerException naming the first one that is missing.
 * The inflate overloads only create the view tree and forward it to bind.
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

import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class ListMovieItem2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView as rootView; it is not a separate child.
   */
  @NonNull
  public final CardView itemLy;

  @NonNull
  public final ImageView movieBg;

  @NonNull
  public final ImageView platinumIv;

  @NonNull
  public final SlantedTextView radio;

  @NonNull
  public final TextView season;

  @NonNull
  public final TextView title;

  private ListMovieItem2Binding(@NonNull CardView rootView, @NonNull CardView itemLy,
      @NonNull ImageView movieBg, @NonNull ImageView platinumIv, @NonNull SlantedTextView radio,
      @NonNull TextView season, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemLy = itemLy;
    this.movieBg = movieBg;
    this.platinumIv = platinumIv;
    this.radio = radio;
    this.season = season;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMovieItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added afterwards only when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static ListMovieItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_movie_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMovieItem2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // This cast happens before any lookup, so a wrong root type surfaces as ClassCastException
      // rather than a missing-ID error. No break precedes the first assignment of id.
      CardView itemLy = (CardView) rootView;

      id = R.id.movie_bg;
      ImageView movieBg = CommonUtil2.findChildView(rootView, id);
      if (movieBg == null) {
        break missingId;
      }

      id = R.id.platinum_iv;
      ImageView platinumIv = CommonUtil2.findChildView(rootView, id);
      if (platinumIv == null) {
        break missingId;
      }

      id = R.id.radio;
      SlantedTextView radio = CommonUtil2.findChildView(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.season;
      TextView season = CommonUtil2.findChildView(rootView, id);
      if (season == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = CommonUtil2.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListMovieItem2Binding((CardView) rootView, itemLy, movieBg, platinumIv, radio,
          season, title);
    }
    // id is the ID that returned null. If only season is absent, for example, the message names
    // R.id.season because the earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
