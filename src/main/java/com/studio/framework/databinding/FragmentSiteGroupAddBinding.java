/*
 * Gives typed access to the views of the fragment_site_group_add layout: an add button, a tag
 * input, a list and a save button. Inflating the layout hands its root to bind, which finds each
 * child by id and passes them, with the root, to the private constructor. The constructor is
 * reachable only through inflate or bind, so any instance holds all views non-null, and the root
 * doubles as lyMain.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;
import com.studio.framework.widget.edittext.ClearInputEditText;


public final class FragmentSiteGroupAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addSiteBtn;

  @NonNull
  public final ClearInputEditText edtTag;

  @NonNull
  public final LinearLayout lyMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveBtn;

  private FragmentSiteGroupAddBinding(@NonNull LinearLayout rootView, @NonNull TextView addSiteBtn,
      @NonNull ClearInputEditText edtTag, @NonNull LinearLayout lyMain,
      @NonNull RecyclerView recyclerView, @NonNull TextView saveBtn) {
    this.rootView = rootView;
    this.addSiteBtn = addSiteBtn;
    this.edtTag = edtTag;
    this.lyMain = lyMain;
    this.recyclerView = recyclerView;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteGroupAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the call returns the layout's own root; when
    // attachToParent is true the root is added by hand, and bind receives the same root either
    // way.
    View root = inflater.inflate(R.layout.fragment_site_group_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteGroupAddBinding bind(@NonNull View rootView) {
    // id holds the first view that is missing, for the error message.
    int id;
    // Each step sets id before searching, so breaking out leaves id naming the first view not
    // found; views after it are never looked up, and only that one id reaches the error.
    missingId: {
      id = R.id.add_site_btn;
      TextView addSiteBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addSiteBtn == null) {
        break missingId;
      }

      id = R.id.edtTag;
      ClearInputEditText edtTag = (ClearInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtTag == null) {
        break missingId;
      }

      // lyMain is the root view itself, taken by cast instead of a child lookup, so lyMain and
      // getRoot() return the same object.
      LinearLayout lyMain = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      return new FragmentSiteGroupAddBinding((LinearLayout) rootView, addSiteBtn, edtTag, lyMain,
          recyclerView, saveBtn);
    }
    // Turns the numeric id into its resource name for the message, for example a missing save
    // button reports the name of R.id.save_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
