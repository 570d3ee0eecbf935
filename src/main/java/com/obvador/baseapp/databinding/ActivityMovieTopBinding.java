/*
 * Binds the activity_movie_top layout: a LinearLayout root with six required views, among them a
 * FrameLayout named container and a source label held as a plain TextView. inflate turns the
 * layout into a view tree and passes its root to bind. bind checks each ID in order and either
 * returns a binding with every field set or throws a NullPointerException carrying the name of the
 * first ID it could not find.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class ActivityMovieTopBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  /**
   * Held as a FrameLayout; bind's cast throws ClassCastException if the layout declares container
   * as another view class.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout lySource;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final RelativeLayout searchLy;

  /**
   * A plain TextView here, whereas the detail binding's sourceTv is a SlantedTextView; each
   * binding's cast follows its own layout.
   */
  @NonNull
  public final TextView sourceTv;

  /**
   * Reached only through bind once all six lookups have succeeded, so the constructor itself needs
   * no null checks.
   */
  private ActivityMovieTopBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull FrameLayout container, @NonNull LinearLayout lySource,
      @NonNull ImageButton searchBtn, @NonNull RelativeLayout searchLy,
      @NonNull TextView sourceTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.container = container;
    this.lySource = lySource;
    this.searchBtn = searchBtn;
    this.searchLy = searchLy;
    this.sourceTv = sourceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root carries no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens on the next line, so both overloads share
    // one path. parent.addView throws a NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.activity_movie_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieTopBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup. For example, if back_btn and container are
    // found but ly_source is not, id is R.id.ly_source when control leaves the block.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = (ImageButton) CommonUtil2.findChildView(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) CommonUtil2.findChildView(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ly_source;
      LinearLayout lySource = (LinearLayout) CommonUtil2.findChildView(rootView, id);
      if (lySource == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageButton searchBtn = (ImageButton) CommonUtil2.findChildView(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_ly;
      RelativeLayout searchLy = (RelativeLayout) CommonUtil2.findChildView(rootView, id);
      if (searchLy == null) {
        break missingId;
      }

      id = R.id.source_tv;
      TextView sourceTv = (TextView) CommonUtil2.findChildView(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root cast to LinearLayout is the final
      // check.
      return new ActivityMovieTopBinding((LinearLayout) rootView, backBtn, container, lySource,
          searchBtn, searchLy, sourceTv);
    }
    // Resolves the last ID tried to its full resource name for the message, and throws
    // Resources.NotFoundException if that ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
