/*
 * Binds the fragment_multiple_base layout, a LinearLayout root with a LinearLayout child and a
 * ViewPager2 child, to typed fields. Both inflate overloads load the layout and lead to bind. bind
 * requires both children and throws, naming the first one missing.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.metasteam.cn.R;


public final class FragmentMultipleBaseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout lyBanner;

  public final ViewPager2 viewPager;

  private FragmentMultipleBaseBinding(LinearLayout rootView,
      LinearLayout lyBanner, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.lyBanner = lyBanner;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMultipleBaseBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root stays detached and its XML layout params have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  public static FragmentMultipleBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_multiple_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMultipleBaseBinding bind(View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // ly_banner is checked before view_pager, so if both are missing, only ly_banner appears in
      // the exception message.
      id = R.id.ly_banner;
      LinearLayout lyBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly_banner);
      if (lyBanner == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded; the root cast here throws ClassCastException for a
      // root other than a LinearLayout.
      return new FragmentMultipleBaseBinding((LinearLayout) rootView, lyBanner, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
