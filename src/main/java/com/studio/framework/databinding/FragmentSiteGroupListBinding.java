/*
 * Gives typed access to the views of the fragment_site_group_list layout: an add button, a search
 * input and a list, with the root also exposed as lyMain. Either inflate method builds the view
 * tree and passes its root to bind, which checks each required child in turn. bind then either
 * builds the binding or throws for the first child it could not find.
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


public final class FragmentSiteGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final ClearInputEditText edtSearch;

  @NonNull
  public final LinearLayout lyMain;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSiteGroupListBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
      @NonNull ClearInputEditText edtSearch, @NonNull LinearLayout lyMain,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.edtSearch = edtSearch;
    this.lyMain = lyMain;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forbidding attachment lets the inflater size the root for that
    // container; addView below attaches only on request.
    View root = inflater.inflate(R.layout.fragment_site_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteGroupListBinding bind(@NonNull View rootView) {
    // id holds the first view that is missing, for the error message.
    int id;
    // Breaks from this labeled block lead to the error below; the normal path returns from inside
    // it, so the throw runs only on a failed lookup.
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      ClearInputEditText edtSearch = (ClearInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // The root is a LinearLayout and is also exposed as lyMain, so no lookup is needed and none
      // can fail here.
      LinearLayout lyMain = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSiteGroupListBinding((LinearLayout) rootView, addBtn, edtSearch, lyMain,
          recyclerView);
    }
    // Reports the first missing view by resource name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
