/*
 * Holds typed references to the LinearLayout root of the fragment_vip_buy layout and nine views
 * inside it, including custom RiseNumberTextView and ReferInputEditText widgets. inflate creates
 * the view tree and hands its root to bind. bind looks up the nine IDs one after another and
 * builds the holder only when all are present. A missing ID ends the lookup at once with a
 * NullPointerException carrying that ID's resource name, so later IDs are not checked.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;
import com.studio.framework.widget.edittext.ReferInputEditText;
import com.studio.framework.widget.edittext.RiseNumberTextView;


public final class FragmentVipBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final LinearLayout codeRedeemLy;

  @NonNull
  public final RiseNumberTextView coinTv;

  @NonNull
  public final Button earnCoins;

  @NonNull
  public final ReferInputEditText edtCode;

  @NonNull
  public final Button myRedeem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Every field is final and assigned once here. The constructor is private, so callers go through
   * bind, which guarantees none of them is null.
   */
  private FragmentVipBuyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adView,
      @NonNull TextView btnGetCode, @NonNull LinearLayout codeRedeemLy,
      @NonNull RiseNumberTextView coinTv, @NonNull Button earnCoins,
      @NonNull ReferInputEditText edtCode, @NonNull Button myRedeem,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnGetCode = btnGetCode;
    this.codeRedeemLy = codeRedeemLy;
    this.coinTv = coinTv;
    this.earnCoins = earnCoins;
    this.edtCode = edtCode;
    this.myRedeem = myRedeem;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: no parent and no attaching, so the root element gets no
   * LayoutParams from a parent.
   */
  @NonNull
  public static FragmentVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when a parent is given, so this returns the layout's own
    // root. The parent is used only for LayoutParams, and addView below attaches the root as the
    // parent's last child when asked.
    View root = inflater.inflate(R.layout.fragment_vip_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBuyBinding bind(@NonNull View rootView) {
    // Lookups run in field order, from ad_view to refreshLayout, and stop at the first miss. If
    // both ad_view and edtCode were absent, only ad_view would be reported, because id still holds
    // R.id.ad_view at the break.
    int id;
    missingId: {
      id = R.id.ad_view;
      FrameLayout adView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_view);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnGetCode;
      TextView btnGetCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnGetCode);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.code_redeem_ly;
      LinearLayout codeRedeemLy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.code_redeem_ly);
      if (codeRedeemLy == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      // The cast expects the view under coin_tv to be a RiseNumberTextView; a plain TextView with
      // that ID would throw ClassCastException here instead of the missing-view error.
      RiseNumberTextView coinTv = (RiseNumberTextView) ViewBindings.findChildViewById(rootView, R.id.coin_tv);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.earn_coins;
      Button earnCoins = (Button) ViewBindings.findChildViewById(rootView, R.id.earn_coins);
      if (earnCoins == null) {
        break missingId;
      }

      id = R.id.edtCode;
      ReferInputEditText edtCode = (ReferInputEditText) ViewBindings.findChildViewById(rootView, R.id.edtCode);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.my_redeem;
      Button myRedeem = (Button) ViewBindings.findChildViewById(rootView, R.id.my_redeem);
      if (myRedeem == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast means the layout's top element must be a LinearLayout, matching the return
      // type of getRoot.
      return new FragmentVipBuyBinding((LinearLayout) rootView, adView, btnGetCode, codeRedeemLy,
          coinTv, earnCoins, edtCode, myRedeem, recyclerView, refreshLayout);
    }
    // Resources.getResourceName gives the package:type/entry form, so the message ends with text
    // such as id/edtCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
