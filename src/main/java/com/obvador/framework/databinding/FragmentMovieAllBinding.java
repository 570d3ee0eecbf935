/*
 * Wraps the inflated fragment_movie_all layout so callers reach its root FrameLayout, a
 * MagicIndicator and a ViewPager2 through typed final fields. Both inflate overloads build the
 * view and hand it to bind. bind checks each required child and builds the instance through the
 * private constructor, which only bind calls.
 */
package com.obvador.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.metasteam.cn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.rg5;
import unnamed.xx5;

public final class FragmentMovieAllBinding implements rg5 {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the root itself, not a child: bind casts rootView to FrameLayout and passes that same
     * object for both rootView and lyMain.
     */
    @NonNull
    public final FrameLayout lyMain;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentMovieAllBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout lyMain,
        @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager) {
      this.rootView = rootView;
      this.lyMain = lyMain;
      this.magicIndicator = magicIndicator;
      this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentMovieAllBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMovieAllBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, so parent only supplies layout parameters, and
      // attaching is done once, by hand, below.
      View root = inflater.inflate(R.layout.fragment_movie_all, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentMovieAllBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one ends the bind.
      int id;
      missingId: {
        // This cast runs before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException rather than with the missing-view message.
        FrameLayout lyMain = (FrameLayout) rootView;

        id = R.id.magic_indicator;
        MagicIndicator magicIndicator = xx5.r(rootView, id);
        if (magicIndicator == null) {
          break missingId;
        }

        id = R.id.view_pager;
        ViewPager2 viewPager = xx5.r(rootView, id);
        if (viewPager == null) {
          break missingId;
        }

        return new FragmentMovieAllBinding((FrameLayout) rootView, lyMain, magicIndicator,
            viewPager);
      }
      // Example: if magic_indicator is found but view_pager gives null, id still holds
      // R.id.view_pager, and the message ends with that id's resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
