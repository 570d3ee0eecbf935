/*
 * Exposes the ten required child views of the activity_movie_detail_1 layout, rooted in a
 * CoordinatorLayout, as final public fields. Data moves one way: inflate builds the view tree,
 * bind walks the ids and collects each view, and the private constructor stores them. Nothing is
 * looked up again later, so the fields keep pointing at the views found when bind ran. A missing
 * id ends bind with a NullPointerException that names it.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;


public final class ActivityMovieDetail1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView detailSourceName;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NestedScrollView refreshLayout;

  @NonNull
  public final SlantedTextView sourceTv;

  @NonNull
  public final TextView summary;

  @NonNull
  public final LinearLayout summaryTitle;

  @NonNull
  public final TextView tag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters arrive in the same order as the lookups in bind. Several share the TextView type,
   * so a swapped argument would still compile and bind the wrong view.
   */
  private ActivityMovieDetail1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView detailSourceName, @NonNull TextView detailTitle, @NonNull ImageView image,
      @NonNull NestedScrollView refreshLayout, @NonNull SlantedTextView sourceTv,
      @NonNull TextView summary, @NonNull LinearLayout summaryTitle, @NonNull TextView tag,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.detailSourceName = detailSourceName;
    this.detailTitle = detailTitle;
    this.image = image;
    this.refreshLayout = refreshLayout;
    this.sourceTv = sourceTv;
    this.summary = summary;
    this.summaryTitle = summaryTitle;
    this.tag = tag;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the caller must
    // place getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the layout's root; when
    // attaching is requested it is done by addView below, and that call requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_movie_detail_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieDetail1Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after the block can still read the id that
    // failed.
    int id;
    missingId: {
      id = R.id.detail_source_name;
      TextView detailSourceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailSourceName == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The result is cast straight to the field type; if a view with this id exists but is not a
      // NestedScrollView, bind throws ClassCastException rather than the missing-view error.
      id = R.id.refreshLayout;
      NestedScrollView refreshLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.source_tv;
      SlantedTextView sourceTv = (SlantedTextView) ViewBindings.findChildViewById(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.summary_title;
      LinearLayout summaryTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; any break skips this return and falls
      // through to the throw below.
      return new ActivityMovieDetail1Binding((CoordinatorLayout) rootView, detailSourceName,
          detailTitle, image, refreshLayout, sourceTv, summary, summaryTitle, tag, toolbar,
          toolbarTitle);
    }
    // getResourceName maps the int back to its package:type/entry name, so a missing toolbar_title
    // gives a message ending in id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
