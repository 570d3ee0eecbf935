/*
 * Gives typed access to the list_movie_site layout: a CardView root holding five required text
 * views, namely group, status, tag, time and title. inflate builds the tree from the layout and
 * passes the root to bind. bind looks each child up in a fixed order and either returns a binding
 * with final fields or throws a NullPointerException naming the first id it could not find. The
 * root card is held both as rootView and as itemLy.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class ListMovieSiteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView group;

  @NonNull
  public final CardView itemLy;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ListMovieSiteBinding(@NonNull CardView rootView, @NonNull TextView group,
      @NonNull CardView itemLy, @NonNull TextView status, @NonNull TextView tag,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.group = group;
    this.itemLy = itemLy;
    this.status = status;
    this.tag = tag;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMovieSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMovieSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the card itself is returned; the parent only lends layout params,
    // and attaching is done next.
    View root = inflater.inflate(R.layout.list_movie_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMovieSiteBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing; group is
      // checked first.
      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // The cast follows the group lookup, so a missing group is reported ahead of a root that is
      // not a CardView.
      CardView itemLy = (CardView) rootView;

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListMovieSiteBinding((CardView) rootView, group, itemLy, status, tag, time, title);
    }
    // Example: with group, status and tag found but time missing, id is R.id.time and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
