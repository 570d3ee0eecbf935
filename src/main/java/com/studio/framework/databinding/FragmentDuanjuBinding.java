/*
 * Binds the views of the fragment_duanju layout, rooted in a FrameLayout, to typed public fields.
 * Both inflate overloads inflate the layout and pass its root to bind. bind resolves fifteen child
 * views in a fixed order, including a ViewPager2 and the project's own CircularTimerView, and
 * stops at the first missing one. When all are found, it hands them to the private constructor,
 * which stores them in final fields. Callers then use getRoot as the fragment's view and reach the
 * children through the fields.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.metasteam.cn.R;
import com.studio.framework.widget.progressbar.timer.CircularTimerView;


public final class FragmentDuanjuBinding implements ViewBinding {
  /**
   * Private root, always a FrameLayout because bind casts to that type before building the
   * binding.
   */
  private final FrameLayout rootView;

  public final LinearLayout adLy;

  public final FrameLayout adViewLy;

  public final ImageView back;

  public final ImageView close;

  public final TextView download;

  public final ImageView like;

  public final TextView line;

  public final TextView lineName;

  public final LinearLayout lyVideoInfo;

  public final TextView mediaName;

  public final TextView playList;

  /**
   * Typed as the project's CircularTimerView, so the layout entry under progress_circular must be
   * that class or a subclass for the cast in bind to pass.
   */
  public final CircularTimerView progressCircular;

  public final TextView speed;

  public final TextView videoName;

  public final ViewPager2 vp;

  /**
   * Private, so every binding has passed bind's null checks for all fifteen views.
   */
  private FragmentDuanjuBinding(FrameLayout rootView, LinearLayout adLy, FrameLayout adViewLy,
      ImageView back, ImageView close, TextView download, ImageView like, TextView line,
      TextView lineName, LinearLayout lyVideoInfo, TextView mediaName, TextView playList,
      CircularTimerView progressCircular, TextView speed, TextView videoName, ViewPager2 vp) {
    this.rootView = rootView;
    this.adLy = adLy;
    this.adViewLy = adViewLy;
    this.back = back;
    this.close = close;
    this.download = download;
    this.like = like;
    this.line = line;
    this.lineName = lineName;
    this.lyVideoInfo = lyVideoInfo;
    this.mediaName = mediaName;
    this.playList = playList;
    this.progressCircular = progressCircular;
    this.speed = speed;
    this.videoName = videoName;
    this.vp = vp;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no container layout params are applied to the
   * root.
   */
  public static FragmentDuanjuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it.
   */
  public static FragmentDuanjuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root instead of
    // the parent, which bind needs; attaching is then done by the explicit addView.
    View root = inflater.inflate(R.layout.fragment_duanju, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException when a view or
   * the root has an unexpected class.
   */
  public static FragmentDuanjuBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run strictly in order, and id is updated before each one, so only the first gap is
    // reported. For example, if progress_circular is absent, the eleven views before it resolve,
    // id becomes R.id.progress_circular, and the message names it; any later gap such as vp goes
    // unreported until this one is fixed.
    missingId: {
      id = R.id.adLy;
      LinearLayout adLy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.adLy);
      if (adLy == null) {
        break missingId;
      }

      id = R.id.ad_view_ly;
      FrameLayout adViewLy = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_view_ly);
      if (adViewLy == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = (TextView) ViewBindings.findChildViewById(rootView, R.id.download);
      if (download == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = (ImageView) ViewBindings.findChildViewById(rootView, R.id.like);
      if (like == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = (TextView) ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_name;
      TextView lineName = (TextView) ViewBindings.findChildViewById(rootView, R.id.line_name);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.ly_video_info;
      LinearLayout lyVideoInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly_video_info);
      if (lyVideoInfo == null) {
        break missingId;
      }

      id = R.id.media_name;
      TextView mediaName = (TextView) ViewBindings.findChildViewById(rootView, R.id.media_name);
      if (mediaName == null) {
        break missingId;
      }

      id = R.id.play_list;
      TextView playList = (TextView) ViewBindings.findChildViewById(rootView, R.id.play_list);
      if (playList == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircularTimerView progressCircular = (CircularTimerView) ViewBindings.findChildViewById(rootView, R.id.progress_circular);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = (TextView) ViewBindings.findChildViewById(rootView, R.id.speed);
      if (speed == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = (TextView) ViewBindings.findChildViewById(rootView, R.id.video_name);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.vp);
      if (vp == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the FrameLayout cast of the root happens here.
      return new FragmentDuanjuBinding((FrameLayout) rootView, adLy, adViewLy, back, close, download,
          like, line, lineName, lyVideoInfo, mediaName, playList, progressCircular, speed, videoName,
          vp);
    }
    // The full package:type/entry name of the failing id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
