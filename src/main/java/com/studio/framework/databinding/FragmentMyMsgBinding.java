/*
 * Binds the fragment_my_msg layout to typed fields: two TextViews, a RecyclerView and a
 * SwipeRefreshLayout under a LinearLayout root. The inflate overloads load the layout and pass the
 * root to bind, and bind can also be given an existing root. bind looks up the four children in a
 * fixed order and returns a binding only if all of them are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class FragmentMyMsgBinding implements ViewBinding {
  /**
   * Exposed by getRoot; bind casts it to LinearLayout only after all four children are found.
   */
  private final LinearLayout rootView;

  public final TextView btSendMessage;

  public final TextView btnAutoSearch;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  private FragmentMyMsgBinding(LinearLayout rootView, TextView btSendMessage,
      TextView btnAutoSearch, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btSendMessage = btSendMessage;
    this.btnAutoSearch = btnAutoSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMyMsgBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  public static FragmentMyMsgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent, if given, only supplies layout params, and
    // addView attaches when requested, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_my_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMyMsgBinding bind(View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break leaves it pointing at the failed one;
      // for example, a missing btnAutoSearch yields a message ending in id/btnAutoSearch.
      id = R.id.bt_send_message;
      TextView btSendMessage =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.bt_send_message);
      if (btSendMessage == null) {
        break missingId;
      }

      id = R.id.btnAutoSearch;
      TextView btnAutoSearch =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.btnAutoSearch);
      if (btnAutoSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // All four lookups passed; a root of the wrong type is the only remaining failure, as
      // ClassCastException.
      return new FragmentMyMsgBinding((LinearLayout) rootView, btSendMessage, btnAutoSearch,
          recyclerView, refreshLayout);
    }
    // getResourceName resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
