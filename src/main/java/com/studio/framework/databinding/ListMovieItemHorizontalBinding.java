/*
 * Binds the list_movie_item_horizontal layout, a CardView root with five required children:
 * background and platinum images, a SlantedTextView radio, and season and title texts. inflate
 * produces the tree and forwards its root to bind. bind finds each child in sequence, throws a
 * NullPointerException naming the first id that is not there, and otherwise returns a binding with
 * final fields. getRoot and itemLy both return the root card.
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


public final class ListMovieItemHorizontalBinding implements ViewBinding {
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
  public final TextView season;

  @NonNull
  public final TextView title;

  private ListMovieItemHorizontalBinding(@NonNull CardView rootView, @NonNull CardView itemLy,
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
  public static ListMovieItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no container to make params from, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMovieItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated card, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.list_movie_item_horizontal, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMovieItemHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type is reported by
      // ClassCastException rather than by the missing-view message.
      CardView itemLy = (CardView) rootView;

      id = R.id.movie_bg;
      // A null result here means no descendant of the root has this id; the method never matches
      // the root itself.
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

      id = R.id.season;
      TextView season = ViewBindings.findChildViewById(rootView, id);
      if (season == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup succeeded; rootView and itemLy are the same card object.
      return new ListMovieItemHorizontalBinding((CardView) rootView, itemLy, movieBg, platinumIv,
          radio, season, title);
    }
    // For example, with movie_bg, platinum_iv and radio found but season absent, id is R.id.season
    // and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
