/*
 * Gives typed access to the catalog screen: a FrameLayout root holding a save Button and two
 * TagContainerLayout views, tag_mine and tag_unselect. inflate builds the layout and passes the
 * result to bind. bind checks the ids in the order save_btn, tag_mine, tag_unselect and returns a
 * binding only when all three are found. A missing view raises NullPointerException whose message
 * carries that view's resource name.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import co.lujun.androidtagview.TagContainerLayout;

import com.metasteam.cn.R;

import unnamed.CommonUtil2;
import unnamed.hv2;

public final class ActivityCatalogBinding implements hv2 {
  private final FrameLayout rootView;

  public final Button saveBtn;

  public final TagContainerLayout tagMine;

  public final TagContainerLayout tagUnselect;

  private ActivityCatalogBinding(FrameLayout rootView, Button saveBtn,
      TagContainerLayout tagMine, TagContainerLayout tagUnselect) {
    this.rootView = rootView;
    this.saveBtn = saveBtn;
    this.tagMine = tagMine;
    this.tagUnselect = tagUnselect;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityCatalogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is given to the inflater only for layout params. Attaching is done afterwards by
   * addView, so the inflated root, not parent, reaches bind.
   */
  public static ActivityCatalogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCatalogBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.save_btn;
      Button saveBtn = (Button) CommonUtil2.findView(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.tag_mine;
      TagContainerLayout tagMine = (TagContainerLayout) CommonUtil2.findView(rootView, id);
      if (tagMine == null) {
        break missingId;
      }

      id = R.id.tag_unselect;
      TagContainerLayout tagUnselect = (TagContainerLayout) CommonUtil2.findView(rootView, id);
      if (tagUnselect == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the FrameLayout cast matches getRoot's
      // return type.
      return new ActivityCatalogBinding((FrameLayout) rootView, saveBtn, tagMine, tagUnselect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
