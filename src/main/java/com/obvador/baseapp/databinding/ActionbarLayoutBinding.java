/*
 * Wraps the inflated action-bar layout so callers get its root LinearLayout and the TextView with
 * id mytext as fields instead of looking them up. Callers either go through inflate, which hands
 * the new view to bind, or pass an already inflated view straight to bind. bind throws
 * NullPointerException naming the resource when the text view is absent.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.metasteam.cn.R;

import unnamed.CommonUtil2;
import unnamed.hv2;

public final class ActionbarLayoutBinding implements hv2 {
  private final LinearLayout rootView;

  public final TextView mytext;

  private ActionbarLayoutBinding(LinearLayout rootView, TextView mytext) {
    this.rootView = rootView;
    this.mytext = mytext;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActionbarLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the inflater returns the layout's own
   * root rather than parent, which is what bind needs. Parent still supplies layout params.
   * Passing attachToParent true with a null parent throws NullPointerException at addView.
   */
  public static ActionbarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actionbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionbarLayoutBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.mytext;
      TextView mytext = (TextView) CommonUtil2.findView(rootView, id);
      if (mytext == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActionbarLayoutBinding((LinearLayout) rootView, mytext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
