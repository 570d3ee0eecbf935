/*
 * Gives typed access to the list_movie_history layout, whose CardView root holds seven required
 * children: three text views, two images, a ProgressBar and a SlantedTextView. inflate builds the
 * tree from the layout and passes the root to bind. bind checks the children one by one and either
 * constructs the binding or throws a NullPointerException naming the first missing id. The root
 * card is kept as rootView and again as itemLy, and no field changes after construction.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;


public final class ListMovieHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final CardView itemLy;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final ImageView movieBg;

  @NonNull
  public final ImageView platinumIv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SlantedTextView radio;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * checked non-null there.
   */
  private ListMovieHistoryBinding(@NonNull CardView rootView, @NonNull TextView durationTv,
      @NonNull CardView itemLy, @NonNull TextView mediaTitle, @NonNull ImageView movieBg,
      @NonNull ImageView platinumIv, @NonNull ProgressBar progress,
      @NonNull SlantedTextView radio, @NonNull TextView title) {
    this.rootView = rootView;
    this.durationTv = durationTv;
    this.itemLy = itemLy;
    this.mediaTitle = mediaTitle;
    this.movieBg = movieBg;
    this.platinumIv = platinumIv;
    this.progress = progress;
    this.radio = radio;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMovieHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMovieHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the card rather than the parent; the parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.list_movie_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMovieHistoryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several children are missing only the earliest is
      // reported; with both duration_tv and title absent, the message names duration_tv.
      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      // The cast follows the duration_tv lookup, so a missing duration_tv is reported before a
      // root of the wrong type would throw ClassCastException.
      CardView itemLy = (CardView) rootView;

      id = R.id.media_title;
      TextView mediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaTitle == null) {
        break missingId;
      }

      id = R.id.movie_bg;
      ImageView movieBg = ViewBindings.findChildViewById(rootView, id);
      if (movieBg == null) {
        break missingId;
      }

      id = R.id.platinum_iv;
      ImageView platinumIv = ViewBindings.findChildViewById(rootView, id);
      if (platinumIv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radio;
      SlantedTextView radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListMovieHistoryBinding((CardView) rootView, durationTv, itemLy, mediaTitle,
          movieBg, platinumIv, progress, radio, title);
    }
    // Example: if every lookup up to platinum_iv succeeds and progress returns null, id is
    // R.id.progress and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
