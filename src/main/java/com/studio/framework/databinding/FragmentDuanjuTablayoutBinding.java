/*
 * Binds the fragment_duanju_tablayout layout, a FrameLayout root, to six typed public fields,
 * among them a MagicIndicator and a ViewPager2. Both inflate overloads pass the inflated root to
 * bind. bind looks up the six ids in order, reports the first missing one by name, and otherwise
 * builds the binding through the private constructor, whose final fields keep the binding tied to
 * that tree.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.metasteam.cn.R;
import com.studio.framework.widget.progressbar.timer.CircularTimerView;

import net.lucode.hackware.magicindicator.MagicIndicator;


public final class FragmentDuanjuTablayoutBinding implements ViewBinding {
  /**
   * Private, and exposed as a FrameLayout through getRoot because bind casts the root to that
   * type.
   */
  private final FrameLayout rootView;

  public final LinearLayout adLy;

  public final FrameLayout adViewLy;

  public final ImageView close;

  public final MagicIndicator magicIndicator;

  public final CircularTimerView progressCircular;

  public final ViewPager2 viewPager;

  /**
   * Private, so only bind creates instances, and only after every view was found.
   */
  private FragmentDuanjuTablayoutBinding(FrameLayout rootView, LinearLayout adLy,
      FrameLayout adViewLy, ImageView close, MagicIndicator magicIndicator,
      CircularTimerView progressCircular, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adLy = adLy;
    this.adViewLy = adViewLy;
    this.close = close;
    this.magicIndicator = magicIndicator;
    this.progressCircular = progressCircular;
    this.viewPager = viewPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is not attached and gets no container layout params.
   */
  public static FragmentDuanjuTablayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDuanjuTablayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the result is this layout's root rather than the parent;
    // addView attaches it when asked, and a null parent there throws.
    View root = inflater.inflate(R.layout.fragment_duanju_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first absent id, or ClassCastException if the root or a
   * found view has another class.
   */
  public static FragmentDuanjuTablayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id assignment before each lookup leaves the failing id set when the block is left. For
    // example, if view_pager is missing, the five earlier lookups pass, id is R.id.view_pager, and
    // the message names that entry.
    missingId: {
      id = R.id.adLy;
      LinearLayout adLy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.adLy);
      if (adLy == null) {
        break missingId;
      }

      id = R.id.ad_view_ly;
      FrameLayout adViewLy = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_view_ly);
      if (adViewLy == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // The view under magic_indicator must be a MagicIndicator; a different class throws here
      // instead of reaching the null check.
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircularTimerView progressCircular = (CircularTimerView) ViewBindings.findChildViewById(rootView, R.id.progress_circular);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six views are present.
      return new FragmentDuanjuTablayoutBinding((FrameLayout) rootView, adLy, adViewLy, close,
          magicIndicator, progressCircular, viewPager);
    }
    // Produces the package:type/entry resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
