/*
 * Binds the activity_movie_detail layout to twenty-nine typed public fields. The layout is a
 * CoordinatorLayout tree holding a MetaVideoView, three RecyclerViews, buttons, labels, a
 * SwitchButton and one included sub-layout. bind looks up each child by id in a fixed order and
 * stops at the first absent one with an exception that names it. The included view is found as a
 * plain View and passed to IncloudVipLyBinding.bind, so vipLy holds a nested binding rather than a
 * view. Both inflate overloads end in bind, and the private constructor is reached only after
 * every lookup has succeeded.
 */
package com.studio.framework.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyleduo.switchbutton.SwitchButton;
import com.metasteam.cn.R;
import com.studio.framework.player.dk.view.MetaVideoView;


public final class ActivityMovieDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MetaVideoView detailPlayer;

  @NonNull
  public final TextView detailSourceName;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final ImageButton download;

  @NonNull
  public final ImageButton like;

  @NonNull
  public final LinearLayout lyMediaPlayChoose;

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

  @NonNull
  public final NestedScrollView refreshLayout;

  @NonNull
  public final TextView resolutionTv;

  @NonNull
  public final RelativeLayout rlSummary;

  @NonNull
  public final RecyclerView rvMediaUrl;

  /**
   * Typed as MaterialButton, so callers can use MaterialButton's own setters without a cast.
   */
  @NonNull
  public final MaterialButton searchIv;

  @NonNull
  public final ImageView showSummary;

  @NonNull
  public final TextView sourceTv;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final TextView summary;

  @NonNull
  public final LinearLayout summaryTitle;

  @NonNull
  public final SwitchButton switchBtn;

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

  /**
   * Unlike every other field, this holds the IncloudVipLyBinding built from the view with id
   * vip_ly, not the view itself.
   */
  @NonNull
  public final IncloudVipLyBinding vipLy;

  /**
   * Takes every view that bind has already checked for null, in lookup order. Many parameters
   * share a type, such as eleven TextViews and three RecyclerViews, so swapping two arguments
   * would compile and silently bind the wrong view.
   */
  private ActivityMovieDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MetaVideoView detailPlayer, @NonNull TextView detailSourceName,
      @NonNull TextView detailTitle, @NonNull ImageButton download, @NonNull ImageButton like,
      @NonNull LinearLayout lyMediaPlayChoose, @NonNull LinearLayout lyResolution,
      @NonNull LinearLayout lySpeed, @NonNull ImageButton more, @NonNull ImageView platinumIv,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewSimilarity,
      @NonNull NestedScrollView refreshLayout, @NonNull TextView resolutionTv,
      @NonNull RelativeLayout rlSummary, @NonNull RecyclerView rvMediaUrl,
      @NonNull MaterialButton searchIv, @NonNull ImageView showSummary, @NonNull TextView sourceTv,
      @NonNull TextView speedTv, @NonNull TextView summary, @NonNull LinearLayout summaryTitle,
      @NonNull SwitchButton switchBtn, @NonNull TextView tag, @NonNull TextView title1Tv,
      @NonNull TextView title2Tv, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull IncloudVipLyBinding vipLy) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
    this.detailSourceName = detailSourceName;
    this.detailTitle = detailTitle;
    this.download = download;
    this.like = like;
    this.lyMediaPlayChoose = lyMediaPlayChoose;
    this.lyResolution = lyResolution;
    this.lySpeed = lySpeed;
    this.more = more;
    this.platinumIv = platinumIv;
    this.recyclerView = recyclerView;
    this.recyclerViewSimilarity = recyclerViewSimilarity;
    this.refreshLayout = refreshLayout;
    this.resolutionTv = resolutionTv;
    this.rlSummary = rlSummary;
    this.rvMediaUrl = rvMediaUrl;
    this.searchIv = searchIv;
    this.showSummary = showSummary;
    this.sourceTv = sourceTv;
    this.speedTv = speedTv;
    this.summary = summary;
    this.summaryTitle = summaryTitle;
    this.switchBtn = switchBtn;
    this.tag = tag;
    this.title1Tv = title1Tv;
    this.title2Tv = title2Tv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vipLy = vipLy;
  }

  /**
   * Narrows ViewBinding.getRoot to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the returned root is detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false even when attaching is requested, so inflate returns the layout's
    // own root for bind, while a non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_movie_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that, after a break, the throw below can read which id
    // failed.
    int id;
    missingId: {
      // detail_player is checked first; if it and toolbar are both absent, the message names only
      // detail_player, because the first break ends the block.
      id = R.id.detail_player;
      // The cast runs before the null check, so a view with this id that is not a MetaVideoView
      // throws ClassCastException here instead of reaching the missing-view path.
      MetaVideoView detailPlayer = (MetaVideoView) ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.detail_source_name;
      TextView detailSourceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailSourceName == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.download;
      ImageButton download = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.like;
      ImageButton like = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.ly_media_play_choose;
      LinearLayout lyMediaPlayChoose = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyMediaPlayChoose == null) {
        break missingId;
      }

      id = R.id.ly_resolution;
      LinearLayout lyResolution = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyResolution == null) {
        break missingId;
      }

      id = R.id.ly_speed;
      LinearLayout lySpeed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lySpeed == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.platinum_iv;
      ImageView platinumIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (platinumIv == null) {
        break missingId;
      }

      // recyclerView, recyclerView_similarity and rvMediaUrl are three distinct ids. Each is
      // required and cast to RecyclerView, so an adapter set on one does not affect the others.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_similarity;
      RecyclerView recyclerViewSimilarity = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSimilarity == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      NestedScrollView refreshLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.resolution_tv;
      TextView resolutionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resolutionTv == null) {
        break missingId;
      }

      id = R.id.rl_summary;
      RelativeLayout rlSummary = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSummary == null) {
        break missingId;
      }

      id = R.id.rvMediaUrl;
      RecyclerView rvMediaUrl = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMediaUrl == null) {
        break missingId;
      }

      // A view with id search_iv that is not a MaterialButton, such as a plain ImageView, fails
      // this cast.
      id = R.id.search_iv;
      MaterialButton searchIv = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.show_summary;
      ImageView showSummary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showSummary == null) {
        break missingId;
      }

      id = R.id.source_tv;
      TextView sourceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      TextView speedTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.summary_title;
      LinearLayout summaryTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchButton switchBtn = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title1_tv;
      TextView title1Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title1Tv == null) {
        break missingId;
      }

      id = R.id.title2_tv;
      TextView title2Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2Tv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Fetched untyped because only IncloudVipLyBinding.bind needs the concrete view. This null
      // check covers only the vip_ly view itself being absent from the tree.
      id = R.id.vip_ly;
      View vipLy = ViewBindings.findChildViewById(rootView, id);
      if (vipLy == null) {
        break missingId;
      }
      // Called only after the null check, so it never receives null from here; this method catches
      // nothing, so any exception it throws passes straight out of bind.
      IncloudVipLyBinding binding_vipLy = IncloudVipLyBinding.bind(vipLy);

      // Arguments follow the constructor's parameter order, which matches the lookup order. The
      // last argument is the nested binding, not the vip_ly View.
      return new ActivityMovieDetailBinding((CoordinatorLayout) rootView, detailPlayer,
          detailSourceName, detailTitle, download, like, lyMediaPlayChoose, lyResolution, lySpeed,
          more, platinumIv, recyclerView, recyclerViewSimilarity, refreshLayout, resolutionTv,
          rlSummary, rvMediaUrl, searchIv, showSummary, sourceTv, speedTv, summary, summaryTitle,
          switchBtn, tag, title1Tv, title2Tv, toolbar, toolbarTitle, binding_vipLy);
    }
    // Holds the id from the most recent assignment, which is always the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix, so a missing speed_tv gives a message
    // ending in id/speed_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
