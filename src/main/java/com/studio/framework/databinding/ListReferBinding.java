/*
 * Holds typed references into one list_refer row: a CardView root containing a LinearLayout and
 * two TextViews. bind checks each required child in turn and fails fast with the resource name of
 * the first one missing. The inflate overloads inflate the layout and hand the root to bind, so
 * every instance passes the same checks.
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


public final class ListReferBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout buyLy;

  /**
   * Same object as the root; no child lookup is made for it.
   */
  @NonNull
  public final CardView itemLy;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ListReferBinding(@NonNull CardView rootView, @NonNull LinearLayout buyLy,
      @NonNull CardView itemLy, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.buyLy = buyLy;
    this.itemLy = itemLy;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListReferBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the code after the labelled block can report which view
    // was absent; buy_ly is searched before the root cast, so a root lacking buy_ly fails with the
    // missing-view message even if it is also not a CardView.
    missingId: {
      id = R.id.buy_ly;
      LinearLayout buyLy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.buy_ly);
      if (buyLy == null) {
        break missingId;
      }

      CardView itemLy = (CardView) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, R.id.value);
      if (value == null) {
        break missingId;
      }

      return new ListReferBinding((CardView) rootView, buyLy, itemLy, title, value);
    }
    // getResourceName yields the full package:type/entry name of the id that was being searched
    // when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching always
    // happens in the addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
