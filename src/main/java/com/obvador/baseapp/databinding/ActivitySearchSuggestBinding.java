/*
 * Binds the activity_search_suggest layout: a FrameLayout root with a LinearLayout, a
 * MaterialSearchBar and two TagContainerLayout views from an external tag library. inflate builds
 * the view tree and hands the root to bind. bind checks all four IDs in order and constructs the
 * binding only if every view is present. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.lujun.androidtagview.TagContainerLayout;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class ActivitySearchSuggestBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lastSearchLy;

  @NonNull
  public final MaterialSearchBar searchBar;

  /**
   * Both tag fields share the TagContainerLayout type, so only their IDs, tag_hot_key and
   * tag_last_search, tell them apart in bind.
   */
  @NonNull
  public final TagContainerLayout tagHotKey;

  @NonNull
  public final TagContainerLayout tagLastSearch;

  /**
   * Called only from bind once all four lookups returned non-null views, so every field is set.
   */
  private ActivitySearchSuggestBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lastSearchLy, @NonNull MaterialSearchBar searchBar,
      @NonNull TagContainerLayout tagHotKey, @NonNull TagContainerLayout tagLastSearch) {
    this.rootView = rootView;
    this.lastSearchLy = lastSearchLy;
    this.searchBar = searchBar;
    this.tagHotKey = tagHotKey;
    this.tagLastSearch = tagLastSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added on the next line,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSuggestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, with id left on the failing ID. For example, if
    // last_search_ly and searchBar are found but tag_hot_key is not, the message names tag_hot_key
    // and tag_last_search is not checked.
    missingId: {
      id = R.id.last_search_ly;
      LinearLayout lastSearchLy = (LinearLayout) CommonUtil2.findChildView(rootView, id);
      if (lastSearchLy == null) {
        break missingId;
      }

      id = R.id.searchBar;
      MaterialSearchBar searchBar = (MaterialSearchBar) CommonUtil2.findChildView(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tag_hot_key;
      TagContainerLayout tagHotKey = (TagContainerLayout) CommonUtil2.findChildView(rootView, id);
      if (tagHotKey == null) {
        break missingId;
      }

      id = R.id.tag_last_search;
      TagContainerLayout tagLastSearch = (TagContainerLayout) CommonUtil2.findChildView(rootView, id);
      if (tagLastSearch == null) {
        break missingId;
      }

      // The FrameLayout cast of the root is the last check and throws ClassCastException for any
      // other root type.
      return new ActivitySearchSuggestBinding((FrameLayout) rootView, lastSearchLy, searchBar,
          tagHotKey, tagLastSearch);
    }
    // The full resource name of the missing ID goes into the message, so the missing view can be
    // traced to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
