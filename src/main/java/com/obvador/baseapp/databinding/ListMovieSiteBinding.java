/*
 * Holds typed references to the views of the list_movie_site layout, whose root is a CardView.
 * Both inflate overloads build the view tree from that layout and pass its root to bind. bind
 * looks up five TextViews by id under that root in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id. The constructor is private, so
 * bind is the only way to obtain an instance, and all its fields are final.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;

import unnamed.CommonUtil2;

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
    // attachToRoot is false, so the parent only supplies layout params to the new root; attaching
    // happens below, and with attachToParent true a null parent would make addView throw.
    View root = inflater.inflate(R.layout.list_movie_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMovieSiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.group;
      TextView group = CommonUtil2.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // The cast runs before status, tag, time and title are searched, so a root that is not a
      // CardView fails with a ClassCastException rather than the missing-view message.
      CardView itemLy = (CardView) rootView;

      id = R.id.status;
      TextView status = CommonUtil2.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = CommonUtil2.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = CommonUtil2.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = CommonUtil2.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListMovieSiteBinding((CardView) rootView, group, itemLy, status, tag, time, title);
    }
    // Reached only through a break, so id still holds the lookup that failed; if tag is absent,
    // the message ends with the full resource name of tag, in package:id/tag form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
