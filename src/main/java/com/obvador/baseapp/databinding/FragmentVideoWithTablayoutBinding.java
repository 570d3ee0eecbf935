/*
 * Binds the fragment_video_with_tablayout layout to an ImageButton, a MagicIndicator and a
 * ViewPager. It uses the same field names, ids and lookup order as the movie tablayout binding but
 * inflates a different layout resource. bind returns a populated binding only when all three
 * children are found; otherwise it throws naming the first missing id. The root is a LinearLayout
 * exposed by getRoot().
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

public final class FragmentVideoWithTablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton cateMenu;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentVideoWithTablayoutBinding(@NonNull LinearLayout rootView,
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
  public static FragmentVideoWithTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoWithTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separated from inflation and done only in the branch below, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_with_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoWithTablayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // After a break, id still holds the id whose lookup returned null; the checks run cate_menu,
    // magic_indicator, view_pager.
    missingId: {
      id = R.id.cate_menu;
      ImageButton cateMenu = (ImageButton) CommonUtil2.findView(rootView, id);
      if (cateMenu == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // If the view under this id is not a MagicIndicator, the cast throws ClassCastException
      // before the null check runs.
      MagicIndicator magicIndicator = (MagicIndicator) CommonUtil2.findView(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) CommonUtil2.findView(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentVideoWithTablayoutBinding((LinearLayout) rootView, cateMenu,
          magicIndicator, viewPager);
    }
    // The failing id is converted to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
