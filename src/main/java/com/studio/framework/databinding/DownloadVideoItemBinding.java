/*
 * Holds typed references to the views of the download_video_item layout, so callers can reach each
 * child without repeated lookups. Either inflate overload creates the view tree and passes it to
 * bind. bind can also be called on a view that is already inflated. It looks up every required
 * child by ID in a fixed order and builds the instance through the private constructor. All fields
 * are final and set once, so a binding stays tied to the one view tree it was built from.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;


/**
 * Every public field is non-null once bind succeeds, because a missing view stops construction
 * instead of leaving a null field.
 */
public final class DownloadVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView indexName;

  /**
   * Refers to the same LinearLayout as rootView, because bind fills it from the root itself rather
   * than from a child lookup.
   */
  @NonNull
  public final LinearLayout itemLy;

  @NonNull
  public final SlantedTextView m3u8Tv;

  @NonNull
  public final ImageView mergeAndCopyBtn;

  @NonNull
  public final ImageView movieBg;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final SlantedTextView radio;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ImageView stopBtn;

  @NonNull
  public final TextView storeTv;

  @NonNull
  public final TextView title;

  private DownloadVideoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteBtn,
      @NonNull TextView indexName, @NonNull LinearLayout itemLy,
      @NonNull SlantedTextView m3u8Tv, @NonNull ImageView mergeAndCopyBtn,
      @NonNull ImageView movieBg, @NonNull TextView percentTv, @NonNull ImageView playBtn,
      @NonNull CircularProgressIndicator progress, @NonNull SlantedTextView radio,
      @NonNull TextView speedTv, @NonNull TextView statusTv, @NonNull ImageView stopBtn,
      @NonNull TextView storeTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.indexName = indexName;
    this.itemLy = itemLy;
    this.m3u8Tv = m3u8Tv;
    this.mergeAndCopyBtn = mergeAndCopyBtn;
    this.movieBg = movieBg;
    this.percentTv = percentTv;
    this.playBtn = playBtn;
    this.progress = progress;
    this.radio = radio;
    this.speedTv = speedTv;
    this.statusTv = statusTv;
    this.stopBtn = stopBtn;
    this.storeTv = storeTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes are not resolved against any container,
    // so callers who add the view later must supply their own LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the parent is still used to build LayoutParams,
    // and the view is then added by hand. Passing true with a null parent makes parent.addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.download_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadVideoItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the labeled block it still holds
    // the ID that was not found.
    int id;
    missingId: {
      id = R.id.delete_btn;
      // A view with this ID but of another class fails the cast with ClassCastException instead of
      // being reported as missing.
      ImageView deleteBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.indexName;
      TextView indexName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (indexName == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the item container is taken from
      // rootView directly. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout itemLy = (LinearLayout) rootView;

      id = R.id.m3u8_tv;
      SlantedTextView m3u8Tv = (SlantedTextView) ViewBindings.findChildViewById(rootView, id);
      if (m3u8Tv == null) {
        break missingId;
      }

      id = R.id.merge_and_copy_btn;
      ImageView mergeAndCopyBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mergeAndCopyBtn == null) {
        break missingId;
      }

      id = R.id.movie_bg;
      ImageView movieBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (movieBg == null) {
        break missingId;
      }

      id = R.id.percent_tv;
      TextView percentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radio;
      SlantedTextView radio = (SlantedTextView) ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      TextView speedTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.stop_btn;
      ImageView stopBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.store_tv;
      TextView storeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DownloadVideoItemBinding((LinearLayout) rootView, deleteBtn, indexName, itemLy,
          m3u8Tv, mergeAndCopyBtn, movieBg, percentTv, playBtn, progress, radio, speedTv, statusTv,
          stopBtn, storeTv, title);
    }
    // Reached only through a break. For example, if delete_btn is found but indexName is not, id
    // is R.id.indexName, and the message names that entry in the package:id/name form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
