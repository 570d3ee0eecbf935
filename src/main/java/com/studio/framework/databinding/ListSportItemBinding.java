/*
 * Binds a list_sport_item row whose LinearLayout root holds a group label, a Lottie animation
 * view, two image-and-name pairs and a time label, and keeps them in final fields. The constructor
 * is private, so an instance exists only after bind has found all seven looked-up children, and
 * callers can use the fields without null checks. Both inflate overloads funnel into bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.metasteam.cn.R;


public final class ListSportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameGroup;

  @NonNull
  public final LinearLayout itemLy;

  /**
   * bind casts whatever view carries R.id.live to LottieAnimationView, so another view type under
   * that id throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView live;

  @NonNull
  public final ImageView team1Bg;

  @NonNull
  public final TextView team1Name;

  @NonNull
  public final ImageView team2Bg;

  @NonNull
  public final TextView team2Name;

  @NonNull
  public final TextView time;

  private ListSportItemBinding(@NonNull LinearLayout rootView, @NonNull TextView gameGroup,
      @NonNull LinearLayout itemLy, @NonNull LottieAnimationView live, @NonNull ImageView team1Bg,
      @NonNull TextView team1Name, @NonNull ImageView team2Bg, @NonNull TextView team2Name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.gameGroup = gameGroup;
    this.itemLy = itemLy;
    this.live = live;
    this.team1Bg = team1Bg;
    this.team1Name = team1Name;
    this.team2Bg = team2Bg;
    this.team2Name = team2Name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSportItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; if both live and time are absent, the
    // block is left at the live check with id equal to R.id.live, so only live is named and time
    // is never searched.
    missingId: {
      id = R.id.game_group;
      TextView gameGroup = (TextView) ViewBindings.findChildViewById(rootView, R.id.game_group);
      if (gameGroup == null) {
        break missingId;
      }

      // The cast happens after game_group is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout itemLy = (LinearLayout) rootView;

      id = R.id.live;
      LottieAnimationView live = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.live);
      if (live == null) {
        break missingId;
      }

      id = R.id.team_1_bg;
      ImageView team1Bg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.team_1_bg);
      if (team1Bg == null) {
        break missingId;
      }

      id = R.id.team_1_name;
      TextView team1Name = (TextView) ViewBindings.findChildViewById(rootView, R.id.team_1_name);
      if (team1Name == null) {
        break missingId;
      }

      id = R.id.team_2_bg;
      ImageView team2Bg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.team_2_bg);
      if (team2Bg == null) {
        break missingId;
      }

      id = R.id.team_2_name;
      TextView team2Name = (TextView) ViewBindings.findChildViewById(rootView, R.id.team_2_name);
      if (team2Name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      return new ListSportItemBinding((LinearLayout) rootView, gameGroup, itemLy, live, team1Bg,
          team1Name, team2Bg, team2Name, time);
    }
    // Reached only by a break, never by falling through, because the block ends with a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListSportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent layout params are produced, which suits a root that gets attached later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params matching the
    // parent's type without being attached; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.list_sport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
