/*
 * Binds the fragment_mine layout: a LinearLayout root holding user details (avatar, name, coin and
 * VIP time texts), two buttons, two RecyclerViews and several container layouts. inflate builds
 * the tree and passes its root to bind, which resolves thirteen ids in a fixed order. A binding is
 * returned only when every lookup is non-null. The first null ends the labelled block, and bind
 * throws naming that id. No field aliases the root; rootView is reached only through getRoot().
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final Button clearAllTv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final Button help;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView lastTitle;

  @NonNull
  public final RelativeLayout lyUser;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tabLy;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final LinearLayout vipLy;

  @NonNull
  public final TextView vipTimeTv;

  private final LinearLayout rootView;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIv,
      @NonNull Button clearAllTv, @NonNull TextView coinTv, @NonNull Button help,
      @NonNull RecyclerView itemList, @NonNull TextView lastTitle, @NonNull RelativeLayout lyUser,
      @NonNull TextView nameTv, @NonNull RecyclerView recyclerView, @NonNull LinearLayout tabLy,
      @NonNull LinearLayout vipLayout, @NonNull LinearLayout vipLy, @NonNull TextView vipTimeTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.clearAllTv = clearAllTv;
    this.coinTv = coinTv;
    this.help = help;
    this.itemList = itemList;
    this.lastTitle = lastTitle;
    this.lyUser = lyUser;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.tabLy = tabLy;
    this.vipLayout = vipLayout;
    this.vipLy = vipLy;
    this.vipTimeTv = vipTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false takes layout params from the parent while keeping
    // the view detached. addView runs only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      ImageView avatarIv = CommonUtil2.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.clear_all_tv;
      // The lookup result is cast to Button at this assignment. The view under clear_all_tv must
      // be a Button or subclass, or ClassCastException is thrown.
      Button clearAllTv = CommonUtil2.findChildViewById(rootView, id);
      if (clearAllTv == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      TextView coinTv = CommonUtil2.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.help;
      Button help = CommonUtil2.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.itemList;
      // itemList and recyclerView are two separate RecyclerViews with distinct ids, and each is
      // looked up and null-checked on its own.
      RecyclerView itemList = CommonUtil2.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.last_title;
      TextView lastTitle = CommonUtil2.findChildViewById(rootView, id);
      if (lastTitle == null) {
        break missingId;
      }

      id = R.id.ly_user;
      RelativeLayout lyUser = CommonUtil2.findChildViewById(rootView, id);
      if (lyUser == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = CommonUtil2.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = CommonUtil2.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_ly;
      LinearLayout tabLy = CommonUtil2.findChildViewById(rootView, id);
      if (tabLy == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      // vip_layout and vip_ly are distinct ids, both LinearLayouts, and the binding needs both
      // present.
      LinearLayout vipLayout = CommonUtil2.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_ly;
      LinearLayout vipLy = CommonUtil2.findChildViewById(rootView, id);
      if (vipLy == null) {
        break missingId;
      }

      id = R.id.vip_time_tv;
      TextView vipTimeTv = CommonUtil2.findChildViewById(rootView, id);
      if (vipTimeTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all thirteen lookups succeed. A wrongly typed
      // root fails with ClassCastException only when none of the ids is missing.
      return new FragmentMineBinding((LinearLayout) rootView, avatarIv, clearAllTv, coinTv, help,
          itemList, lastTitle, lyUser, nameTv, recyclerView, tabLy, vipLayout, vipLy, vipTimeTv);
    }
    // id is still set from the failed step, so the message names only the first missing view. For
    // example, a layout lacking help and vip_ly reports help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
