/*
 * Wraps the inflated fragment_movie_play layout, a CoordinatorLayout root with eighteen required
 * children, as typed final fields. One of those children is an included block bound through
 * IncloudVipLyBinding. The inflate overloads build the view tree and pass it to bind, which checks
 * each id in a fixed order, binds the included block last, and only then calls the private
 * constructor. The first missing child aborts the bind with a NullPointerException naming its id,
 * and getRoot returns the root that bind received.
 */
package com.obvador.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.framework.player.dk.view.MetaVideoView;
import com.kyleduo.switchbutton.SwitchButton;
import com.metasteam.cn.R;

import unnamed.rg5;
import unnamed.xx5;

public final class FragmentMoviePlayBinding implements rg5 {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Looked up under R.id.adView, a separate id from the R.id.ad_view used by
     * FragmentMovieDetailBinding, so renaming the id in one layout affects only its own binding.
     */
    @NonNull
    public final FrameLayout adView;

    @NonNull
    public final TextView currentBtn;

    @NonNull
    public final MetaVideoView detailPlayer;

    @NonNull
    public final LinearLayout download;

    @NonNull
    public final TextView downloadedBtn;

    @NonNull
    public final LinearLayout lyMediaPlayChoose;

    @NonNull
    public final LinearLayout lyResolution;

    @NonNull
    public final LinearLayout lySpeed;

    @NonNull
    public final LinearLayout more;

    @NonNull
    public final LinearLayout playSetting;

    @NonNull
    public final TextView playTips;

    @NonNull
    public final FrameLayout playerContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView resolutionTv;

    @NonNull
    public final RecyclerView rvMediaUrl;

    @NonNull
    public final TextView speedTv;

    @NonNull
    public final SwitchButton switchBtn;

    /**
     * A nested binding rather than a View; the included block's children are reached through it.
     */
    @NonNull
    public final IncloudVipLyBinding vipLy;

    /**
     * Only bind calls this, with arguments in parameter order. Several neighbouring parameters
     * share a type (TextView, LinearLayout, RecyclerView), so a swapped argument would still
     * compile and would give fields the wrong views.
     */
    private FragmentMoviePlayBinding(@NonNull CoordinatorLayout rootView,
        @NonNull FrameLayout adView, @NonNull TextView currentBtn,
        @NonNull MetaVideoView detailPlayer, @NonNull LinearLayout download,
        @NonNull TextView downloadedBtn, @NonNull LinearLayout lyMediaPlayChoose,
        @NonNull LinearLayout lyResolution, @NonNull LinearLayout lySpeed,
        @NonNull LinearLayout more, @NonNull LinearLayout playSetting,
        @NonNull TextView playTips, @NonNull FrameLayout playerContainer,
        @NonNull RecyclerView recyclerView, @NonNull TextView resolutionTv,
        @NonNull RecyclerView rvMediaUrl, @NonNull TextView speedTv,
        @NonNull SwitchButton switchBtn, @NonNull IncloudVipLyBinding vipLy) {
      this.rootView = rootView;
      this.adView = adView;
      this.currentBtn = currentBtn;
      this.detailPlayer = detailPlayer;
      this.download = download;
      this.downloadedBtn = downloadedBtn;
      this.lyMediaPlayChoose = lyMediaPlayChoose;
      this.lyResolution = lyResolution;
      this.lySpeed = lySpeed;
      this.more = more;
      this.playSetting = playSetting;
      this.playTips = playTips;
      this.playerContainer = playerContainer;
      this.recyclerView = recyclerView;
      this.resolutionTv = resolutionTv;
      this.rvMediaUrl = rvMediaUrl;
      this.speedTv = speedTv;
      this.switchBtn = switchBtn;
      this.vipLy = vipLy;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentMoviePlayBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoviePlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot false keeps the returned view the layout root; parent only provides its
      // layout parameters.
      View root = inflater.inflate(R.layout.fragment_movie_play, parent, false);
      // With attachToParent true, parent must be non-null, or addView is called on null. Attaching
      // happens before bind, so a failed bind leaves the root already added to parent.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentMoviePlayBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one ends the bind.
      int id;
      // id is updated before every lookup, so after a break it still names the child that came
      // back null. The block can only be left by one of these breaks or by the return at its end.
      missingId: {
        id = R.id.adView;
        FrameLayout adView = xx5.r(rootView, id);
        if (adView == null) {
          break missingId;
        }

        id = R.id.currentBtn;
        TextView currentBtn = xx5.r(rootView, id);
        if (currentBtn == null) {
          break missingId;
        }

        id = R.id.detail_player;
        MetaVideoView detailPlayer = xx5.r(rootView, id);
        if (detailPlayer == null) {
          break missingId;
        }

        id = R.id.download;
        LinearLayout download = xx5.r(rootView, id);
        if (download == null) {
          break missingId;
        }

        id = R.id.downloadedBtn;
        TextView downloadedBtn = xx5.r(rootView, id);
        if (downloadedBtn == null) {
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

        id = R.id.recyclerView;
        RecyclerView recyclerView = xx5.r(rootView, id);
        if (recyclerView == null) {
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

        id = R.id.speed_tv;
        TextView speedTv = xx5.r(rootView, id);
        if (speedTv == null) {
          break missingId;
        }

        id = R.id.switch_btn;
        SwitchButton switchBtn = xx5.r(rootView, id);
        if (switchBtn == null) {
          break missingId;
        }

        // vip_ly is fetched as a plain View, because its children are reached through the
        // IncloudVipLyBinding made from it below.
        id = R.id.vip_ly;
        View vipLy = xx5.r(rootView, id);
        if (vipLy == null) {
          break missingId;
        }
        // Bound last, only after every direct child has passed its null check.
        IncloudVipLyBinding binding_vipLy = IncloudVipLyBinding.bind(vipLy);

        // The CoordinatorLayout cast happens only here, so a root of another type passes all
        // lookups and then fails with ClassCastException.
        return new FragmentMoviePlayBinding((CoordinatorLayout) rootView, adView, currentBtn,
            detailPlayer, download, downloadedBtn, lyMediaPlayChoose, lyResolution, lySpeed, more,
            playSetting, playTips, playerContainer, recyclerView, resolutionTv, rvMediaUrl,
            speedTv, switchBtn, binding_vipLy);
      }
      // Example: if adView, currentBtn and detail_player are found and download gives null, id is
      // R.id.download, and the message ends with that id's resource name as returned by
      // getResourceName.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
