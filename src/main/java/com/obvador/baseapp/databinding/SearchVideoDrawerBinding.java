/*
 * Binds the search_video_drawer layout: its top-level LinearLayout plus a title TextView and a
 * RecyclerView, looked up in bind and stored in final fields. inflate builds the tree and
 * delegates to bind, which throws rather than return a binding with either view absent.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.metasteam.cn.R;

import unnamed.hv2;
import unnamed.mo;

public final class SearchVideoDrawerBinding implements hv2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private SearchVideoDrawerBinding(@NonNull LinearLayout rootView, @NonNull TextView popupTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.popupTitle = popupTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchVideoDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchVideoDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout parameters. Attaching happens in the next step, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_video_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchVideoDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order popup_title, then recyclerView. A null result breaks out with id
    // naming that view, and the code after the block reports it.
    missingId: {
      id = R.id.popup_title;
      TextView popupTitle = (TextView) mo.l(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) mo.l(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both views were found; the root must be a LinearLayout for this cast to succeed.
      return new SearchVideoDrawerBinding((LinearLayout) rootView, popupTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
