/*
 * Gives typed access to the fragment_movie_all layout: a FrameLayout root that holds a
 * MagicIndicator and a ViewPager2. Both inflate methods inflate the layout unattached, optionally
 * add it to the parent, and then call bind. bind checks the two child IDs in order and throws,
 * naming the first one that is absent.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.metasteam.cn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;


public final class FragmentMovieAllBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout lyMain;

  public final MagicIndicator magicIndicator;

  public final ViewPager2 viewPager;

  private FragmentMovieAllBinding(FrameLayout rootView, FrameLayout lyMain,
      MagicIndicator magicIndicator, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.lyMain = lyMain;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentMovieAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMovieAllBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_movie_all, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMovieAllBinding bind(View rootView) {
    int id;
    missingId: {
      // The root view itself is the ly_main layout
      FrameLayout ly_main = (FrameLayout) rootView;

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // lyMain is the root cast a second time, so lyMain and getRoot return the same object and no
      // missing-ID check covers it. Only magic_indicator and view_pager can lead to the exception
      // below.
      return new FragmentMovieAllBinding((FrameLayout) rootView, ly_main, magicIndicator, viewPager);
    }
    // For example, if magic_indicator exists but view_pager does not, id holds R.id.view_pager
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
