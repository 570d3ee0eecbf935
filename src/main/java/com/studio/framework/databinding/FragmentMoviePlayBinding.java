/*
 * Binds the fragment_movie_play layout to typed fields: a MetaVideoView, two FrameLayouts, six
 * LinearLayouts, five TextViews, two RecyclerViews, a SwitchButton and an included layout, all
 * under a CoordinatorLayout root. Both inflate overloads load the layout and pass its root to
 * bind, which checks eighteen child ids in a fixed order and stops at the first one that is
 * absent. As a result, every field of a returned binding is non-null. The included layout is
 * exposed as its own IncloudVipLyBinding rather than as a plain view.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.metasteam.cn.R;
import com.studio.framework.player.dk.view.MetaVideoView;


public final class FragmentMoviePlayBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to CoordinatorLayout, so any other root type fails with
   * ClassCastException.
   */
  private final CoordinatorLayout rootView;

  public final FrameLayout adView;

  public final TextView currentBtn;

  public final MetaVideoView detailPlayer;

  public final LinearLayout download;

  public final TextView downloadedBtn;

  public final LinearLayout lyMediaPlayChoose;

  public final LinearLayout lyResolution;

  public final LinearLayout lySpeed;

  public final LinearLayout more;

  public final LinearLayout playSetting;

  public final TextView playTips;

  public final FrameLayout playerContainer;

  public final RecyclerView recyclerView;

  public final TextView resolutionTv;

  public final RecyclerView rvMediaUrl;

  public final TextView speedTv;

  public final SwitchButton switchBtn;

  /**
   * Binding for the layout included under vip_ly; that layout's own child views are reached
   * through this object, not through fields of this class.
   */
  public final IncloudVipLyBinding vipLy;

  private FragmentMoviePlayBinding(CoordinatorLayout rootView,
      FrameLayout adView, TextView currentBtn,
      MetaVideoView detailPlayer, LinearLayout download,
      TextView downloadedBtn, LinearLayout lyMediaPlayChoose,
      LinearLayout lyResolution, LinearLayout lySpeed,
      LinearLayout more, LinearLayout playSetting, TextView playTips,
      FrameLayout playerContainer, RecyclerView recyclerView,
      TextView resolutionTv, RecyclerView rvMediaUrl, TextView speedTv,
      SwitchButton switchBtn, IncloudVipLyBinding vipLy) {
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
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentMoviePlayBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and its layout params from the XML are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  public static FragmentMoviePlayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the addView below only when
    // asked; in that case parent must be non-null, or the call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_movie_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMoviePlayBinding bind(View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookups run in field order. When several views are missing, only the first in this
      // sequence is reported, so fixing one may expose the next.
      id = R.id.adView;
      FrameLayout adView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.adView);
      if (adView == null) {
        break missingId;
      }

      id = R.id.currentBtn;
      TextView currentBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.currentBtn);
      if (currentBtn == null) {
        break missingId;
      }

      // Several ids here use underscores while their fields are camel case. A failure message
      // shows the resource name, such as detail_player, not the field name.
      id = R.id.detail_player;
      MetaVideoView detailPlayer =
          (MetaVideoView) ViewBindings.findChildViewById(rootView, R.id.detail_player);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.download;
      LinearLayout download = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.download);
      if (download == null) {
        break missingId;
      }

      id = R.id.downloadedBtn;
      TextView downloadedBtn =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.downloadedBtn);
      if (downloadedBtn == null) {
        break missingId;
      }

      id = R.id.ly_media_play_choose;
      LinearLayout lyMediaPlayChoose =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly_media_play_choose);
      if (lyMediaPlayChoose == null) {
        break missingId;
      }

      id = R.id.ly_resolution;
      LinearLayout lyResolution =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly_resolution);
      if (lyResolution == null) {
        break missingId;
      }

      id = R.id.ly_speed;
      LinearLayout lySpeed = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly_speed);
      if (lySpeed == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.more);
      if (more == null) {
        break missingId;
      }

      id = R.id.playSetting;
      LinearLayout playSetting =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.playSetting);
      if (playSetting == null) {
        break missingId;
      }

      id = R.id.play_tips;
      TextView playTips = (TextView) ViewBindings.findChildViewById(rootView, R.id.play_tips);
      if (playTips == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.player_container);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resolution_tv;
      TextView resolutionTv =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.resolution_tv);
      if (resolutionTv == null) {
        break missingId;
      }

      id = R.id.rvMediaUrl;
      RecyclerView rvMediaUrl =
          (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvMediaUrl);
      if (rvMediaUrl == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      TextView speedTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.speed_tv);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchButton switchBtn =
          (SwitchButton) ViewBindings.findChildViewById(rootView, R.id.switch_btn);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.vip_ly;
      // The include is fetched as a plain View, and only its presence is checked here; its typed
      // handling happens in the next step.
      View vipLy = ViewBindings.findChildViewById(rootView, R.id.vip_ly);
      if (vipLy == null) {
        break missingId;
      }
      // Runs only after vip_ly was found, and leaves the lookups inside the included layout to
      // IncloudVipLyBinding.bind.
      IncloudVipLyBinding binding_vipLy = IncloudVipLyBinding.bind(vipLy);

      // Reached only after all eighteen checks pass; the root cast can still throw
      // ClassCastException at this point.
      return new FragmentMoviePlayBinding((CoordinatorLayout) rootView, adView, currentBtn,
          detailPlayer, download, downloadedBtn, lyMediaPlayChoose, lyResolution, lySpeed, more,
          playSetting, playTips, playerContainer, recyclerView, resolutionTv, rvMediaUrl, speedTv,
          switchBtn, binding_vipLy);
    }
    // If, say, speed_tv is absent, id still holds R.id.speed_tv, and the exception message ends in
    // id/speed_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
