/*
 * Wraps one inflated list_movie_site_select row, a CardView holding a CheckBox and a TextView, and
 * exposes those views as typed final fields. Every path to an instance goes through bind. The
 * inflate overloads inflate the layout and pass its root to bind, and callers can also call bind
 * directly on a view they already have.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class ListMovieSiteSelectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemLy;

  @NonNull
  public final CheckBox select;

  @NonNull
  public final TextView title;

  private ListMovieSiteSelectBinding(@NonNull CardView rootView, @NonNull CardView itemLy,
      @NonNull CheckBox select, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemLy = itemLy;
    this.select = select;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMovieSiteSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so breaking out of this block leaves id naming the first
    // view not found, and later views are never searched; if select is absent, the exception names
    // R.id.select.
    missingId: {
      // Throws ClassCastException, not the missing-view exception, when the root is not a
      // CardView.
      CardView itemLy = (CardView) rootView;

      id = R.id.select;
      CheckBox select = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.select);
      if (select == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ListMovieSiteSelectBinding((CardView) rootView, itemLy, select, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListMovieSiteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMovieSiteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_movie_site_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
