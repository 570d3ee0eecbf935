/*
 * Binds one list_web_video_item card, exposing its image, duration and title labels, user name,
 * two inner layouts and a SlantedTextView tag as final fields. bind walks the seven child ids in a
 * fixed order, stops at the first one not found and throws with its resource name. Otherwise it
 * passes every reference to the private constructor. The inflate overloads create the card from
 * the layout and reuse bind, so each instance has every field set.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;


public final class ListWebVideoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Alias for the root card; bind fills it by casting rootView.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final LinearLayout itemRoot;

  /**
   * bind casts the view found under R.id.list_item_container to ImageView, so any other view type
   * there throws ClassCastException.
   */
  @NonNull
  public final ImageView listItemContainer;

  @NonNull
  public final LinearLayout lyInfo;

  /**
   * Found by R.id.tag like the plain views and cast to SlantedTextView.
   */
  @NonNull
  public final SlantedTextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  private ListWebVideoItemBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull TextView durationTv, @NonNull LinearLayout itemRoot,
      @NonNull ImageView listItemContainer, @NonNull LinearLayout lyInfo,
      @NonNull SlantedTextView tag, @NonNull TextView title, @NonNull TextView userName) {
    this.rootView = rootView;
    this.container = container;
    this.durationTv = durationTv;
    this.itemRoot = itemRoot;
    this.listItemContainer = listItemContainer;
    this.lyInfo = lyInfo;
    this.tag = tag;
    this.title = title;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWebVideoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens before id is first set; id is still assigned on every path to the
      // throw, because every break follows an assignment.
      CardView container = (CardView) rootView;

      id = R.id.duration_tv;
      // Each step pairs an id write with its lookup; if durationTv and userName are both absent,
      // the block exits here and the message names duration_tv only.
      TextView durationTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.duration_tv);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.item_root;
      LinearLayout itemRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.item_root);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.list_item_container;
      // This call follows the same pattern: it searches under rootView for this id and casts the
      // result.
      ImageView listItemContainer = (ImageView) ViewBindings.findChildViewById(
          rootView, R.id.list_item_container);
      if (listItemContainer == null) {
        break missingId;
      }

      id = R.id.ly_info;
      LinearLayout lyInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly_info);
      if (lyInfo == null) {
        break missingId;
      }

      id = R.id.tag;
      SlantedTextView tag = (SlantedTextView) ViewBindings.findChildViewById(rootView, R.id.tag);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      return new ListWebVideoItemBinding((CardView) rootView, container, durationTv, itemRoot,
          listItemContainer, lyInfo, tag, title, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the full resource name, for example the entry for
    // R.id.tag when only tag is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListWebVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWebVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the card itself, the type
    // bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.list_web_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
