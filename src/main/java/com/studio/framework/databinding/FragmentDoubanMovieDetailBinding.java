/*
 * Binds the views of the fragment_douban_movie_detail layout to typed public fields so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up fifteen child views by id in a fixed order and passes them, with the
 * root, to the private constructor. bind can also be called on a root that was inflated elsewhere.
 * All fields are final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class FragmentDoubanMovieDetailBinding implements ViewBinding {
  /**
   * The layout's root, typed as CoordinatorLayout because bind casts the passed view to that type;
   * getRoot returns this same instance.
   */
  private final CoordinatorLayout rootView;

  public final TextView country;

  public final TextView datePublish;

  public final ImageView ivImage;

  public final TextView ratingCount;

  public final TextView ratingValue;

  public final RecyclerView recyclerView;

  /**
   * Under the id refreshLayout this layout holds a NestedScrollView, while the other bindings here
   * cast the same id to SwipeRefreshLayout, so the cast in bind follows this layout's own type.
   */
  public final NestedScrollView refreshLayout;

  public final TextView summary;

  public final TextView title2Tv;

  public final TextView tvActor;

  public final TextView tvDirector;

  public final TextView tvDuration;

  public final TextView tvOtherName;

  public final TextView tvScreenwriter;

  public final TextView type;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling here.
   */
  private FragmentDoubanMovieDetailBinding(CoordinatorLayout rootView, TextView country,
      TextView datePublish, ImageView ivImage, TextView ratingCount, TextView ratingValue,
      RecyclerView recyclerView, NestedScrollView refreshLayout, TextView summary,
      TextView title2Tv, TextView tvActor, TextView tvDirector, TextView tvDuration,
      TextView tvOtherName, TextView tvScreenwriter, TextView type) {
    this.rootView = rootView;
    this.country = country;
    this.datePublish = datePublish;
    this.ivImage = ivImage;
    this.ratingCount = ratingCount;
    this.ratingValue = ratingValue;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.summary = summary;
    this.title2Tv = title2Tv;
    this.tvActor = tvActor;
    this.tvDirector = tvDirector;
    this.tvDuration = tvDuration;
    this.tvOtherName = tvOtherName;
    this.tvScreenwriter = tvScreenwriter;
    this.type = type;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static FragmentDoubanMovieDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  public static FragmentDoubanMovieDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; the root is then attached by hand, and that root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.fragment_douban_movie_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a CoordinatorLayout, and NullPointerException
   * naming the first id it cannot find.
   */
  public static FragmentDoubanMovieDetailBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so that, after a break, it names the view that failed. For
    // example, if tv_actor is absent, the nine lookups before it succeed, id becomes
    // R.id.tv_actor, the null check breaks out, and the message names tv_actor.
    missingId: {
      id = R.id.country;
      // findChildViewById searches beneath rootView; a view with this id but of another class
      // makes the cast throw ClassCastException instead of reaching the null check.
      TextView country = (TextView) ViewBindings.findChildViewById(rootView, R.id.country);
      if (country == null) {
        break missingId;
      }

      id = R.id.datePublish;
      TextView datePublish = (TextView) ViewBindings.findChildViewById(rootView, R.id.datePublish);
      if (datePublish == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ratingCount;
      TextView ratingCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.ratingCount);
      if (ratingCount == null) {
        break missingId;
      }

      id = R.id.ratingValue;
      TextView ratingValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.ratingValue);
      if (ratingValue == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      NestedScrollView refreshLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, R.id.summary);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title2_tv;
      TextView title2Tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.title2_tv);
      if (title2Tv == null) {
        break missingId;
      }

      id = R.id.tv_actor;
      TextView tvActor = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_actor);
      if (tvActor == null) {
        break missingId;
      }

      id = R.id.tv_director;
      TextView tvDirector = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_director);
      if (tvDirector == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_duration);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      TextView tvOtherName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_other_name);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.tv_screenwriter;
      TextView tvScreenwriter = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_screenwriter);
      if (tvScreenwriter == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) ViewBindings.findChildViewById(rootView, R.id.type);
      if (type == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root cast happens here, after
      // every child has been found.
      return new FragmentDoubanMovieDetailBinding((CoordinatorLayout) rootView, country, datePublish,
          ivImage, ratingCount, ratingValue, recyclerView, refreshLayout, summary, title2Tv, tvActor,
          tvDirector, tvDuration, tvOtherName, tvScreenwriter, type);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the layout's id
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
