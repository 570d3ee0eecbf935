/*
 * Binds the activity_movie_all layout: a LinearLayout root with a back button, a FrameLayout
 * container, a source row and its TextView, and a search button with a search RelativeLayout.
 * Callers get the views by inflating the layout or by binding an existing one. bind resolves six
 * ids in order and constructs the binding once all are non-null; the first missing id is reported
 * by name in a NullPointerException.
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

import com.metasteam.cn.R;

import unnamed.CommonUtil2;
import unnamed.hv2;

public final class ActivityMovieAllBinding implements hv2 {
  private final LinearLayout rootView;

  public final ImageButton backBtn;

  /**
   * Looked up by R.id.container, the same id ActivityCommonFragmentBinding binds its container
   * from.
   */
  public final FrameLayout container;

  public final LinearLayout lySource;

  /**
   * search_btn and search_ly are the same id names ActivityMainBinding binds, so R.id.search_btn
   * resolves to the same constant in both.
   */
  public final ImageButton searchBtn;

  public final RelativeLayout searchLy;

  public final TextView sourceTv;

  private ActivityMovieAllBinding(LinearLayout rootView, ImageButton backBtn,
      FrameLayout container, LinearLayout lySource,
      ImageButton searchBtn, RelativeLayout searchLy,
      TextView sourceTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.container = container;
    this.lySource = lySource;
    this.searchBtn = searchBtn;
    this.searchLy = searchLy;
    this.sourceTv = sourceTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMovieAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation happens before any check. A layout missing one of the six views still allocates the
   * whole tree and, when attachToParent is true, adds it to parent before bind throws.
   */
  public static ActivityMovieAllBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_movie_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMovieAllBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = (ImageButton) CommonUtil2.findView(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) CommonUtil2.findView(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ly_source;
      LinearLayout lySource = (LinearLayout) CommonUtil2.findView(rootView, id);
      if (lySource == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageButton searchBtn = (ImageButton) CommonUtil2.findView(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_ly;
      RelativeLayout searchLy = (RelativeLayout) CommonUtil2.findView(rootView, id);
      if (searchLy == null) {
        break missingId;
      }

      id = R.id.source_tv;
      TextView sourceTv = (TextView) CommonUtil2.findView(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      return new ActivityMovieAllBinding((LinearLayout) rootView, backBtn, container, lySource,
          searchBtn, searchLy, sourceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
