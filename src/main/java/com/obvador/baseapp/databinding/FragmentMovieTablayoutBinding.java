/*
 * Binds the fragment_movie_tablayout layout to an ImageButton, a MagicIndicator and a ViewPager.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each view by
 * id in a fixed order and either returns a populated binding or throws naming the first missing
 * id. The root is exposed as a LinearLayout through getRoot(), and no child field refers to the
 * root.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.metasteam.cn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.CommonUtil2;

public final class FragmentMovieTablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton cateMenu;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMovieTablayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton cateMenu, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cateMenu = cateMenu;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params from a parent are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below only if requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_movie_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieTablayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On a null lookup the block is left with id still set to that view, so with cate_menu and
    // view_pager both missing the message names cate_menu.
    missingId: {
      id = R.id.cate_menu;
      // A view found under this id but of another type fails the cast with ClassCastException
      // instead of reaching the missing-view path.
      ImageButton cateMenu = (ImageButton) CommonUtil2.findView(rootView, id);
      if (cateMenu == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) CommonUtil2.findView(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) CommonUtil2.findView(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMovieTablayoutBinding((LinearLayout) rootView, cateMenu, magicIndicator,
          viewPager);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
