/*
 * Holds typed references to the fragment_zhibo_with_tablayout layout: a LinearLayout root with an
 * ImageButton, a MagicIndicator and a ViewPager2. The inflate methods create the tree and delegate
 * to bind. bind constructs the holder only after all three IDs resolve, and otherwise throws with
 * the first unresolved ID.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.metasteam.cn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;


public final class FragmentZhiboWithTablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton cateMenu;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reachable only from bind, so every field here is non-null.
   */
  private FragmentZhiboWithTablayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton cateMenu, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPager) {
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

  /**
   * Leaves the root detached and without parent-derived LayoutParams.
   */
  @NonNull
  public static FragmentZhiboWithTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhiboWithTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the layout root with LayoutParams of the
    // parent's type; addView then attaches it if asked.
    View root = inflater.inflate(R.layout.fragment_zhibo_with_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhiboWithTablayoutBinding bind(@NonNull View rootView) {
    int id;
    // The checks run cate_menu, magic_indicator, view_pager. When view_pager alone is missing, the
    // first two succeed, id is left at R.id.view_pager, and the message names it.
    missingId: {
      id = R.id.cate_menu;
      ImageButton cateMenu = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.cate_menu);
      if (cateMenu == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentZhiboWithTablayoutBinding((LinearLayout) rootView, cateMenu, magicIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
