/*
 * Maps the list_movie_item layout to typed fields: a CardView root and eight required children,
 * including a LinearLayout search_tag, a SlantedTextView radio, two images and four text views.
 * Either inflate overload builds the view tree and passes the root to bind. bind resolves the
 * children in a fixed order, throws a NullPointerException naming the first id not found, and
 * otherwise builds an immutable binding. The root card appears both as getRoot and as itemLy.
 */
package com.studio.framework.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;


public final class ListMovieItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemLy;

  @NonNull
  public final ImageView movieBg;

  @NonNull
  public final ImageView platinumIv;

  @NonNull
  public final SlantedTextView radio;

  @NonNull
  public final LinearLayout searchTag;

  @NonNull
  public final TextView season;

  @NonNull
  public final TextView sourceName;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  private ListMovieItemBinding(@NonNull CardView rootView, @NonNull CardView itemLy,
      @NonNull ImageView movieBg, @NonNull ImageView platinumIv, @NonNull SlantedTextView radio,
      @NonNull LinearLayout searchTag, @NonNull TextView season, @NonNull TextView sourceName,
      @NonNull TextView tag, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemLy = itemLy;
    this.movieBg = movieBg;
    this.platinumIv = platinumIv;
    this.radio = radio;
    this.searchTag = searchTag;
    this.season = season;
    this.sourceName = sourceName;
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
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card rather than the parent, which bind expects; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.list_movie_item, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMovieItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast up front, so a root that is not a CardView throws ClassCastException
      // before any lookup runs.
      CardView itemLy = (CardView) rootView;

      id = R.id.movie_bg;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and yields null when no match exists.
      ImageView movieBg = ViewBindings.findChildViewById(rootView, id);
      if (movieBg == null) {
        break missingId;
      }

      id = R.id.platinum_iv;
      ImageView platinumIv = ViewBindings.findChildViewById(rootView, id);
      if (platinumIv == null) {
        break missingId;
      }

      id = R.id.radio;
      SlantedTextView radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.search_tag;
      LinearLayout searchTag = ViewBindings.findChildViewById(rootView, id);
      if (searchTag == null) {
        break missingId;
      }

      id = R.id.season;
      TextView season = ViewBindings.findChildViewById(rootView, id);
      if (season == null) {
        break missingId;
      }

      id = R.id.source_name;
      TextView sourceName = ViewBindings.findChildViewById(rootView, id);
      if (sourceName == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the same card is passed as rootView
      // and itemLy.
      return new ListMovieItemBinding((CardView) rootView, itemLy, movieBg, platinumIv, radio,
          searchTag, season, sourceName, tag, title);
    }
    // Example: if the first six children are present but tag is missing, id is R.id.tag and the
    // exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
