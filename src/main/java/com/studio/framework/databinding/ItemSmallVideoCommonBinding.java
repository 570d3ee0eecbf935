/*
 * Binds the item_small_video_common layout: a FrameLayout root, also exposed as itemRoot, and
 * eight required children, namely TextViews, ImageViews, a LinearLayout and a SlantedTextView.
 * inflate creates the tree and passes its root to bind. bind looks the children up in a fixed
 * order, duration_tv first and video_user last. At the first child absent it leaves the labeled
 * block and throws with that child's resource name, so the constructor only ever receives non-null
 * views.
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

import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;


public final class ItemSmallVideoCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView durationTv;

  /**
   * The same object as rootView, taken by a cast in bind rather than by ID.
   */
  @NonNull
  public final FrameLayout itemRoot;

  @NonNull
  public final ImageView listItemBtn;

  @NonNull
  public final ImageView listItemContainer;

  @NonNull
  public final LinearLayout lyInfo;

  /**
   * bind requires the view under the tag ID to be a SlantedTextView; any other type throws
   * ClassCastException.
   */
  @NonNull
  public final SlantedTextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView videoUser;

  /**
   * Only stores references; bind is the only caller, and it has already checked every argument for
   * null.
   */
  private ItemSmallVideoCommonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView durationTv, @NonNull FrameLayout itemRoot, @NonNull ImageView listItemBtn,
      @NonNull ImageView listItemContainer, @NonNull LinearLayout lyInfo,
      @NonNull SlantedTextView tag, @NonNull TextView title, @NonNull TextView userName,
      @NonNull ImageView videoUser) {
    this.rootView = rootView;
    this.durationTv = durationTv;
    this.itemRoot = itemRoot;
    this.listItemBtn = listItemBtn;
    this.listItemContainer = listItemContainer;
    this.lyInfo = lyInfo;
    this.tag = tag;
    this.title = title;
    this.userName = userName;
    this.videoUser = videoUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallVideoCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallVideoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself, which bind needs; attachToParent true
    // calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_small_video_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallVideoCommonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup, so whenever control breaks out, it names the child that
      // failed.
      id = R.id.duration_tv;
      TextView durationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      // This cast sits after the first lookup, so a missing duration_tv is reported by ID, but
      // once duration_tv is found, a non-FrameLayout root throws ClassCastException before the
      // other children are checked.
      FrameLayout itemRoot = (FrameLayout) rootView;

      id = R.id.list_item_btn;
      ImageView listItemBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (listItemBtn == null) {
        break missingId;
      }

      id = R.id.list_item_container;
      ImageView listItemContainer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (listItemContainer == null) {
        break missingId;
      }

      id = R.id.ly_info;
      LinearLayout lyInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyInfo == null) {
        break missingId;
      }

      // For example, if the first four lookups succeed and no tag view exists, id is R.id.tag and
      // the message ends in ":id/tag".
      id = R.id.tag;
      SlantedTextView tag = (SlantedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.video_user;
      ImageView videoUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoUser == null) {
        break missingId;
      }

      // The root is cast a second time here; this cannot fail once the earlier cast to itemRoot
      // has passed.
      return new ItemSmallVideoCommonBinding((FrameLayout) rootView, durationTv, itemRoot,
          listItemBtn, listItemContainer, lyInfo, tag, title, userName, videoUser);
    }
    // getResourceName turns the int ID into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
