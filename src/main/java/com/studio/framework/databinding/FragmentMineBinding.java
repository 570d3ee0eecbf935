/*
 * Gives typed access to the views of the fragment_mine layout. A caller either inflates the layout
 * with one of the two inflate methods or passes an already inflated root to bind. Both inflate
 * paths end in bind, which looks up seventeen child views by ID, casts each one to its widget type
 * and passes them to the private constructor. If any required view is absent, bind throws instead
 * of returning a partly filled object.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;
import com.studio.framework.widget.edittext.RiseNumberTextView;
import com.studio.framework.widget.progressbar.ArcProgress;


/**
 * Every public view field is non-null and final once an instance exists. The constructor is
 * private, and bind, its only caller, reaches it only after all seventeen lookups have succeeded.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to LinearLayout, and getRoot returns it
   * unchanged.
   */
  private final LinearLayout rootView;

  public final ImageView avatarIv;

  public final Button clearAllTv;

  public final RiseNumberTextView coinTv;

  public final Button help;

  public final TextView invTitle;

  public final RecyclerView itemList;

  public final TextView lastTitle;

  public final LinearLayout lyLastVideo;

  public final RelativeLayout lyUser;

  public final FrameLayout lyVipPlan;

  public final TextView nameTv;

  public final ArcProgress progressInv;

  public final RecyclerView recyclerView;

  public final LinearLayout tabLy;

  public final LinearLayout vipLayout;

  public final LinearLayout vipLy;

  public final TextView vipTimeTv;

  private FragmentMineBinding(LinearLayout rootView, ImageView avatarIv, Button clearAllTv,
      RiseNumberTextView coinTv, Button help, TextView invTitle, RecyclerView itemList,
      TextView lastTitle, LinearLayout lyLastVideo, RelativeLayout lyUser, FrameLayout lyVipPlan,
      TextView nameTv, ArcProgress progressInv, RecyclerView recyclerView, LinearLayout tabLy,
      LinearLayout vipLayout, LinearLayout vipLy, TextView vipTimeTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.clearAllTv = clearAllTv;
    this.coinTv = coinTv;
    this.help = help;
    this.invTitle = invTitle;
    this.itemList = itemList;
    this.lastTitle = lastTitle;
    this.lyLastVideo = lyLastVideo;
    this.lyUser = lyUser;
    this.lyVipPlan = lyVipPlan;
    this.nameTv = nameTv;
    this.progressInv = progressInv;
    this.recyclerView = recyclerView;
    this.tabLy = tabLy;
    this.vipLayout = vipLayout;
    this.vipLy = vipLy;
    this.vipTimeTv = vipTimeTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is attached to nothing and gets no layout
   * params from a parent.
   */
  public static FragmentMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot set to false. A non-null parent is still passed so the
    // inflater can build matching layout params for the root. Attaching is done by the separate
    // addView call, so the View returned here is the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMineBinding bind(View rootView) {
    // Declared outside the labelled block so its last value survives a break. Each lookup assigns
    // its ID first, so id always names the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If several views are absent, only
      // the earliest one is reported.
      id = R.id.avatar_iv;
      ImageView avatarIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.clear_all_tv;
      Button clearAllTv = (Button) ViewBindings.findChildViewById(rootView, id);
      if (clearAllTv == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      RiseNumberTextView coinTv = (RiseNumberTextView) ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.help;
      Button help = (Button) ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.invTitle;
      TextView invTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invTitle == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.last_title;
      TextView lastTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastTitle == null) {
        break missingId;
      }

      id = R.id.lyLastVideo;
      LinearLayout lyLastVideo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyLastVideo == null) {
        break missingId;
      }

      id = R.id.ly_user;
      RelativeLayout lyUser = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyUser == null) {
        break missingId;
      }

      id = R.id.lyVipPlan;
      FrameLayout lyVipPlan = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyVipPlan == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.progressInv;
      ArcProgress progressInv = (ArcProgress) ViewBindings.findChildViewById(rootView, id);
      if (progressInv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_ly;
      LinearLayout tabLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLy == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      LinearLayout vipLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_ly;
      LinearLayout vipLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vipLy == null) {
        break missingId;
      }

      id = R.id.vip_time_tv;
      TextView vipTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipTimeTv == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a LinearLayout
      // fails here with a ClassCastException, and so does any child whose actual type differs from
      // its cast above.
      return new FragmentMineBinding((LinearLayout) rootView, avatarIv, clearAllTv, coinTv, help,
          invTitle, itemList, lastTitle, lyLastVideo, lyUser, lyVipPlan, nameTv, progressInv,
          recyclerView, tabLy, vipLayout, vipLy, vipTimeTv);
    }
    // This point is reached only through a break. For example, if avatar_iv is found but
    // clear_all_tv is not, id still holds R.id.clear_all_tv, and the message ends with that ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
