/*
 * Binds the summary_bottom_popup layout, a LinearLayout root with three TextViews for artists,
 * title and summary. inflate builds and optionally attaches the tree, then bind resolves the three
 * views in order. Any null lookup ends bind with a NullPointerException naming that id, so a
 * returned binding always holds all three.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.metasteam.cn.R;

import unnamed.hv2;
import unnamed.mo;

public final class SummaryBottomPopupBinding implements hv2 {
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
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.summary_bottom_popup, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryBottomPopupBinding bind(@NonNull View rootView) {
    int id;
    // break leaves id on the lookup that failed. With artists present and popup_title absent, id
    // is R.id.popup_title.
    missingId: {
      id = R.id.artists;
      TextView artists = (TextView) mo.l(rootView, id);
      if (artists == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = (TextView) mo.l(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) mo.l(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SummaryBottomPopupBinding((LinearLayout) rootView, artists, popupTitle, summary);
    }
    // Turns the failing id into its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
