/*
 * Binds the movie_home_item layout, a LinearLayout root holding a TextView, a RecyclerView and a
 * SlantedTextView. inflate builds the tree from that layout and delegates to bind. bind resolves
 * catalog_tv, itemList and source_tv in that order and only then casts the root and builds the
 * instance. The first missing child ends the process with a NullPointerException naming its id.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class MovieHomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catalogTv;

  @NonNull
  public final RecyclerView itemList;

  /**
   * A SlantedTextView from com.haozhang.lib, not a framework TextView, so the layout must use that
   * class for source_tv.
   */
  @NonNull
  public final SlantedTextView sourceTv;

  private MovieHomeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView catalogTv,
      @NonNull RecyclerView itemList, @NonNull SlantedTextView sourceTv) {
    this.rootView = rootView;
    this.catalogTv = catalogTv;
    this.itemList = itemList;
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
    // Passing the parent with false applies its layout params to the root without adding it;
    // adding is done below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.movie_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieHomeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.catalog_tv;
      TextView catalogTv = CommonUtil2.findChildViewById(rootView, id);
      if (catalogTv == null) {
        break missingId;
      }

      // The id resource here is itemList, unlike the underscored catalog_tv and source_tv, so it
      // must be spelled exactly this way in the layout.
      id = R.id.itemList;
      RecyclerView itemList = CommonUtil2.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.source_tv;
      SlantedTextView sourceTv = CommonUtil2.findChildViewById(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      // Casting last means a root that is not a LinearLayout throws ClassCastException only after
      // all three children are found.
      return new MovieHomeItemBinding((LinearLayout) rootView, catalogTv, itemList, sourceTv);
    }
    // id holds the id whose lookup returned null; with itemList absent, the message names itemList
    // even if source_tv is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
