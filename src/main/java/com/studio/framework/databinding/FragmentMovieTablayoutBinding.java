/*
 * Binds the fragment_movie_tablayout layout, an ImageButton, a MagicIndicator and a ViewPager2
 * under a LinearLayout root, to typed fields. Either inflate overload loads the layout and hands
 * the root to bind. bind looks up the three children by id and builds the binding only if all of
 * them exist; otherwise it throws, naming the first one missing.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.metasteam.cn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;


public final class FragmentMovieTablayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so another root type fails there.
   */
  private final LinearLayout rootView;

  public final ImageButton cateMenu;

  public final MagicIndicator magicIndicator;

  public final ViewPager2 viewPager;

  private FragmentMovieTablayoutBinding(LinearLayout rootView,
      ImageButton cateMenu, MagicIndicator magicIndicator,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cateMenu = cateMenu;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMovieTablayoutBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the view comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  public static FragmentMovieTablayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; addView attaches it afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_movie_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMovieTablayoutBinding bind(View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Checks run as cate_menu, magic_indicator, then view_pager, and the first null ends the
      // block with id naming that view.
      id = R.id.cate_menu;
      ImageButton cateMenu = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.cate_menu);
      if (cateMenu == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator =
          (MagicIndicator) ViewBindings.findChildViewById(rootView, R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three children exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentMovieTablayoutBinding((LinearLayout) rootView, cateMenu, magicIndicator,
          viewPager);
    }
    // If only view_pager is absent, id holds R.id.view_pager, and the message ends in
    // id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
