/*
 * Binds the fragment_movie_site_help layout, a LinearLayout root holding three required TextViews,
 * to typed fields. Both inflate overloads end in bind. bind takes lyMain from the root itself,
 * then looks up the three text views in order and throws for the first one that is absent.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class FragmentMovieSiteHelpBinding implements ViewBinding {
  /**
   * Also stored as lyMain, so the two fields refer to the same view.
   */
  private final LinearLayout rootView;

  public final LinearLayout lyMain;

  public final TextView noLowerInfo;

  public final TextView searchBtn;

  public final TextView sitesVideoHelp;

  private FragmentMovieSiteHelpBinding(LinearLayout rootView,
      LinearLayout lyMain, TextView noLowerInfo, TextView searchBtn,
      TextView sitesVideoHelp) {
    this.rootView = rootView;
    this.lyMain = lyMain;
    this.noLowerInfo = noLowerInfo;
    this.searchBtn = searchBtn;
    this.sitesVideoHelp = sitesVideoHelp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMovieSiteHelpBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  public static FragmentMovieSiteHelpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; with attachToParent true and a null parent, that
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_movie_site_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMovieSiteHelpBinding bind(View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The root cast comes first, before id is assigned. A non-LinearLayout root therefore throws
      // ClassCastException and never reaches the missing-view message, and every break below
      // happens only after id is set.
      LinearLayout lyMain = (LinearLayout) rootView;

      id = R.id.no_lower_info;
      TextView noLowerInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.no_lower_info);
      if (noLowerInfo == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.search_btn);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.sites_video_help;
      TextView sitesVideoHelp =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.sites_video_help);
      if (sitesVideoHelp == null) {
        break missingId;
      }

      return new FragmentMovieSiteHelpBinding((LinearLayout) rootView, lyMain, noLowerInfo,
          searchBtn, sitesVideoHelp);
    }
    // With, say, search_btn absent, the message names search_btn and not no_lower_info, which was
    // found earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
