/*
 * Binds the activity_catalog layout to typed fields: inflate creates the tree, and bind resolves
 * the save button and the two TagContainerLayout views by ID before building the holder. The
 * constructor is private, so every instance comes from bind, and bind either returns a holder with
 * all three views non-null or throws.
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


/**
 * Holds views only and keeps no other state; its fields are set once in the constructor.
 */
public final class ActivityCatalogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TagContainerLayout tagMine;

  @NonNull
  public final TagContainerLayout tagUnselect;

  private ActivityCatalogBinding(@NonNull FrameLayout rootView, @NonNull Button saveBtn,
      @NonNull TagContainerLayout tagMine, @NonNull TagContainerLayout tagUnselect) {
    this.rootView = rootView;
    this.saveBtn = saveBtn;
    this.tagMine = tagMine;
    this.tagUnselect = tagUnselect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatalogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labelled block acts as a single exit for lookup failures: any null breaks out to the
    // code after it, with id still holding the ID that failed.
    missingId: {
      id = R.id.save_btn;
      Button saveBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.save_btn);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.tag_mine;
      // Lookups run in declaration order, so when both tag_mine and tag_unselect are missing, the
      // exception names tag_mine only.
      TagContainerLayout tagMine =
          (TagContainerLayout) ViewBindings.findChildViewById(rootView, R.id.tag_mine);
      if (tagMine == null) {
        break missingId;
      }

      id = R.id.tag_unselect;
      TagContainerLayout tagUnselect =
          (TagContainerLayout) ViewBindings.findChildViewById(rootView, R.id.tag_unselect);
      if (tagUnselect == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children were found, so a wrong root
      // type surfaces as ClassCastException here.
      return new ActivityCatalogBinding((FrameLayout) rootView, saveBtn, tagMine, tagUnselect);
    }
    // For example, a layout without save_btn yields a message ending in id/save_btn, since that is
    // the value id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
