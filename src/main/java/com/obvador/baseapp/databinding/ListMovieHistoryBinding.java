/*
 * Binds the list_movie_history layout: a CardView root holding duration and media-title texts, a
 * background and a second image, a ProgressBar, a SlantedTextView and a title. Inflation goes
 * through bind, which resolves the children in a fixed order and builds the binding only when all
 * seven are present. itemLy is the root itself rather than a looked-up child. Any absent child
 * makes bind throw a NullPointerException carrying that child's resource name.
 */
package com.obvador.baseapp.databinding;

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

import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class ListMovieHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView durationTv;

  /**
   * Refers to the same CardView as rootView and getRoot.
   */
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

  private ListMovieHistoryBinding(@NonNull CardView rootView, @NonNull TextView durationTv,
      @NonNull CardView itemLy, @NonNull TextView mediaTitle, @NonNull ImageView movieBg,
      @NonNull ImageView platinumIv, @NonNull ProgressBar progress, @NonNull SlantedTextView radio,
      @NonNull TextView title) {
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

  /**
   * The parent is used for layout parameters even when not attaching. When attachToParent is true
   * the root is added to it by hand, so parent must then be non-null.
   */
  @NonNull
  public static ListMovieHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_movie_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMovieHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // duration_tv is looked up before the root cast. A layout lacking it therefore fails with
      // the missing-ID message even if the root is also the wrong type.
      id = R.id.duration_tv;
      TextView durationTv = CommonUtil2.findChildView(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A non-CardView root throws ClassCastException here,
      // once duration_tv has been found.
      CardView itemLy = (CardView) rootView;

      id = R.id.media_title;
      TextView mediaTitle = CommonUtil2.findChildView(rootView, id);
      if (mediaTitle == null) {
        break missingId;
      }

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

      id = R.id.progress;
      ProgressBar progress = CommonUtil2.findChildView(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radio;
      SlantedTextView radio = CommonUtil2.findChildView(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = CommonUtil2.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListMovieHistoryBinding((CardView) rootView, durationTv, itemLy, mediaTitle,
          movieBg, platinumIv, progress, radio, title);
    }
    // id holds the ID of the failed lookup. For example, if every view through platinum_iv is
    // found but progress is not, the message names R.id.progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
