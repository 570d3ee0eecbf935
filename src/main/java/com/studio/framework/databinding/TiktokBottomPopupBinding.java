/*
 * Binds the tiktok_bottom_popup layout: a title TextView and four TextViews with ids speed_1 to
 * speed_4, under a LinearLayout root. inflate creates the tree and delegates to bind. bind
 * resolves the five children in order and stops at the first one missing, throwing with its
 * resource name; otherwise it passes them all to the private constructor.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


/**
 * Every field is non-null in any instance returned, since only bind constructs it and bind checks
 * each reference first.
 */
public final class TiktokBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupTitle;

  /**
   * speed1 to speed4 map, in order, to ids speed_1 to speed_4. Their text comes from the layout or
   * the caller, not from this class.
   */
  @NonNull
  public final TextView speed1;

  @NonNull
  public final TextView speed2;

  @NonNull
  public final TextView speed3;

  @NonNull
  public final TextView speed4;

  private TiktokBottomPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView popupTitle,
      @NonNull TextView speed1, @NonNull TextView speed2, @NonNull TextView speed3,
      @NonNull TextView speed4) {
    this.rootView = rootView;
    this.popupTitle = popupTitle;
    this.speed1 = speed1;
    this.speed2 = speed2;
    this.speed3 = speed3;
    this.speed4 = speed4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiktokBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching, so the result is this
    // layout's root.
    View root = inflater.inflate(R.layout.tiktok_bottom_popup, parent, false);
    // When the flag is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiktokBottomPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups go popup_title first, then speed_1 to speed_4. For example, if speed_3 is absent, id
    // equals R.id.speed_3 at the break and speed_4 is never searched.
    missingId: {
      id = R.id.popup_title;
      TextView popupTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.popup_title);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.speed_1;
      TextView speed1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.speed_1);
      if (speed1 == null) {
        break missingId;
      }

      id = R.id.speed_2;
      TextView speed2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.speed_2);
      if (speed2 == null) {
        break missingId;
      }

      id = R.id.speed_3;
      TextView speed3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.speed_3);
      if (speed3 == null) {
        break missingId;
      }

      id = R.id.speed_4;
      TextView speed4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.speed_4);
      if (speed4 == null) {
        break missingId;
      }

      return new TiktokBottomPopupBinding((LinearLayout) rootView, popupTitle, speed1, speed2,
          speed3, speed4);
    }
    // The resource name of the failing id is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
