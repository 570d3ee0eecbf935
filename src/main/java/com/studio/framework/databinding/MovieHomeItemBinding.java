/*
 * Binds the movie_home_item layout: a LinearLayout root with a catalog title, a RecyclerView list,
 * a see-more text, a Lottie slide animation and a SlantedTextView source label. bind resolves the
 * five children in that order and builds the holder only when every one is present. The first
 * absent child ends the search and is reported by resource name in a NullPointerException. The
 * inflate overloads only create the view tree and then call bind.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;

import unnamed.ViewUtils;

public final class MovieHomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catalogTv;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final LottieAnimationView slideView;

  @NonNull
  public final SlantedTextView sourceTv;

  private MovieHomeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView catalogTv,
      @NonNull RecyclerView itemList, @NonNull TextView seeMore,
      @NonNull LottieAnimationView slideView, @NonNull SlantedTextView sourceTv) {
    this.rootView = rootView;
    this.catalogTv = catalogTv;
    this.itemList = itemList;
    this.seeMore = seeMore;
    this.slideView = slideView;
    this.sourceTv = sourceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.movie_home_item, parent, false);
    // With a true flag the parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieHomeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still names the
    // missing view. For example, if see_more is absent, catalog_tv and itemList have already been
    // found and the message names see_more.
    missingId: {
      id = R.id.catalog_tv;
      TextView catalogTv = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (catalogTv == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = (RecyclerView) ViewUtils.findChildViewById(id, rootView);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.slideView;
      LottieAnimationView slideView =
          (LottieAnimationView) ViewUtils.findChildViewById(id, rootView);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.source_tv;
      SlantedTextView sourceTv = (SlantedTextView) ViewUtils.findChildViewById(id, rootView);
      if (sourceTv == null) {
        break missingId;
      }

      // This line is reached only once all five lookups succeed. The root itself must be a
      // LinearLayout, or this cast throws.
      return new MovieHomeItemBinding((LinearLayout) rootView, catalogTv, itemList, seeMore,
          slideView, sourceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
