/*
 * Gives typed access to the views of the hdplay_drawer layout, whose root is a CardView. Either
 * inflate overload builds the view tree and passes it to bind. bind can also be called on a tree
 * inflated elsewhere. It looks up the required children by ID and returns an immutable holder only
 * when every one of them is found, so no public field is ever null. Callers use the fields to
 * reach the refresh image, the send text and the two RecyclerViews, and use getRoot to get the
 * tree itself.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class HdplayDrawerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnRefresh;

  /**
   * No lookup fills this field: bind casts the root itself, so container == getRoot() always
   * holds.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final TextView hdSend;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RecyclerView playUrlRecyclerView;

  private HdplayDrawerBinding(@NonNull CardView rootView, @NonNull ImageView btnRefresh,
      @NonNull CardView container, @NonNull TextView hdSend, @NonNull RecyclerView itemList,
      @NonNull RecyclerView playUrlRecyclerView) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.container = container;
    this.hdSend = hdSend;
    this.itemList = itemList;
    this.playUrlRecyclerView = playUrlRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HdplayDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdplayDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout parameters
    // while the root is still returned, so bind gets the layout root rather than the parent. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.hdplay_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdplayDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the error path below. Because id is set just before each lookup, the
    // exception names the first missing view: if hdSend and itemList are both absent, only
    // R.id.hdSend is reported.
    missingId: {
      id = R.id.btnRefresh;
      ImageView btnRefresh = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnRefresh);
      if (btnRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView, which happens before any later
      // lookup can fail.
      CardView container = (CardView) rootView;

      id = R.id.hdSend;
      TextView hdSend = (TextView) ViewBindings.findChildViewById(rootView, R.id.hdSend);
      if (hdSend == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.itemList);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.playUrlRecyclerView;
      RecyclerView playUrlRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.playUrlRecyclerView);
      if (playUrlRecyclerView == null) {
        break missingId;
      }

      return new HdplayDrawerBinding((CardView) rootView, btnRefresh, container, hdSend, itemList,
          playUrlRecyclerView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
