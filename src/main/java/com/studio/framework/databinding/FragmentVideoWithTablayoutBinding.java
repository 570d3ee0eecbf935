/*
 * Holds typed references to the views of the fragment_video_with_tablayout layout: a LinearLayout
 * root with an ImageButton, a MagicIndicator and a ViewPager2 inside it. Both inflate overloads
 * end in bind. bind finds each child by ID and builds the holder only once all three are found;
 * otherwise it throws, naming the first ID it could not find.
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


public final class FragmentVideoWithTablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton cateMenu;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance comes from bind, where all three views have already been checked
   * for null.
   */
  private FragmentVideoWithTablayoutBinding(@NonNull LinearLayout rootView,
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
   * Passes no parent, so the inflater creates no LayoutParams from the root element's layout
   * attributes.
   */
  @NonNull
  public static FragmentVideoWithTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoWithTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching is done separately below. A true
    // attachToParent therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_video_with_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoWithTablayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so breaking out of this block leaves it holding
    // the ID that was not found. For example, with cate_menu present and magic_indicator absent,
    // the exception names magic_indicator.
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

      return new FragmentVideoWithTablayoutBinding((LinearLayout) rootView, cateMenu, magicIndicator,
          viewPager);
    }
    // Reached only through a break; getResourceName gives the ID's full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
