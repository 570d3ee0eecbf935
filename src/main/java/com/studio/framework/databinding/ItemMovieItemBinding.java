/*
 * Wraps the item_movie_item layout and holds typed references to its LinearLayout root and its one
 * required ImageView, lmiAvatar. Both inflate overloads create the view tree and pass it to bind,
 * which finds the child and builds the instance, or throws if the child is absent.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class ItemMovieItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lmiAvatar;

  private ItemMovieItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView lmiAvatar) {
    this.rootView = rootView;
    this.lmiAvatar = lmiAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes get no parent to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the new root rather than the parent, which
    // is what bind must receive; attaching then happens by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lmi_avatar;
      ImageView lmiAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lmiAvatar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemMovieItemBinding((LinearLayout) rootView, lmiAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
