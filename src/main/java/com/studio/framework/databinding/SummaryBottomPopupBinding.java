/*
 * Gives typed access to the summary_bottom_popup layout: a title, an artists line and a summary
 * text under a LinearLayout root. Both inflate variants end in bind, which resolves the three
 * TextViews by id. bind either returns a fully populated instance or throws a NullPointerException
 * naming the first missing id.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class SummaryBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artists;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView summary;

  private SummaryBottomPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView artists,
      @NonNull TextView popupTitle, @NonNull TextView summary) {
    this.rootView = rootView;
    this.artists = artists;
    this.popupTitle = popupTitle;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view is not attached, so root is always this
    // layout's own view.
    View root = inflater.inflate(R.layout.summary_bottom_popup, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryBottomPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // On a break, id holds the id just searched for. With artists present and popup_title absent,
    // the message names popup_title and summary is never looked up.
    missingId: {
      id = R.id.artists;
      TextView artists = (TextView) ViewBindings.findChildViewById(rootView, R.id.artists);
      if (artists == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.popup_title);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, R.id.summary);
      if (summary == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException, but only
      // after all three lookups have succeeded.
      return new SummaryBottomPopupBinding((LinearLayout) rootView, artists, popupTitle, summary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
