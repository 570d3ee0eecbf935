/*
 * Binds the watch-ad layout: an ad FrameLayout, a close image, an info LinearLayout, a play text
 * view and a CircularTimerView. The inflate overloads build the tree and pass the root to bind.
 * bind finds each child by id in order, casting the custom timer view like any other widget, and
 * wraps them all with the FrameLayout root. A missing child stops the process and throws a
 * NullPointerException carrying that child's resource name.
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
import com.studio.framework.widget.progressbar.timer.CircularTimerView;


public final class PlayerLayoutWatchAdViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout lyAppInfo;

  @NonNull
  public final TextView playBtn;

  /**
   * Typed as the project's own timer widget, so the layout must place that class under
   * progress_circular or the cast in bind fails.
   */
  @NonNull
  public final CircularTimerView progressCircular;

  /**
   * Every argument has a distinct pairing of name and type except none overlap by type apart from
   * the two FrameLayouts. rootView and adLayout must not be swapped.
   */
  private PlayerLayoutWatchAdViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull ImageView close, @NonNull LinearLayout lyAppInfo,
      @NonNull TextView playBtn, @NonNull CircularTimerView progressCircular) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.close = close;
    this.lyAppInfo = lyAppInfo;
    this.playBtn = playBtn;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutWatchAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLayoutWatchAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself; attaching, when asked, is done separately
    // below with the same parent.
    View root = inflater.inflate(R.layout.player_layout_watch_ad_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutWatchAdViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.lyAppInfo;
      LinearLayout lyAppInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyAppInfo == null) {
        break missingId;
      }

      id = R.id.play_btn;
      TextView playBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      // The last required child; once it resolves, all five fields are known to be non-null.
      id = R.id.progress_circular;
      CircularTimerView progressCircular =
          (CircularTimerView) ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout top view; a different root type throws
      // ClassCastException.
      return new PlayerLayoutWatchAdViewBinding((FrameLayout) rootView, adLayout, close, lyAppInfo,
          playBtn, progressCircular);
    }
    // Example: with adLayout and close found but lyAppInfo absent, id is R.id.lyAppInfo, and
    // play_btn and progress_circular go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
