/*
 * Binds the views of the activity_movie_all layout to typed fields, so callers need no lookups of
 * their own. Either inflate overload inflates the layout and hands its root to bind, or a caller
 * can pass an already inflated root to bind directly. bind looks up six required child views by id
 * and throws at the first one that is absent, so every field of a returned instance holds a real
 * view.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class ActivityMovieAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout lySource;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final RelativeLayout searchLy;

  @NonNull
  public final TextView sourceTv;

  private ActivityMovieAllBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull FrameLayout container, @NonNull LinearLayout lySource,
      @NonNull ImageButton searchBtn, @NonNull RelativeLayout searchLy,
      @NonNull TextView sourceTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.container = container;
    this.lySource = lySource;
    this.searchBtn = searchBtn;
    this.searchLy = searchLy;
    this.sourceTv = sourceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no parent to derive layout params from
    // and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned View is the layout's own root rather
    // than parent, and bind can run on it; parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.activity_movie_all, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because this call dereferences
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieAllBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this labelled block leaves id holding
    // exactly the id that was missing.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ly_source;
      LinearLayout lySource = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lySource == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageButton searchBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_ly;
      RelativeLayout searchLy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLy == null) {
        break missingId;
      }

      id = R.id.source_tv;
      TextView sourceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      return new ActivityMovieAllBinding((LinearLayout) rootView, backBtn, container, lySource,
          searchBtn, searchLy, sourceTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // search_ly reports a name ending in id/search_ly instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
