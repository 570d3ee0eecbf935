/*
 * Gives typed access to the fragment_movie_detail layout, whose root is a CoordinatorLayout,
 * through thirty-seven final fields. These include a custom video view, several RecyclerViews,
 * Lottie and switch widgets, and one included section. As in the other bindings, both inflate
 * methods funnel into bind, which looks up each child by ID in a fixed order, casts it and passes
 * everything to the private constructor. The vip_ly view is the one exception: it is wrapped in
 * its own IncloudVipLyBinding rather than stored as a plain view. Any missing view ends the
 * sequence at once with a NullPointerException that carries the resource name.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.kyleduo.switchbutton.SwitchButton;
import com.metasteam.cn.R;
import com.skydoves.androidveil.VeilLayout;
import com.studio.framework.player.dk.view.MetaVideoView;


/**
 * An instance exists only when bind has found every view. The constructor is private and has no
 * other caller, so no public field is ever null.
 */
public final class FragmentMovieDetailBinding implements ViewBinding {
  /**
   * This is the object bind received, cast to CoordinatorLayout. getRoot returns it, and the
   * caller places this view into a parent or fragment.
   */
  private final CoordinatorLayout rootView;

  public final FrameLayout adView;

  public final FrameLayout adViewLy;

  public final MetaVideoView detailPlayer;

  public final TextView detailSourceName;

  public final TextView detailTitle;

  public final LinearLayout download;

  public final TextView feedback;

  public final LinearLayout like;

  public final ImageView likeIcon;

  public final LottieAnimationView loadingMediaLy;

  public final LinearLayout lyMediaPlayChoose;

  public final LinearLayout lyResolution;

  public final LinearLayout lySpeed;

  public final LinearLayout more;

  public final LinearLayout nodeLy;

  public final ImageView platinumIv;

  public final TextView playHelp;

  public final LinearLayout playSetting;

  public final TextView playTips;

  public final FrameLayout playerContainer;

  public final RecyclerView recyclerSource;

  public final RecyclerView recyclerVNode;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerViewSimilarity;

  public final NestedScrollView refreshLayout;

  public final TextView resolutionTv;

  public final RecyclerView rvMediaUrl;

  public final LinearLayout searchBtn;

  public final SwitchButton seriesSwitchBtn;

  public final TextView speedTv;

  public final TextView summaryTitle;

  public final SwitchButton switchBtn;

  public final TextView title1Tv;

  public final TextView title2Tv;

  public final VeilLayout veilLayout;

  /**
   * Holds a nested binding instead of a view. Code that needs the included section's children goes
   * through this object, and its root view is reached through that binding.
   */
  public final IncloudVipLyBinding vipLy;

  public final LinearLayout vnodeLy;

  /**
   * Only stores what bind passes in. The argument order must match the field order used in the
   * return statement of bind, because many arguments share a type and a swap would not be caught
   * by the compiler.
   */
  private FragmentMovieDetailBinding(CoordinatorLayout rootView, FrameLayout adView,
      FrameLayout adViewLy, MetaVideoView detailPlayer, TextView detailSourceName,
      TextView detailTitle, LinearLayout download, TextView feedback, LinearLayout like,
      ImageView likeIcon, LottieAnimationView loadingMediaLy, LinearLayout lyMediaPlayChoose,
      LinearLayout lyResolution, LinearLayout lySpeed, LinearLayout more, LinearLayout nodeLy,
      ImageView platinumIv, TextView playHelp, LinearLayout playSetting, TextView playTips,
      FrameLayout playerContainer, RecyclerView recyclerSource, RecyclerView recyclerVNode,
      RecyclerView recyclerView, RecyclerView recyclerViewSimilarity, NestedScrollView refreshLayout,
      TextView resolutionTv, RecyclerView rvMediaUrl, LinearLayout searchBtn,
      SwitchButton seriesSwitchBtn, TextView speedTv, TextView summaryTitle,
      SwitchButton switchBtn, TextView title1Tv, TextView title2Tv, VeilLayout veilLayout,
      IncloudVipLyBinding vipLy, LinearLayout vnodeLy) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewLy = adViewLy;
    this.detailPlayer = detailPlayer;
    this.detailSourceName = detailSourceName;
    this.detailTitle = detailTitle;
    this.download = download;
    this.feedback = feedback;
    this.like = like;
    this.likeIcon = likeIcon;
    this.loadingMediaLy = loadingMediaLy;
    this.lyMediaPlayChoose = lyMediaPlayChoose;
    this.lyResolution = lyResolution;
    this.lySpeed = lySpeed;
    this.more = more;
    this.nodeLy = nodeLy;
    this.platinumIv = platinumIv;
    this.playHelp = playHelp;
    this.playSetting = playSetting;
    this.playTips = playTips;
    this.playerContainer = playerContainer;
    this.recyclerSource = recyclerSource;
    this.recyclerVNode = recyclerVNode;
    this.recyclerView = recyclerView;
    this.recyclerViewSimilarity = recyclerViewSimilarity;
    this.refreshLayout = refreshLayout;
    this.resolutionTv = resolutionTv;
    this.rvMediaUrl = rvMediaUrl;
    this.searchBtn = searchBtn;
    this.seriesSwitchBtn = seriesSwitchBtn;
    this.speedTv = speedTv;
    this.summaryTitle = summaryTitle;
    this.switchBtn = switchBtn;
    this.title1Tv = title1Tv;
    this.title2Tv = title2Tv;
    this.veilLayout = veilLayout;
    this.vipLy = vipLy;
    this.vnodeLy = vnodeLy;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add the root to a container.
   */
  public static FragmentMovieDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMovieDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToRoot as false keeps the returned View as the layout root itself. The parent
    // argument, when given, still lets the inflater create layout params that suit that parent.
    View root = inflater.inflate(R.layout.fragment_movie_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMovieDetailBinding bind(View rootView) {
    // Lives outside the labelled block so that, after a break, it still holds the ID of the view
    // whose lookup just failed. This is what the error message reports.
    int id;
    missingId: {
      // Each step assigns id before searching and breaks on null, so the sequence stops at the
      // first absent view. A layout missing both ad_view and vnode_ly reports only ad_view.
      id = R.id.ad_view;
      FrameLayout adView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ad_view_ly;
      FrameLayout adViewLy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewLy == null) {
        break missingId;
      }

      id = R.id.detail_player;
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
      LinearLayout download = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.like;
      LinearLayout like = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.likeIcon;
      ImageView likeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.loadingMediaLy;
      // The cast fails with ClassCastException, rather than the missing-view path, if a view with
      // this ID exists but is not a LottieAnimationView. The same holds for every other cast in
      // this method.
      LottieAnimationView loadingMediaLy = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingMediaLy == null) {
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
      LinearLayout more = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.node_ly;
      LinearLayout nodeLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nodeLy == null) {
        break missingId;
      }

      id = R.id.platinum_iv;
      ImageView platinumIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (platinumIv == null) {
        break missingId;
      }

      id = R.id.play_help;
      TextView playHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playHelp == null) {
        break missingId;
      }

      id = R.id.playSetting;
      LinearLayout playSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (playSetting == null) {
        break missingId;
      }

      id = R.id.play_tips;
      TextView playTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playTips == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.recyclerSource;
      RecyclerView recyclerSource = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSource == null) {
        break missingId;
      }

      id = R.id.recyclerVNode;
      RecyclerView recyclerVNode = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerVNode == null) {
        break missingId;
      }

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

      id = R.id.rvMediaUrl;
      RecyclerView rvMediaUrl = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMediaUrl == null) {
        break missingId;
      }

      id = R.id.search_btn;
      LinearLayout searchBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.series_switch_btn;
      SwitchButton seriesSwitchBtn = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (seriesSwitchBtn == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      TextView speedTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.summary_title;
      TextView summaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchButton switchBtn = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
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

      id = R.id.veilLayout;
      VeilLayout veilLayout = (VeilLayout) ViewBindings.findChildViewById(rootView, id);
      if (veilLayout == null) {
        break missingId;
      }

      // The included section is looked up as a plain View, because only its presence is checked
      // here. Its concrete type is left to the nested binding.
      id = R.id.vip_ly;
      View vipLy = ViewBindings.findChildViewById(rootView, id);
      if (vipLy == null) {
        break missingId;
      }
      // Runs before the vnode_ly lookup, so anything the nested bind throws surfaces before a
      // missing vnode_ly could be reported.
      IncloudVipLyBinding binding_vipLy = IncloudVipLyBinding.bind(vipLy);

      // This is the last lookup. Once it succeeds, all thirty-seven references are in hand and the
      // object can be built.
      id = R.id.vnode_ly;
      LinearLayout vnodeLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vnodeLy == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all children are found. A different
      // root type therefore fails with a ClassCastException only when every child lookup has
      // already passed.
      return new FragmentMovieDetailBinding((CoordinatorLayout) rootView, adView, adViewLy,
          detailPlayer, detailSourceName, detailTitle, download, feedback, like, likeIcon,
          loadingMediaLy, lyMediaPlayChoose, lyResolution, lySpeed, more, nodeLy, platinumIv,
          playHelp, playSetting, playTips, playerContainer, recyclerSource, recyclerVNode,
          recyclerView, recyclerViewSimilarity, refreshLayout, resolutionTv, rvMediaUrl, searchBtn,
          seriesSwitchBtn, speedTv, summaryTitle, switchBtn, title1Tv, title2Tv, veilLayout,
          binding_vipLy, vnodeLy);
    }
    // Example: if every view up to play_tips is present but player_container is missing, id equals
    // R.id.player_container. getResourceName turns it into the full resource name that is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
