/*
 * Exposes the views of the list_youtube_item layout, whose root is a LinearLayout, as ten final
 * typed fields. The inflate overloads build the tree and hand it to bind. bind resolves each child
 * by id in a fixed order: duration_tv, layout_user, like, list_item_btn, list_item_container,
 * more, tag, title, user_name, video_user. The first missing child aborts with a
 * NullPointerException naming its id. Only after all ten are found is the root cast to
 * LinearLayout and the instance built.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class ListYoutubeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final ImageButton like;

  @NonNull
  public final ImageView listItemBtn;

  @NonNull
  public final FrameLayout listItemContainer;

  @NonNull
  public final ImageButton more;

  /**
   * Typed as the SlantedTextView class from com.haozhang.lib, so bind expects the view with id tag
   * to be that class rather than a plain TextView.
   */
  @NonNull
  public final SlantedTextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView videoUser;

  private ListYoutubeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView durationTv,
      @NonNull LinearLayout layoutUser, @NonNull ImageButton like, @NonNull ImageView listItemBtn,
      @NonNull FrameLayout listItemContainer, @NonNull ImageButton more,
      @NonNull SlantedTextView tag, @NonNull TextView title, @NonNull TextView userName,
      @NonNull ImageView videoUser) {
    this.rootView = rootView;
    this.durationTv = durationTv;
    this.layoutUser = layoutUser;
    this.like = like;
    this.listItemBtn = listItemBtn;
    this.listItemContainer = listItemContainer;
    this.more = more;
    this.tag = tag;
    this.title = title;
    this.userName = userName;
    this.videoUser = videoUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListYoutubeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListYoutubeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while still using parent for its layout
    // params; the attach below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_youtube_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListYoutubeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and it decides which id is reported: with both like and title
      // missing, like is reported because it is searched first.
      id = R.id.duration_tv;
      TextView durationTv = CommonUtil2.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.layout_user;
      LinearLayout layoutUser = CommonUtil2.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.like;
      ImageButton like = CommonUtil2.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.list_item_btn;
      ImageView listItemBtn = CommonUtil2.findChildViewById(rootView, id);
      if (listItemBtn == null) {
        break missingId;
      }

      id = R.id.list_item_container;
      FrameLayout listItemContainer = CommonUtil2.findChildViewById(rootView, id);
      if (listItemContainer == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = CommonUtil2.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tag;
      // Unlike the other text views, this lookup is assigned to a SlantedTextView, so the tag view
      // must be that library class.
      SlantedTextView tag = CommonUtil2.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = CommonUtil2.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = CommonUtil2.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.video_user;
      ImageView videoUser = CommonUtil2.findChildViewById(rootView, id);
      if (videoUser == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step; a root of another type fails with
      // ClassCastException only after all ten lookups have succeeded.
      return new ListYoutubeItemBinding((LinearLayout) rootView, durationTv, layoutUser, like,
          listItemBtn, listItemContainer, more, tag, title, userName, videoUser);
    }
    // Only a break reaches here, so id is the failed lookup's id; getResourceName turns it into
    // the package:id/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
