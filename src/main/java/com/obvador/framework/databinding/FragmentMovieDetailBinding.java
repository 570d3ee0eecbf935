/*
 * Wraps the inflated fragment_movie_detail layout, a CoordinatorLayout root with thirty-four
 * required children, as one object with a typed final field per child. The inflate overloads build
 * the view tree and pass it to bind. bind checks the child ids in a fixed order, wraps the vip_ly
 * child in its own IncloudVipLyBinding, and only then calls the private constructor. The first
 * child that comes back null aborts the whole bind with a NullPointerException naming that child,
 * so no instance is built from a partial set of views.
 */
package com.obvador.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obvador.framework.player.dk.view.MetaVideoView;
import com.kyleduo.switchbutton.SwitchButton;
import com.metasteam.cn.R;
import com.skydoves.androidveil.VeilLayout;

import unnamed.rg5;
import unnamed.xx5;

public final class FragmentMovieDetailBinding implements rg5 {
    /**
     * Kept private, so callers reach the root only through getRoot, which returns exactly the view
     * that bind received.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout adView;

    @NonNull
    public final MetaVideoView detailPlayer;

    @NonNull
    public final TextView detailSourceName;

    @NonNull
    public final TextView detailTitle;

    @NonNull
    public final LinearLayout download;

    @NonNull
    public final TextView feedback;

    @NonNull
    public final LinearLayout like;

    @NonNull
    public final ImageView likeIcon;

    /**
     * The loading child is a LottieAnimationView rather than a plain View, so the lookup in bind
     * must return that type for the layout to bind.
     */
    @NonNull
    public final LottieAnimationView loadingMediaLy;

    @NonNull
    public final LinearLayout lyMediaPlayChoose;

    @NonNull
    public final LinearLayout lyResolution;

    @NonNull
    public final LinearLayout lySpeed;

    @NonNull
    public final LinearLayout more;

    @NonNull
    public final LinearLayout nodeLy;

    @NonNull
    public final ImageView platinumIv;

    @NonNull
    public final TextView playHelp;

    @NonNull
    public final LinearLayout playSetting;

    @NonNull
    public final TextView playTips;

    @NonNull
    public final FrameLayout playerContainer;

    @NonNull
    public final RecyclerView recyclerSource;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewSimilarity;

    /**
     * Same field name and id as the SwipeRefreshLayout field of FragmentMovieHomeBinding, but
     * typed NestedScrollView here; the two bindings do not share view types for this id.
     */
    @NonNull
    public final NestedScrollView refreshLayout;

    @NonNull
    public final TextView resolutionTv;

    @NonNull
    public final RecyclerView rvMediaUrl;

    @NonNull
    public final LinearLayout searchBtn;

    @NonNull
    public final SwitchButton seriesSwitchBtn;

    @NonNull
    public final TextView speedTv;

    @NonNull
    public final TextView summaryTitle;

    @NonNull
    public final SwitchButton switchBtn;

    @NonNull
    public final TextView title1Tv;

    @NonNull
    public final TextView title2Tv;

    @NonNull
    public final VeilLayout veilLayout;

    /**
     * Not a View but the nested binding made from the vip_ly child, so the included block's
     * children are reached through this object.
     */
    @NonNull
    public final IncloudVipLyBinding vipLy;

    /**
     * Only bind calls this, after every lookup has succeeded. Many neighbouring parameters share a
     * type (TextView, LinearLayout, RecyclerView), so bind's argument order must match this list
     * exactly; a swapped pair would still compile and would give fields the wrong views.
     */
    private FragmentMovieDetailBinding(@NonNull CoordinatorLayout rootView,
        @NonNull FrameLayout adView, @NonNull MetaVideoView detailPlayer,
        @NonNull TextView detailSourceName, @NonNull TextView detailTitle,
        @NonNull LinearLayout download, @NonNull TextView feedback, @NonNull LinearLayout like,
        @NonNull ImageView likeIcon, @NonNull LottieAnimationView loadingMediaLy,
        @NonNull LinearLayout lyMediaPlayChoose, @NonNull LinearLayout lyResolution,
        @NonNull LinearLayout lySpeed, @NonNull LinearLayout more, @NonNull LinearLayout nodeLy,
        @NonNull ImageView platinumIv, @NonNull TextView playHelp,
        @NonNull LinearLayout playSetting, @NonNull TextView playTips,
        @NonNull FrameLayout playerContainer, @NonNull RecyclerView recyclerSource,
        @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewSimilarity,
        @NonNull NestedScrollView refreshLayout, @NonNull TextView resolutionTv,
        @NonNull RecyclerView rvMediaUrl, @NonNull LinearLayout searchBtn,
        @NonNull SwitchButton seriesSwitchBtn, @NonNull TextView speedTv,
        @NonNull TextView summaryTitle, @NonNull SwitchButton switchBtn,
        @NonNull TextView title1Tv, @NonNull TextView title2Tv, @NonNull VeilLayout veilLayout,
        @NonNull IncloudVipLyBinding vipLy) {
      this.rootView = rootView;
      this.adView = adView;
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
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
      // Returns the object passed to bind, already narrowed to CoordinatorLayout, so callers need
      // no cast.
      return rootView;
    }

    @NonNull
    public static FragmentMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
      // Shortcut with no parent: the root gets no layout parameters from a parent and is never
      // attached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false keeps the returned view the layout root itself; parent
      // is used only to build its layout parameters.
      View root = inflater.inflate(R.layout.fragment_movie_detail, parent, false);
      // attachToParent true with a null parent reaches addView on null, so callers must pass a
      // parent whenever they ask for attaching.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs after attaching, so when a child is missing, the exception is thrown with the
      // root already added to parent.
      return bind(root);
    }

    @NonNull
    public static FragmentMovieDetailBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one ends the bind.
      int id;
      // Every null check leaves this labelled block with break, skipping the return; the block
      // otherwise ends in return, so the code after it runs only for a missing child.
      missingId: {
        // Order matters for the error only: the first absent id in this sequence is the one
        // reported, even if later ids are also missing.
        id = R.id.ad_view;
        FrameLayout adView = xx5.r(rootView, id);
        if (adView == null) {
          break missingId;
        }

        id = R.id.detail_player;
        MetaVideoView detailPlayer = xx5.r(rootView, id);
        if (detailPlayer == null) {
          break missingId;
        }

        id = R.id.detail_source_name;
        TextView detailSourceName = xx5.r(rootView, id);
        if (detailSourceName == null) {
          break missingId;
        }

        id = R.id.detail_title;
        TextView detailTitle = xx5.r(rootView, id);
        if (detailTitle == null) {
          break missingId;
        }

        id = R.id.download;
        LinearLayout download = xx5.r(rootView, id);
        if (download == null) {
          break missingId;
        }

        id = R.id.feedback;
        TextView feedback = xx5.r(rootView, id);
        if (feedback == null) {
          break missingId;
        }

        id = R.id.like;
        LinearLayout like = xx5.r(rootView, id);
        if (like == null) {
          break missingId;
        }

        // Ids mix snake_case and camelCase (like, likeIcon, loadingMediaLy), and each must be
        // spelled exactly as the layout declares it.
        id = R.id.likeIcon;
        ImageView likeIcon = xx5.r(rootView, id);
        if (likeIcon == null) {
          break missingId;
        }

        id = R.id.loadingMediaLy;
        LottieAnimationView loadingMediaLy = xx5.r(rootView, id);
        if (loadingMediaLy == null) {
          break missingId;
        }

        id = R.id.ly_media_play_choose;
        LinearLayout lyMediaPlayChoose = xx5.r(rootView, id);
        if (lyMediaPlayChoose == null) {
          break missingId;
        }

        id = R.id.ly_resolution;
        LinearLayout lyResolution = xx5.r(rootView, id);
        if (lyResolution == null) {
          break missingId;
        }

        id = R.id.ly_speed;
        LinearLayout lySpeed = xx5.r(rootView, id);
        if (lySpeed == null) {
          break missingId;
        }

        id = R.id.more;
        LinearLayout more = xx5.r(rootView, id);
        if (more == null) {
          break missingId;
        }

        id = R.id.node_ly;
        LinearLayout nodeLy = xx5.r(rootView, id);
        if (nodeLy == null) {
          break missingId;
        }

        id = R.id.platinum_iv;
        ImageView platinumIv = xx5.r(rootView, id);
        if (platinumIv == null) {
          break missingId;
        }

        id = R.id.play_help;
        TextView playHelp = xx5.r(rootView, id);
        if (playHelp == null) {
          break missingId;
        }

        id = R.id.playSetting;
        LinearLayout playSetting = xx5.r(rootView, id);
        if (playSetting == null) {
          break missingId;
        }

        id = R.id.play_tips;
        TextView playTips = xx5.r(rootView, id);
        if (playTips == null) {
          break missingId;
        }

        id = R.id.player_container;
        FrameLayout playerContainer = xx5.r(rootView, id);
        if (playerContainer == null) {
          break missingId;
        }

        id = R.id.recyclerSource;
        RecyclerView recyclerSource = xx5.r(rootView, id);
        if (recyclerSource == null) {
          break missingId;
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = xx5.r(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.recyclerView_similarity;
        RecyclerView recyclerViewSimilarity = xx5.r(rootView, id);
        if (recyclerViewSimilarity == null) {
          break missingId;
        }

        id = R.id.refreshLayout;
        NestedScrollView refreshLayout = xx5.r(rootView, id);
        if (refreshLayout == null) {
          break missingId;
        }

        id = R.id.resolution_tv;
        TextView resolutionTv = xx5.r(rootView, id);
        if (resolutionTv == null) {
          break missingId;
        }

        id = R.id.rvMediaUrl;
        RecyclerView rvMediaUrl = xx5.r(rootView, id);
        if (rvMediaUrl == null) {
          break missingId;
        }

        id = R.id.search_btn;
        LinearLayout searchBtn = xx5.r(rootView, id);
        if (searchBtn == null) {
          break missingId;
        }

        // Two SwitchButton lookups, series_switch_btn and switch_btn, fill seriesSwitchBtn and
        // switchBtn. The constructor call must keep them in this order, because the compiler
        // cannot tell them apart.
        id = R.id.series_switch_btn;
        SwitchButton seriesSwitchBtn = xx5.r(rootView, id);
        if (seriesSwitchBtn == null) {
          break missingId;
        }

        id = R.id.speed_tv;
        TextView speedTv = xx5.r(rootView, id);
        if (speedTv == null) {
          break missingId;
        }

        id = R.id.summary_title;
        TextView summaryTitle = xx5.r(rootView, id);
        if (summaryTitle == null) {
          break missingId;
        }

        id = R.id.switch_btn;
        SwitchButton switchBtn = xx5.r(rootView, id);
        if (switchBtn == null) {
          break missingId;
        }

        id = R.id.title1_tv;
        TextView title1Tv = xx5.r(rootView, id);
        if (title1Tv == null) {
          break missingId;
        }

        id = R.id.title2_tv;
        TextView title2Tv = xx5.r(rootView, id);
        if (title2Tv == null) {
          break missingId;
        }

        id = R.id.veilLayout;
        VeilLayout veilLayout = xx5.r(rootView, id);
        if (veilLayout == null) {
          break missingId;
        }

        id = R.id.vip_ly;
        // vip_ly is fetched as a plain View, because its contents are bound separately by
        // IncloudVipLyBinding.bind below.
        View vipLy = xx5.r(rootView, id);
        if (vipLy == null) {
          break missingId;
        }
        // Runs last, only after every direct child of this layout has passed its null check.
        IncloudVipLyBinding binding_vipLy = IncloudVipLyBinding.bind(vipLy);

        // The root is cast to CoordinatorLayout only here, so a root of another type passes every
        // lookup and then fails with ClassCastException instead of the missing-view message.
        return new FragmentMovieDetailBinding((CoordinatorLayout) rootView, adView, detailPlayer,
            detailSourceName, detailTitle, download, feedback, like, likeIcon, loadingMediaLy,
            lyMediaPlayChoose, lyResolution, lySpeed, more, nodeLy, platinumIv, playHelp,
            playSetting, playTips, playerContainer, recyclerSource, recyclerView,
            recyclerViewSimilarity, refreshLayout, resolutionTv, rvMediaUrl, searchBtn,
            seriesSwitchBtn, speedTv, summaryTitle, switchBtn, title1Tv, title2Tv, veilLayout,
            binding_vipLy);
      }
      // getResourceName turns the int id into its package:type/name form. Example: if every lookup
      // up to rvMediaUrl succeeds and search_btn gives null, id is R.id.search_btn, and the
      // message ends with that name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
