/*
 * Binds the hdplay_drawer layout to typed fields for a refresh button, an item list and a web
 * container. Both inflate overloads end in bind, which can also take a view that is already
 * inflated. bind resolves each child by id in a fixed order, then either builds the binding or
 * throws, naming the first id it could not resolve.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class HdplayDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout webLy;

  private HdplayDrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRefresh,
      @NonNull RecyclerView itemList, @NonNull LinearLayout webLy) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.itemList = itemList;
    this.webLy = webLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdplayDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdplayDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached still lets parent supply layout params, and it returns the layout's own
    // root, which bind needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.hdplay_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdplayDrawerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // A break out of this block skips construction and lands on the error report, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.btnRefresh;
      ImageView btnRefresh = (ImageView) CommonUtil2.findView(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = (RecyclerView) CommonUtil2.findView(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.web_ly;
      LinearLayout webLy = (LinearLayout) CommonUtil2.findView(rootView, id);
      if (webLy == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new HdplayDrawerBinding((LinearLayout) rootView, btnRefresh, itemList, webLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
