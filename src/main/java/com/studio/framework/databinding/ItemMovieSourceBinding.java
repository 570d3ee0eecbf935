/*
 * Binds the item_movie_source layout, whose LinearLayout root is exposed twice, through getRoot()
 * and as itemRoot, next to two required TextViews. inflate builds the tree and hands its root to
 * bind. bind looks up series first and then source_name, stops at the first one absent, and
 * reports that one.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class ItemMovieSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind takes it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView series;

  @NonNull
  public final TextView sourceName;

  private ItemMovieSourceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRoot,
      @NonNull TextView series, @NonNull TextView sourceName) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.series = series;
    this.sourceName = sourceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached, and the root's layout attributes have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the call returns the new root itself; attachToParent true then adds
    // it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_movie_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieSourceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // if children are also missing.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.series;
      TextView series = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (series == null) {
        break missingId;
      }

      id = R.id.source_name;
      TextView sourceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sourceName == null) {
        break missingId;
      }

      return new ItemMovieSourceBinding((LinearLayout) rootView, itemRoot, series, sourceName);
    }
    // getResourceName yields the package:type/entry form, so a missing source_name gives "Missing
    // required view with ID: <package>:id/source_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
