/*
 * Binds the fragment_movie_site_help layout to typed view fields. The inflate overloads inflate
 * the layout and hand its root to bind. bind checks the three text views in order and builds the
 * binding only when all of them are found. If one is missing, it throws a NullPointerException
 * naming that id. lyMain is the root LinearLayout itself, so it is the same object that getRoot()
 * returns.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.metasteam.cn.R;

import unnamed.CommonUtil2;

public final class FragmentMovieSiteHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyMain;

  @NonNull
  public final TextView noLowerInfo;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final TextView sitesVideoHelp;

  private FragmentMovieSiteHelpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyMain, @NonNull TextView noLowerInfo, @NonNull TextView searchBtn,
      @NonNull TextView sitesVideoHelp) {
    this.rootView = rootView;
    this.lyMain = lyMain;
    this.noLowerInfo = noLowerInfo;
    this.searchBtn = searchBtn;
    this.sitesVideoHelp = sitesVideoHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieSiteHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieSiteHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below only when the flag is set; a true
    // flag with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_movie_site_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieSiteHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the most recently attempted id, so breaking out reports the first missing
    // view in the order no_lower_info, search_btn, sites_video_help.
    missingId: {
      // Taken before any lookup and without a null check, because it is the root cast; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout lyMain = (LinearLayout) rootView;

      id = R.id.no_lower_info;
      TextView noLowerInfo = (TextView) CommonUtil2.findView(rootView, id);
      if (noLowerInfo == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = (TextView) CommonUtil2.findView(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.sites_video_help;
      TextView sitesVideoHelp = (TextView) CommonUtil2.findView(rootView, id);
      if (sitesVideoHelp == null) {
        break missingId;
      }

      return new FragmentMovieSiteHelpBinding((LinearLayout) rootView, lyMain, noLowerInfo,
          searchBtn, sitesVideoHelp);
    }
    // The message uses the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
