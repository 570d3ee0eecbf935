/*
 * Binds one download_video_item row: a LinearLayout root with delete, play and stop images, a
 * background image, a progress bar, a slanted label, and texts for title, index, percent, speed,
 * status and storage. inflate creates the row's view tree and passes its root to bind, which
 * resolves every child by id in a fixed order before any field is set. The binding is built only
 * when all twelve lookups succeed; otherwise bind throws naming the first id not found. itemLy is
 * not looked up: it is the root itself, so it and getRoot() return the same LinearLayout.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class DownloadVideoItemBinding implements ViewBinding {
  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView indexName;

  @NonNull
  public final LinearLayout itemLy;

  @NonNull
  public final ImageView movieBg;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ProgressBar progress;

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

  private final LinearLayout rootView;

  private DownloadVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteBtn, @NonNull TextView indexName, @NonNull LinearLayout itemLy,
      @NonNull ImageView movieBg, @NonNull TextView percentTv, @NonNull ImageView playBtn,
      @NonNull ProgressBar progress, @NonNull SlantedTextView radio, @NonNull TextView speedTv,
      @NonNull TextView statusTv, @NonNull ImageView stopBtn, @NonNull TextView storeTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.indexName = indexName;
    this.itemLy = itemLy;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, the row gets layout params sized for that parent but stays
    // detached. addView below runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.download_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadVideoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.delete_btn;
      ImageView deleteBtn = CommonUtil2.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.indexName;
      TextView indexName = CommonUtil2.findChildViewById(rootView, id);
      if (indexName == null) {
        break missingId;
      }

      // The root doubles as itemLy. A root that is not a LinearLayout throws ClassCastException
      // here, after delete_btn and indexName were found but before the remaining ids are checked.
      LinearLayout itemLy = (LinearLayout) rootView;

      id = R.id.movie_bg;
      ImageView movieBg = CommonUtil2.findChildViewById(rootView, id);
      if (movieBg == null) {
        break missingId;
      }

      id = R.id.percent_tv;
      TextView percentTv = CommonUtil2.findChildViewById(rootView, id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = CommonUtil2.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = CommonUtil2.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radio;
      // radio is typed SlantedTextView, so a view of another class under this id fails the cast at
      // this assignment rather than yielding null.
      SlantedTextView radio = CommonUtil2.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      TextView speedTv = CommonUtil2.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = CommonUtil2.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.stop_btn;
      ImageView stopBtn = CommonUtil2.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.store_tv;
      TextView storeTv = CommonUtil2.findChildViewById(rootView, id);
      if (storeTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = CommonUtil2.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // itemLy and the first constructor argument are the same object, and the constructor stores
      // both.
      return new DownloadVideoItemBinding((LinearLayout) rootView, deleteBtn, indexName, itemLy,
          movieBg, percentTv, playBtn, progress, radio, speedTv, statusTv, stopBtn, storeTv, title);
    }
    // id still holds the value set just before the failed check. For example, if progress and
    // title are both absent, the message names only progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
