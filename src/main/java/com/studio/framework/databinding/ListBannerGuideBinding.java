/*
 * Holds typed references into the list_banner_guide layout: an info text, a title text, a
 * background image and the root FrameLayout, which is exposed both through getRoot and as itemLy.
 * inflate creates the tree and delegates to bind, which resolves the children in a fixed order and
 * throws on the first one absent.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class ListBannerGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final FrameLayout itemLy;

  @NonNull
  public final ImageView movieBg;

  @NonNull
  public final TextView title;

  private ListBannerGuideBinding(@NonNull FrameLayout rootView, @NonNull TextView info,
      @NonNull FrameLayout itemLy, @NonNull ImageView movieBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.info = info;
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
  public static ListBannerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no container to build params from, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBannerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the new root; attaching happens next,
    // and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.list_banner_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBannerGuideBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The cast comes after the info lookup, so a missing info is reported before a wrong root
      // type would surface.
      FrameLayout itemLy = (FrameLayout) rootView;

      id = R.id.movie_bg;
      ImageView movieBg = ViewBindings.findChildViewById(rootView, id);
      if (movieBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListBannerGuideBinding((FrameLayout) rootView, info, itemLy, movieBg, title);
    }
    // getResourceName turns the numeric id into a readable name for the message; e.g. with info
    // found but movie_bg absent, id is left at R.id.movie_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
