/*
 * Holds typed references to the views of the activity_movie_detail layout, so callers reach them
 * as fields instead of looking each one up. inflate builds the view tree from the layout resource
 * and hands its root to bind. bind looks up all twenty-seven required child views by ID and passes
 * them, with the root, to the private constructor. Since bind is the only place an instance is
 * made, a binding either has every field set or is never returned: a missing view ends in a
 * NullPointerException naming that view's ID. The root must be a CoordinatorLayout, because bind
 * casts it to one.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvador.baseapp.gsy.video.MetaStandardVideoPlayer;
import com.google.android.material.button.MaterialButton;
import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class ActivityMovieDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same object that
   * was passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView buyVip;

  @NonNull
  public final TextView coinTv;

  /**
   * Typed as the app's own MetaStandardVideoPlayer, so the view declared as detail_player in the
   * layout must be that class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final MetaStandardVideoPlayer detailPlayer;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final ImageButton download;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageButton like;

  @NonNull
  public final LinearLayout lyResolution;

  @NonNull
  public final LinearLayout lySpeed;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final ImageView platinumIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSimilarity;

  /**
   * A NestedScrollView here, whatever its name suggests; the search screen's binding uses the same
   * ID for a SmartRefreshLayout, and each binding's cast follows its own layout.
   */
  @NonNull
  public final NestedScrollView refreshLayout;

  @NonNull
  public final TextView resolutionTv;

  @NonNull
  public final RelativeLayout rlSummary;

  @NonNull
  public final MaterialButton searchIv;

  @NonNull
  public final ImageView showSummary;

  /**
   * A SlantedTextView rather than a plain TextView, unlike the sourceTv fields of the other
   * bindings, so code written against one of them cannot assume the other's type.
   */
  @NonNull
  public final SlantedTextView sourceTv;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title1Tv;

  @NonNull
  public final TextView title2Tv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout vipLy;

  /**
   * Called only from bind, after every lookup has returned a non-null view, so no field of a
   * returned binding is null; it copies references and does no checks of its own.
   */
  private ActivityMovieDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView buyVip,
      @NonNull TextView coinTv, @NonNull MetaStandardVideoPlayer detailPlayer,
      @NonNull TextView detailTitle, @NonNull ImageButton download, @NonNull ImageView iconIv,
      @NonNull ImageButton like, @NonNull LinearLayout lyResolution, @NonNull LinearLayout lySpeed,
      @NonNull ImageButton more, @NonNull ImageView platinumIv, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewSimilarity, @NonNull NestedScrollView refreshLayout,
      @NonNull TextView resolutionTv, @NonNull RelativeLayout rlSummary,
      @NonNull MaterialButton searchIv, @NonNull ImageView showSummary,
      @NonNull SlantedTextView sourceTv, @NonNull TextView speedTv, @NonNull TextView summary,
      @NonNull TextView tag, @NonNull TextView title1Tv, @NonNull TextView title2Tv,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull LinearLayout vipLy) {
    this.rootView = rootView;
    this.buyVip = buyVip;
    this.coinTv = coinTv;
    this.detailPlayer = detailPlayer;
    this.detailTitle = detailTitle;
    this.download = download;
    this.iconIv = iconIv;
    this.like = like;
    this.lyResolution = lyResolution;
    this.lySpeed = lySpeed;
    this.more = more;
    this.platinumIv = platinumIv;
    this.recyclerView = recyclerView;
    this.recyclerViewSimilarity = recyclerViewSimilarity;
    this.refreshLayout = refreshLayout;
    this.resolutionTv = resolutionTv;
    this.rlSummary = rlSummary;
    this.searchIv = searchIv;
    this.showSummary = showSummary;
    this.sourceTv = sourceTv;
    this.speedTv = speedTv;
    this.summary = summary;
    this.tag = tag;
    this.title1Tv = title1Tv;
    this.title2Tv = title2Tv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vipLy = vipLy;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent the inflater has no container to
   * build the root's layout params from, so the caller must attach the root itself.
   */
  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is appended with addView afterwards
   * when attachToParent is true. parent must then be non-null, or addView throws a
   * NullPointerException. Passing a parent while not attaching still lets the inflater give the
   * root layout params that fit that parent.
   */
  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_movie_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when a view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMovieDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID of the lookup that
    // failed.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, and only reaching the
    // end returns a binding. Lookups run in a fixed order and stop at the first miss, so one ID is
    // reported. For example, if buy_vip is found but coin_tv is not, id is R.id.coin_tv at the
    // break, and the message names coin_tv even if later views are also absent.
    missingId: {
      id = R.id.buy_vip;
      // A null result from findChildView counts as a missing view. The cast throws
      // ClassCastException if the view found is of another class, which is a separate failure from
      // the missing-view error.
      TextView buyVip = (TextView) CommonUtil2.findChildView(rootView, id);
      if (buyVip == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      TextView coinTv = (TextView) CommonUtil2.findChildView(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.detail_player;
      MetaStandardVideoPlayer detailPlayer = (MetaStandardVideoPlayer) CommonUtil2.findChildView(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = (TextView) CommonUtil2.findChildView(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.download;
      ImageButton download = (ImageButton) CommonUtil2.findChildView(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = (ImageView) CommonUtil2.findChildView(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.like;
      ImageButton like = (ImageButton) CommonUtil2.findChildView(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.ly_resolution;
      LinearLayout lyResolution = (LinearLayout) CommonUtil2.findChildView(rootView, id);
      if (lyResolution == null) {
        break missingId;
      }

      id = R.id.ly_speed;
      LinearLayout lySpeed = (LinearLayout) CommonUtil2.findChildView(rootView, id);
      if (lySpeed == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = (ImageButton) CommonUtil2.findChildView(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.platinum_iv;
      ImageView platinumIv = (ImageView) CommonUtil2.findChildView(rootView, id);
      if (platinumIv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) CommonUtil2.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_similarity;
      RecyclerView recyclerViewSimilarity = (RecyclerView) CommonUtil2.findChildView(rootView, id);
      if (recyclerViewSimilarity == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      NestedScrollView refreshLayout = (NestedScrollView) CommonUtil2.findChildView(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.resolution_tv;
      TextView resolutionTv = (TextView) CommonUtil2.findChildView(rootView, id);
      if (resolutionTv == null) {
        break missingId;
      }

      id = R.id.rl_summary;
      RelativeLayout rlSummary = (RelativeLayout) CommonUtil2.findChildView(rootView, id);
      if (rlSummary == null) {
        break missingId;
      }

      id = R.id.search_iv;
      MaterialButton searchIv = (MaterialButton) CommonUtil2.findChildView(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.show_summary;
      ImageView showSummary = (ImageView) CommonUtil2.findChildView(rootView, id);
      if (showSummary == null) {
        break missingId;
      }

      id = R.id.source_tv;
      SlantedTextView sourceTv = (SlantedTextView) CommonUtil2.findChildView(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      TextView speedTv = (TextView) CommonUtil2.findChildView(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) CommonUtil2.findChildView(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = (TextView) CommonUtil2.findChildView(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title1_tv;
      TextView title1Tv = (TextView) CommonUtil2.findChildView(rootView, id);
      if (title1Tv == null) {
        break missingId;
      }

      id = R.id.title2_tv;
      TextView title2Tv = (TextView) CommonUtil2.findChildView(rootView, id);
      if (title2Tv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) CommonUtil2.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) CommonUtil2.findChildView(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.vip_ly;
      LinearLayout vipLy = (LinearLayout) CommonUtil2.findChildView(rootView, id);
      if (vipLy == null) {
        break missingId;
      }

      // The root cast is not checked beforehand, so a layout whose root is not a CoordinatorLayout
      // fails with ClassCastException only after all child lookups have succeeded.
      return new ActivityMovieDetailBinding((CoordinatorLayout) rootView, buyVip, coinTv,
          detailPlayer, detailTitle, download, iconIv, like, lyResolution, lySpeed, more,
          platinumIv, recyclerView, recyclerViewSimilarity, refreshLayout, resolutionTv, rlSummary,
          searchIv, showSummary, sourceTv, speedTv, summary, tag, title1Tv, title2Tv, toolbar,
          toolbarTitle, vipLy);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a name ending in id/coin_tv rather than a raw integer. It throws
    // Resources.NotFoundException if the ID is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind can keep its non-null return without declaring an
    // exception, and callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
