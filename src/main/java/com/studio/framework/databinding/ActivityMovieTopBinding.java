/*
 * Gives typed access to the six named views of the activity_movie_top layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree and hand its root to bind. bind looks up
 * each child by ID in a fixed order and creates the instance only when every lookup succeeds. All
 * references are final and set once, so one binding always describes one inflated tree.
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


public final class ActivityMovieTopBinding implements ViewBinding {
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

  private ActivityMovieTopBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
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
  public static ActivityMovieTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only for layout params, so that
    // root is the layout's own root view rather than the parent. That root is what bind needs. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_movie_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieTopBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below. id still holds the ID that
    // failed, so the message names the first missing view in lookup order. For example, if
    // back_btn is found but container is not, the message names the container resource.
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

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityMovieTopBinding((LinearLayout) rootView, backBtn, container, lySource,
          searchBtn, searchLy, sourceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
