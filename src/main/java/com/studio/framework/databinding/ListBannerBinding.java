/*
 * Binds the list_banner layout to typed view fields. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each required child by id and either returns a binding
 * holding all of them or throws, naming the first id it could not find. The root FrameLayout is
 * stored twice, as rootView and as itemLy, and every field is final and set once in the private
 * constructor.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joketng.timelinestepview.view.TimeLineStepView;
import com.metasteam.cn.R;


public final class ListBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemLy;

  @NonNull
  public final ImageView movieBg;

  @NonNull
  public final TimeLineStepView timeLineStepView;

  @NonNull
  public final TextView title;

  private ListBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemLy,
      @NonNull ImageView movieBg, @NonNull TimeLineStepView timeLineStepView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.itemLy = itemLy;
    this.movieBg = movieBg;
    this.timeLineStepView = timeLineStepView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, while
    // the parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.list_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBannerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // itemLy is the root itself, so a root that is not a FrameLayout fails with
      // ClassCastException before any child lookup.
      FrameLayout itemLy = (FrameLayout) rootView;

      id = R.id.movie_bg;
      ImageView movieBg = ViewBindings.findChildViewById(rootView, id);
      if (movieBg == null) {
        break missingId;
      }

      id = R.id.timeLineStepView;
      TimeLineStepView timeLineStepView = ViewBindings.findChildViewById(rootView, id);
      if (timeLineStepView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListBannerBinding((FrameLayout) rootView, itemLy, movieBg, timeLineStepView, title);
    }
    // Example: if movie_bg and timeLineStepView are found but title is not, id still equals
    // R.id.title and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
