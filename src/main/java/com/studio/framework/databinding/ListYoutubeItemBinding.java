/*
 * Holds typed references to a list_youtube_item card: the same fields as the web-video row plus a
 * videoUser image. bind checks eight child ids in order and throws on the first missing one with
 * its resource name; on success it builds the immutable holder. Both inflate methods call bind
 * after inflating, so the same checks apply wherever the row is inflated.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;


public final class ListYoutubeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, set by a cast in bind.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ImageView listItemContainer;

  @NonNull
  public final LinearLayout lyInfo;

  @NonNull
  public final SlantedTextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  /**
   * The only field with no counterpart in ListWebVideoItemBinding, and the last view bind looks
   * up.
   */
  @NonNull
  public final ImageView videoUser;

  private ListYoutubeItemBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull TextView durationTv, @NonNull LinearLayout itemRoot,
      @NonNull ImageView listItemContainer, @NonNull LinearLayout lyInfo,
      @NonNull SlantedTextView tag, @NonNull TextView title, @NonNull TextView userName,
      @NonNull ImageView videoUser) {
    this.rootView = rootView;
    this.container = container;
    this.durationTv = durationTv;
    this.itemRoot = itemRoot;
    this.listItemContainer = listItemContainer;
    this.lyInfo = lyInfo;
    this.tag = tag;
    this.title = title;
    this.userName = userName;
    this.videoUser = videoUser;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListYoutubeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a wrong root type fails with ClassCastException before any id
      // is checked.
      CardView container = (CardView) rootView;

      // From here on, each lookup sets id and then searches; the first null breaks out with id
      // naming that view.
      id = R.id.duration_tv;
      TextView durationTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.duration_tv);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.item_root;
      LinearLayout itemRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.item_root);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.list_item_container;
      ImageView listItemContainer = (ImageView) ViewBindings.findChildViewById(
          rootView, R.id.list_item_container);
      if (listItemContainer == null) {
        break missingId;
      }

      id = R.id.ly_info;
      LinearLayout lyInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly_info);
      if (lyInfo == null) {
        break missingId;
      }

      id = R.id.tag;
      SlantedTextView tag = (SlantedTextView) ViewBindings.findChildViewById(rootView, R.id.tag);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      // Searched last, so videoUser is reported only when all seven earlier views exist.
      id = R.id.video_user;
      ImageView videoUser = (ImageView) ViewBindings.findChildViewById(rootView, R.id.video_user);
      if (videoUser == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameter list.
      return new ListYoutubeItemBinding((CardView) rootView, container, durationTv, itemRoot,
          listItemContainer, lyInfo, tag, title, userName, videoUser);
    }
    // Executed only after a break, and every break follows an assignment, so id is always set
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListYoutubeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's XML layout params are not applied; this suits roots that are
    // attached later with explicit params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListYoutubeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the card rather than parent; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.list_youtube_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
