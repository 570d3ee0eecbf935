/*
 * Binds the activity_search_suggest layout, a FrameLayout root with a search bar, a container for
 * recent searches and two tag containers. The inflate overloads produce the root and call bind,
 * which fetches the four children by ID and either constructs the binding or throws with the name
 * of the first missing one. Fields are final, so the binding cannot be repointed at another tree.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lujun.androidtagview.TagContainerLayout;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.metasteam.cn.R;


public final class ActivitySearchSuggestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lastSearchLy;

  @NonNull
  public final MaterialSearchBar searchBar;

  @NonNull
  public final TagContainerLayout tagHotKey;

  @NonNull
  public final TagContainerLayout tagLastSearch;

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
    // Delegates with parent null and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so its return value is the layout root and not the
    // parent. That root is what bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.activity_search_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSuggestBinding bind(@NonNull View rootView) {
    int id;
    // Checks last_search_ly, searchBar, tag_hot_key and tag_last_search in that order and breaks
    // at the first null. id therefore names the missing view in the exception below.
    missingId: {
      id = R.id.last_search_ly;
      LinearLayout lastSearchLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lastSearchLy == null) {
        break missingId;
      }

      id = R.id.searchBar;
      MaterialSearchBar searchBar =
          (MaterialSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tag_hot_key;
      // tagHotKey and tagLastSearch share a type, so only their distinct IDs keep them apart.
      // Reusing one ID for both would make both fields refer to the same view.
      TagContainerLayout tagHotKey =
          (TagContainerLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagHotKey == null) {
        break missingId;
      }

      id = R.id.tag_last_search;
      TagContainerLayout tagLastSearch =
          (TagContainerLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagLastSearch == null) {
        break missingId;
      }

      return new ActivitySearchSuggestBinding((FrameLayout) rootView, lastSearchLy, searchBar,
          tagHotKey, tagLastSearch);
    }
    // getResourceName turns the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
