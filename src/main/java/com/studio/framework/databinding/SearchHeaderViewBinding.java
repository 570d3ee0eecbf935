/*
 * Wraps the search_header_view layout so callers get typed references to its eleven views instead
 * of repeated findViewById calls. Either inflate overload builds the layout and passes its top
 * view to bind. bind looks up each id in a fixed order and then does one of two things: it builds
 * an instance holding every view, or it throws naming the first id it could not find. All fields
 * are final, so an instance keeps pointing at the same view objects for its whole life.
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

import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;


public final class SearchHeaderViewBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts it to LinearLayout, so a root
   * of another type fails there with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView headerInfo;

  @NonNull
  public final TextView headerInfo2;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout layoutUser;

  /**
   * Typed as SlantedTextView, so the view carrying the tag id must be that class or a subclass, or
   * bind's cast throws ClassCastException.
   */
  @NonNull
  public final SlantedTextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView videoBg;

  @NonNull
  public final ImageView videoUser;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * non-null view.
   */
  private SearchHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull TextView durationTv,
      @NonNull TextView headerInfo, @NonNull TextView headerInfo2, @NonNull TextView headerTitle,
      @NonNull LinearLayout layoutUser, @NonNull SlantedTextView tag, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView userName, @NonNull ImageView videoBg,
      @NonNull ImageView videoUser) {
    this.rootView = rootView;
    this.durationTv = durationTv;
    this.headerInfo = headerInfo;
    this.headerInfo2 = headerInfo2;
    this.headerTitle = headerTitle;
    this.layoutUser = layoutUser;
    this.tag = tag;
    this.title = title;
    this.title1 = title1;
    this.userName = userName;
    this.videoBg = videoBg;
    this.videoUser = videoUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached; the
    // caller adds getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it only supplies layout params for the new root;
    // with attach true the inflater would return the parent, and bind's LinearLayout cast would no
    // longer apply to the layout's own top view.
    View root = inflater.inflate(R.layout.search_header_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below with id still set to the id not
    // found; e.g. if duration_tv is present but header_info is absent, id holds R.id.header_info
    // and the message names header_info.
    missingId: {
      id = R.id.duration_tv;
      TextView durationTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.duration_tv);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.header_info;
      TextView headerInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.header_info);
      if (headerInfo == null) {
        break missingId;
      }

      id = R.id.header_info_2;
      TextView headerInfo2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.header_info_2);
      if (headerInfo2 == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.header_title);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.layout_user;
      LinearLayout layoutUser = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_user);
      if (layoutUser == null) {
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

      id = R.id.title1;
      TextView title1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title1);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      id = R.id.video_bg;
      ImageView videoBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.video_bg);
      if (videoBg == null) {
        break missingId;
      }

      id = R.id.video_user;
      ImageView videoUser = (ImageView) ViewBindings.findChildViewById(rootView, R.id.video_user);
      if (videoUser == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, in the same order as the constructor's
      // parameters.
      return new SearchHeaderViewBinding((LinearLayout) rootView, durationTv, headerInfo,
          headerInfo2, headerTitle, layoutUser, tag, title, title1, userName, videoBg, videoUser);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
