/*
 * Binds the list_movie_item layout: a CardView root with two images, a SlantedTextView, a
 * LinearLayout tag container, and season, tag and title texts. bind takes the root as itemLy and
 * then requires seven children in a fixed order. The binding is constructed only when all of them
 * are found. The first missing child stops the lookups and causes a NullPointerException carrying
 * its resource name.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class ListMovieItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Points to the root CardView itself.
   */
  @NonNull
  public final CardView itemLy;

  @NonNull
  public final ImageView movieBg;

  @NonNull
  public final ImageView platinumIv;

  @NonNull
  public final SlantedTextView radio;

  /**
   * A container looked up by the search_tag ID. It is distinct from the tag TextView field below.
   */
  @NonNull
  public final LinearLayout searchTag;

  @NonNull
  public final TextView season;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  private ListMovieItemBinding(@NonNull CardView rootView, @NonNull CardView itemLy,
      @NonNull ImageView movieBg, @NonNull ImageView platinumIv, @NonNull SlantedTextView radio,
      @NonNull LinearLayout searchTag, @NonNull TextView season, @NonNull TextView tag,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.itemLy = itemLy;
    this.movieBg = movieBg;
    this.platinumIv = platinumIv;
    this.radio = radio;
    this.searchTag = searchTag;
    this.season = season;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation even when the root is not added.
   * Attaching is done by hand and needs a non-null parent.
   */
  @NonNull
  public static ListMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMovieItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // A non-CardView root fails here with ClassCastException before any child is searched.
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

      // Lookups continue only while each earlier one succeeded. If search_tag is absent, season,
      // tag and title are never searched.
      id = R.id.search_tag;
      LinearLayout searchTag = CommonUtil2.findChildView(rootView, id);
      if (searchTag == null) {
        break missingId;
      }

      id = R.id.season;
      TextView season = CommonUtil2.findChildView(rootView, id);
      if (season == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = CommonUtil2.findChildView(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = CommonUtil2.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListMovieItemBinding((CardView) rootView, itemLy, movieBg, platinumIv, radio,
          searchTag, season, tag, title);
    }
    // For example, when every view before tag is found and tag is not, id is R.id.tag and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
