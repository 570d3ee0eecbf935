/*
 * Binds the fragment_vip_buy layout to a TextView, a RecyclerView and a SmartRefreshLayout. The
 * inflate overloads inflate the layout and pass its root to bind. bind checks coin_tv,
 * recyclerView and refreshLayout in that order and builds the binding only when all three are
 * present. A missing view leads to a NullPointerException naming its id. The root is cast to
 * LinearLayout and exposed through getRoot().
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.CommonUtil2;

public final class FragmentVipBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentVipBuyBinding(@NonNull LinearLayout rootView, @NonNull TextView coinTv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.coinTv = coinTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the branch below does the attaching and fails at
    // parent.addView if the flag is true and the parent is null.
    View root = inflater.inflate(R.layout.fragment_vip_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first sets id, so a break reports the first failing view; with all three missing
    // the message names coin_tv.
    missingId: {
      id = R.id.coin_tv;
      TextView coinTv = (TextView) CommonUtil2.findView(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) CommonUtil2.findView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) CommonUtil2.findView(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentVipBuyBinding((LinearLayout) rootView, coinTv, recyclerView, refreshLayout);
    }
    // The message uses the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
