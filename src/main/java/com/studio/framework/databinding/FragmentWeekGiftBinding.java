/*
 * Holds typed references to the fragment_week_gift layout: a LinearLayout root, a FrameLayout, two
 * TextViews and two RecyclerViews. inflate builds the tree, and bind checks the five child IDs in
 * order, constructing the holder only if none is missing. A missing view surfaces here as a
 * NullPointerException naming its ID, rather than later as a null field.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class FragmentWeekGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView daysTv;

  @NonNull
  public final TextView minTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewDaily;

  private FragmentWeekGiftBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adView,
      @NonNull TextView daysTv, @NonNull TextView minTv, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewDaily) {
    this.rootView = rootView;
    this.adView = adView;
    this.daysTv = daysTv;
    this.minTv = minTv;
    this.recyclerView = recyclerView;
    this.recyclerViewDaily = recyclerViewDaily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the layout's own root rather than
    // the parent; the optional attach is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_week_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id at the failed ID. With ad_view,
    // daysTv and minTv found but recyclerView absent, the message names recyclerView, and
    // recyclerViewDaily is never looked up.
    missingId: {
      id = R.id.ad_view;
      FrameLayout adView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_view);
      if (adView == null) {
        break missingId;
      }

      id = R.id.daysTv;
      TextView daysTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.daysTv);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.minTv;
      TextView minTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.minTv);
      if (minTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewDaily;
      RecyclerView recyclerViewDaily = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewDaily);
      if (recyclerViewDaily == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; getRoot returns
      // this same object.
      return new FragmentWeekGiftBinding((LinearLayout) rootView, adView, daysTv, minTv,
          recyclerView, recyclerViewDaily);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
