/*
 * Binds the list_movie_no_pic_item layout, whose root is a LinearLayout rather than a card, to
 * typed fields: a back image and indexName, tag and title texts. inflate builds the tree and
 * passes the root to bind. bind checks each child in a fixed order and throws a
 * NullPointerException naming the first missing id, or returns a binding whose fields are set
 * once. The root LinearLayout is held both as rootView and as itemLy.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class ListMovieNoPicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView indexName;

  @NonNull
  public final LinearLayout itemLy;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  private ListMovieNoPicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView indexName, @NonNull LinearLayout itemLy, @NonNull TextView tag,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.indexName = indexName;
    this.itemLy = itemLy;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMovieNoPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMovieNoPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the LinearLayout itself for bind; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.list_movie_no_pic_item, parent, false);
    if (attachToParent) {
      // Expects a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMovieNoPicItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // back is looked up first, so if it is missing together with later children, the message
      // names back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.indexName;
      TextView indexName = ViewBindings.findChildViewById(rootView, id);
      if (indexName == null) {
        break missingId;
      }

      // The root cast sits after the back and indexName lookups, so a missing child among those
      // two is reported before a non-LinearLayout root would throw ClassCastException.
      LinearLayout itemLy = (LinearLayout) rootView;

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

      return new ListMovieNoPicItemBinding((LinearLayout) rootView, back, indexName, itemLy, tag,
          title);
    }
    // Example: with back and indexName found and tag missing, id is R.id.tag and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
