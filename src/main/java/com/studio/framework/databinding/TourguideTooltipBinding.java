/*
 * Binds the tourguide_tooltip layout: a CardView root holding a LinearLayout container plus title
 * and description TextViews. inflate produces the tree and passes it to bind. bind looks up the
 * three children by id in a fixed order and builds the instance, or throws a NullPointerException
 * naming the first absent id.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class TourguideTooltipBinding implements ViewBinding {
  /**
   * The CardView root returned by getRoot. bind casts the given view to CardView, so any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout toolTipContainer;

  @NonNull
  public final TextView toolTipDescTextView;

  @NonNull
  public final TextView toolTipTitleTextView;

  private TourguideTooltipBinding(@NonNull CardView rootView,
      @NonNull LinearLayout toolTipContainer, @NonNull TextView toolTipDescTextView,
      @NonNull TextView toolTipTitleTextView) {
    this.rootView = rootView;
    this.toolTipContainer = toolTipContainer;
    this.toolTipDescTextView = toolTipDescTextView;
    this.toolTipTitleTextView = toolTipTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TourguideTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourguideTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attach is forced off so the CardView root is
    // what gets returned.
    View root = inflater.inflate(R.layout.tourguide_tooltip, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourguideTooltipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order is toolTipContainer, toolTipDescTextView, toolTipTitleTextView. If only the title is
    // missing, both earlier lookups succeed and id holds R.id.toolTipTitleTextView at the break.
    missingId: {
      id = R.id.toolTipContainer;
      LinearLayout toolTipContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.toolTipContainer);
      if (toolTipContainer == null) {
        break missingId;
      }

      id = R.id.toolTipDescTextView;
      TextView toolTipDescTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolTipDescTextView);
      if (toolTipDescTextView == null) {
        break missingId;
      }

      id = R.id.toolTipTitleTextView;
      TextView toolTipTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolTipTitleTextView);
      if (toolTipTitleTextView == null) {
        break missingId;
      }

      return new TourguideTooltipBinding((CardView) rootView, toolTipContainer, toolTipDescTextView,
          toolTipTitleTextView);
    }
    // The exception message ends with the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
