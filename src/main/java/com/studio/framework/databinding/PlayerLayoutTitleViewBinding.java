/*
 * Binds the title-view layout so its back and status icons, two text views and a LinearLayout
 * container are held in final fields. inflate builds the tree with an optional parent and
 * delegates to bind. bind looks up the six children in declaration order and wraps them with the
 * FrameLayout root. Lookup stops at the first absent id, which is turned into a resource name and
 * thrown as a NullPointerException.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class PlayerLayoutTitleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivToupin;

  @NonNull
  public final TextView sysTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Arguments are assigned positionally. back, ivBattery and ivToupin are all ImageViews, and
   * sysTime and title are both TextViews, so a swapped argument would still compile but wire the
   * wrong view.
   */
  private PlayerLayoutTitleViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivBattery, @NonNull ImageView ivToupin, @NonNull TextView sysTime,
      @NonNull TextView title, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.back = back;
    this.ivBattery = ivBattery;
    this.ivToupin = ivToupin;
    this.sysTime = sysTime;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the inflated root rather than parent, and any
    // attaching happens below.
    View root = inflater.inflate(R.layout.player_layout_title_view, parent, false);
    // parent may be null only when attachToParent is false; otherwise the addView call needs it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree with these ids, not only one from inflate, and so can bind an already
   * inflated or included layout.
   */
  @NonNull
  public static PlayerLayoutTitleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_toupin;
      ImageView ivToupin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToupin == null) {
        break missingId;
      }

      id = R.id.sys_time;
      TextView sysTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sysTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field is non-null as annotated.
      return new PlayerLayoutTitleViewBinding((FrameLayout) rootView, back, ivBattery, ivToupin,
          sysTime, title, titleContainer);
    }
    // Example: if back and iv_battery exist but iv_toupin does not, id is R.id.iv_toupin here and
    // its full resource name, in package:type/entry form, ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
