/*
 * Holds typed references to the views of the activity_movie_catalog layout: a Button and three
 * TagContainerLayout views under a FrameLayout root. Either inflate overload inflates the layout
 * and delegates to bind. bind looks the four children up by id in a fixed order and throws on the
 * first absent one, so an instance exists only when all four views were found.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lujun.androidtagview.TagContainerLayout;

import com.metasteam.cn.R;


public final class ActivityMovieCatalogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TagContainerLayout tagMine;

  @NonNull
  public final TagContainerLayout tagMoreSelect;

  @NonNull
  public final TagContainerLayout tagUnselect;

  private ActivityMovieCatalogBinding(@NonNull FrameLayout rootView, @NonNull Button saveBtn,
      @NonNull TagContainerLayout tagMine, @NonNull TagContainerLayout tagMoreSelect,
      @NonNull TagContainerLayout tagUnselect) {
    this.rootView = rootView;
    this.saveBtn = saveBtn;
    this.tagMine = tagMine;
    this.tagMoreSelect = tagMoreSelect;
    this.tagUnselect = tagUnselect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens separately just below, so bind always
    // receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_movie_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieCatalogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so if both tag_mine and tag_unselect are absent the exception
    // names only tag_mine, because the first break ends the block.
    missingId: {
      id = R.id.save_btn;
      Button saveBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.tag_mine;
      TagContainerLayout tagMine = (TagContainerLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagMine == null) {
        break missingId;
      }

      id = R.id.tag_more_select;
      TagContainerLayout tagMoreSelect = (TagContainerLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagMoreSelect == null) {
        break missingId;
      }

      id = R.id.tag_unselect;
      TagContainerLayout tagUnselect = (TagContainerLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagUnselect == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; a root of any other type fails
      // here with a ClassCastException instead of the missing-view exception.
      return new ActivityMovieCatalogBinding((FrameLayout) rootView, saveBtn, tagMine,
          tagMoreSelect, tagUnselect);
    }
    // The resource name of whichever id was assigned last goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
