/*
 * Binds the toorbar_main layout: a Toolbar root holding back, finish, more and search icons, a
 * title, a divider view and a SimpleSearchView. Both inflate methods hand the new tree to bind.
 * bind resolves seven children by id, reuses the root itself as the toolbar field, and either
 * constructs the instance or throws naming the first id it could not find. Its views match those
 * of ToorbarBroswerBinding, minus the refresh icon and the search bar container.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.metasteam.cn.R;


public final class ToorbarMainBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SimpleSearchView searchView;

  /**
   * The same object as rootView; it is not found by id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed as plain View, so bind casts nothing for it.
   */
  @NonNull
  public final View viewLine;

  private ToorbarMainBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFinish, @NonNull ImageView ivMore, @NonNull ImageView ivSearch,
      @NonNull SimpleSearchView searchView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFinish = ivFinish;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToorbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToorbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached, so the Toolbar root is
    // returned.
    View root = inflater.inflate(R.layout.toorbar_main, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToorbarMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The checks run iv_back, iv_finish, iv_more, iv_search and search_view, then toolbar_title
    // and view_line. For example, if iv_more is missing, the exception names iv_more and nothing
    // after it is searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_finish);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.search_view;
      SimpleSearchView searchView = (SimpleSearchView) ViewBindings.findChildViewById(rootView, R.id.search_view);
      if (searchView == null) {
        break missingId;
      }

      // Does not change id. A root that is not a Toolbar throws ClassCastException here, after the
      // first five lookups have passed.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      return new ToorbarMainBinding((Toolbar) rootView, ivBack, ivFinish, ivMore, ivSearch,
          searchView, toolbar, toolbarTitle, viewLine);
    }
    // getResourceName converts the failing numeric id to its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
