/*
 * Maps the layout_movie_header layout onto typed fields: a Banner, a LinearLayout of banner
 * buttons, and the CardView root. bind checks the two children in order and throws a
 * NullPointerException naming the first one that is absent. The card is the root itself, so
 * cardView and getRoot return one object.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;
import com.youth.banner.Banner;

import unnamed.CommonUtil2;

public final class LayoutMovieHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Banner banner;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout lyBannerButtons;

  private LayoutMovieHeaderBinding(@NonNull CardView rootView, @NonNull Banner banner,
      @NonNull CardView cardView, @NonNull LinearLayout lyBannerButtons) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardView = cardView;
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
    View root = inflater.inflate(R.layout.layout_movie_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovieHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = CommonUtil2.findChildView(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root is cast without a lookup. A non-CardView root therefore throws ClassCastException
      // here, after the banner was found, rather than reporting a missing ID.
      CardView cardView = (CardView) rootView;

      id = R.id.ly_banner_buttons;
      LinearLayout lyBannerButtons = CommonUtil2.findChildView(rootView, id);
      if (lyBannerButtons == null) {
        break missingId;
      }

      return new LayoutMovieHeaderBinding((CardView) rootView, banner, cardView, lyBannerButtons);
    }
    // For example, when the banner is found but ly_banner_buttons is not, id is
    // R.id.ly_banner_buttons and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
