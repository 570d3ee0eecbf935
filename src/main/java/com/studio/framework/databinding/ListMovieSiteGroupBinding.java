/*
 * Binds the list_movie_site_group layout: a CardView root with three required text views,
 * groupName, member and num. inflate creates the tree and hands the root to bind. bind checks the
 * three children in order and throws a NullPointerException naming the first missing one, or
 * builds a binding with final fields. The card is returned by getRoot and also kept as itemLy.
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


public final class ListMovieSiteGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final CardView itemLy;

  @NonNull
  public final TextView member;

  @NonNull
  public final TextView num;

  private ListMovieSiteGroupBinding(@NonNull CardView rootView, @NonNull TextView groupName,
      @NonNull CardView itemLy, @NonNull TextView member, @NonNull TextView num) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.itemLy = itemLy;
    this.member = member;
    this.num = num;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMovieSiteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into container params, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMovieSiteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the card itself; a true attachToParent then requires a
    // non-null parent below.
    View root = inflater.inflate(R.layout.list_movie_site_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMovieSiteGroupBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // The cast comes after the group_name lookup, so a missing group_name is reported before a
      // wrong root type throws ClassCastException.
      CardView itemLy = (CardView) rootView;

      id = R.id.member;
      TextView member = ViewBindings.findChildViewById(rootView, id);
      if (member == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      return new ListMovieSiteGroupBinding((CardView) rootView, groupName, itemLy, member, num);
    }
    // Example: if group_name and member are present but num is not, id is R.id.num and the message
    // ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
