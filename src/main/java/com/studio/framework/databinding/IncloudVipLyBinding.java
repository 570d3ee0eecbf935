/*
 * Binds the incloud_vip_ly layout, rooted at a LinearLayoutCompat, to typed fields for the VIP
 * purchase and coin widgets, including a RiseNumberTextView for the coin count. The inflate
 * overloads create the tree and call bind. bind looks up six children by ID and also exposes the
 * root itself through the root field. It returns a holder only if every lookup succeeds; otherwise
 * it throws a NullPointerException naming the first ID it could not find.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;
import com.studio.framework.widget.edittext.RiseNumberTextView;


public final class IncloudVipLyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in the public root field.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView buyVip;

  @NonNull
  public final RiseNumberTextView coinTv;

  @NonNull
  public final TextView getCoin;

  @NonNull
  public final ImageView iconIv;

  /**
   * Not a child view: bind assigns the cast layout root here, so root and getRoot() refer to one
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final TextView vipTimeTv;

  private IncloudVipLyBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView buyVip,
      @NonNull RiseNumberTextView coinTv, @NonNull TextView getCoin, @NonNull ImageView iconIv,
      @NonNull LinearLayoutCompat root, @NonNull LinearLayout vipLayout,
      @NonNull TextView vipTimeTv) {
    this.rootView = rootView;
    this.buyVip = buyVip;
    this.coinTv = coinTv;
    this.getCoin = getCoin;
    this.iconIv = iconIv;
    this.root = root;
    this.vipLayout = vipLayout;
    this.vipTimeTv = vipTimeTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncloudVipLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncloudVipLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, so that bind receives the
    // layout's own root; it is then added through addView, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.incloud_vip_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncloudVipLyBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: buy_vip, coin_tv, get_coin, icon_iv, vip_layout, vip_time_tv. For example,
    // a tree lacking both get_coin and vip_time_tv fails with the name of R.id.get_coin, because
    // id was set to it just before the break.
    missingId: {
      id = R.id.buy_vip;
      TextView buyVip = (TextView) ViewBindings.findChildViewById(rootView, R.id.buy_vip);
      if (buyVip == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      RiseNumberTextView coinTv =
          (RiseNumberTextView) ViewBindings.findChildViewById(rootView, R.id.coin_tv);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.get_coin;
      TextView getCoin = (TextView) ViewBindings.findChildViewById(rootView, R.id.get_coin);
      if (getCoin == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_iv);
      if (iconIv == null) {
        break missingId;
      }

      // The root is assigned between two lookups with no ID check. A root of the wrong type throws
      // ClassCastException here, after the first four lookups have passed.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.vip_layout;
      LinearLayout vipLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.vip_layout);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_time_tv;
      TextView vipTimeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.vip_time_tv);
      if (vipTimeTv == null) {
        break missingId;
      }

      return new IncloudVipLyBinding((LinearLayoutCompat) rootView, buyVip, coinTv, getCoin, iconIv,
          root, vipLayout, vipTimeTv);
    }
    // Built only on the break path, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
