/*
 * Binds the toorbar_broswer layout, whose root is a Toolbar. It holds back, finish, more, refresh
 * and search icons, a title, a divider view, a search bar container and a SimpleSearchView.
 * inflate builds the tree and passes it to bind. bind looks up nine children by id, takes the
 * toolbar field from the root itself, and throws a NullPointerException naming the first id not
 * found. The returned object exposes every reference as a final field.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.metasteam.cn.R;


public final class ToorbarBroswerBinding implements ViewBinding {
  /**
   * The same Toolbar object as the public toolbar field, because bind takes both from one root.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final SimpleSearchView searchView;

  /**
   * Not looked up by id: it is the root cast to Toolbar, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Held as a plain View, so bind applies no cast and any view type carrying this id is accepted.
   */
  @NonNull
  public final View viewLine;

  private ToorbarBroswerBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFinish, @NonNull ImageView ivMore, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout searchBar,
      @NonNull SimpleSearchView searchView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFinish = ivFinish;
    this.ivMore = ivMore;
    this.ivRefresh = ivRefresh;
    this.ivSearch = ivSearch;
    this.searchBar = searchBar;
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
  public static ToorbarBroswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToorbarBroswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is forced off, so root is the Toolbar from
    // this layout.
    View root = inflater.inflate(R.layout.toorbar_broswer, parent, false);
    // Attaching requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a Toolbar, since it is cast both for the toolbar field and for the
   * constructor's root argument.
   */
  @NonNull
  public static ToorbarBroswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order of checks decides which id is reported: iv_back, iv_finish, iv_more, iv_refresh,
    // iv_search, search_bar and search_view, then toolbar_title and view_line.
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

      id = R.id.iv_refresh;
      ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_refresh);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.search_bar;
      RelativeLayout searchBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.search_bar);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      SimpleSearchView searchView = (SimpleSearchView) ViewBindings.findChildViewById(rootView, R.id.search_view);
      if (searchView == null) {
        break missingId;
      }

      // This step sits between lookups without touching id. A root that is not a Toolbar throws
      // ClassCastException here, only after the first seven lookups have succeeded.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // There is no cast, so only a missing id can make this step fail.
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      return new ToorbarBroswerBinding((Toolbar) rootView, ivBack, ivFinish, ivMore, ivRefresh,
          ivSearch, searchBar, searchView, toolbar, toolbarTitle, viewLine);
    }
    // The message carries the resource name of the id that was being searched when the block
    // exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
