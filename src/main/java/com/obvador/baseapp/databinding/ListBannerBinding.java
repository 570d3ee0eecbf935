/*
 * Binds the list_banner layout: a FrameLayout root holding an image and a title text. Both inflate
 * overloads end in bind, which takes the root as itemLy and then requires the movie_bg and title
 * children. If either lookup returns null, bind throws with that ID.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class ListBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout as rootView, not a nested container.
   */
  @NonNull
  public final FrameLayout itemLy;

  @NonNull
  public final ImageView movieBg;

  @NonNull
  public final TextView title;

  private ListBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemLy,
      @NonNull ImageView movieBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemLy = itemLy;
    this.movieBg = movieBg;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the return is the item root and not the parent.
    // It is added only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // No break can happen before id is first set at the movie_bg lookup, so the throw below
      // always has an assigned ID. A root of another type throws ClassCastException here.
      FrameLayout itemLy = (FrameLayout) rootView;

      id = R.id.movie_bg;
      ImageView movieBg = CommonUtil2.findChildView(rootView, id);
      if (movieBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = CommonUtil2.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListBannerBinding((FrameLayout) rootView, itemLy, movieBg, title);
    }
    // Reached only through a break, e.g. with id equal to R.id.title when movie_bg was found but
    // title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
