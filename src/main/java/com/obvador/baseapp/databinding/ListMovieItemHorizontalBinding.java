/*
 * Binds the list_movie_item_horizontal layout: a CardView root with a background image, a second
 * image, a SlantedTextView, and season and title texts. bind uses the root as itemLy, then
 * requires five children in order. If any lookup returns null, bind throws a NullPointerException
 * naming it. Both inflate overloads route through bind, so a view obtained either way is checked
 * the same way.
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

public final class ListMovieItemHorizontalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView as rootView.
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
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached so this method can return the item root. It is added to parent
   * afterwards only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ListMovieItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_movie_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMovieItemHorizontalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The root cast comes first: a wrong root type throws ClassCastException before movie_bg is
      // searched. No break can occur while id is still unassigned.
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

      // A SlantedTextView from an external library. A view with this ID of another type would not
      // match the declared type.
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

      return new ListMovieItemHorizontalBinding((CardView) rootView, itemLy, movieBg, platinumIv,
          radio, season, title);
    }
    // id names the failing lookup. If movie_bg through radio are found but season is not, the
    // message is built from R.id.season.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
