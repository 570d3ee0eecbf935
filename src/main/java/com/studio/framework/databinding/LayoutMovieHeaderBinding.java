/*
 * Binds the layout_movie_header layout to final fields: a CardView root that holds a Banner and
 * two LinearLayouts. inflate creates the tree and passes its root to bind, which finds the
 * children by id and throws on the first missing one. The cardView field is the root itself, so
 * cardView and getRoot return the same object.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;
import com.youth.banner.Banner;


public final class LayoutMovieHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout headerLy;

  @NonNull
  public final LinearLayout lyBannerButtons;

  private LayoutMovieHeaderBinding(@NonNull CardView rootView, @NonNull Banner banner,
      @NonNull CardView cardView, @NonNull LinearLayout headerLy,
      @NonNull LinearLayout lyBannerButtons) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardView = cardView;
    this.headerLy = headerLy;
    this.lyBannerButtons = lyBannerButtons;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMovieHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovieHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand only when asked, so bind always gets the layout
    // root and never the parent.
    View root = inflater.inflate(R.layout.layout_movie_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovieHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      // Banner comes from the com.youth.banner library. The cast needs the layout to declare that
      // class, or a subclass of it, at this id.
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Cast rather than looked up because the card is the root. A root of another type throws
      // ClassCastException here, once banner has been found.
      CardView cardView = (CardView) rootView;

      id = R.id.header_ly;
      LinearLayout headerLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLy == null) {
        break missingId;
      }

      id = R.id.ly_banner_buttons;
      LinearLayout lyBannerButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyBannerButtons == null) {
        break missingId;
      }

      return new LayoutMovieHeaderBinding((CardView) rootView, banner, cardView, headerLy,
          lyBannerButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
