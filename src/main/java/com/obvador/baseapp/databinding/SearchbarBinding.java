/*
 * Binds the searchbar layout, which is inflated straight into a caller-supplied parent instead of
 * producing a root of its own. bind is therefore given the parent itself, so rootView and getRoot
 * refer to that parent. The thirteen child views, including one whose id is root, are resolved
 * beneath it. The lookups run in a fixed order, and the first one that yields null ends bind with
 * a NullPointerException naming that id, so a returned binding always holds every view. Only a
 * two-argument inflate exists, and it rejects a null parent.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.metasteam.cn.R;

import unnamed.hv2;
import unnamed.mo;

public final class SearchbarBinding implements hv2 {
  /**
   * Typed as plain View rather than a layout class because it is whichever parent the caller
   * inflated into; no cast is applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final RelativeLayout last;

  @NonNull
  public final ImageView mtArrow;

  @NonNull
  public final ImageView mtClear;

  @NonNull
  public final CardView mtContainer;

  /**
   * Held as a plain View, so any view class declared for mt_divider is accepted.
   */
  @NonNull
  public final View mtDivider;

  @NonNull
  public final EditText mtEditText;

  @NonNull
  public final ImageView mtMenu;

  @NonNull
  public final ImageView mtNav;

  @NonNull
  public final TextView mtPlaceholder;

  @NonNull
  public final RecyclerView mtRecycler;

  @NonNull
  public final ImageView mtSearch;

  /**
   * Child whose id is root, a ConstraintLayout. It is distinct from rootView, which is the outer
   * parent.
   */
  @NonNull
  public final ConstraintLayout root;

  private SearchbarBinding(@NonNull View rootView, @NonNull LinearLayout inputContainer,
      @NonNull RelativeLayout last, @NonNull ImageView mtArrow, @NonNull ImageView mtClear,
      @NonNull CardView mtContainer, @NonNull View mtDivider, @NonNull EditText mtEditText,
      @NonNull ImageView mtMenu, @NonNull ImageView mtNav, @NonNull TextView mtPlaceholder,
      @NonNull RecyclerView mtRecycler, @NonNull ImageView mtSearch,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.inputContainer = inputContainer;
    this.last = last;
    this.mtArrow = mtArrow;
    this.mtClear = mtClear;
    this.mtContainer = mtContainer;
    this.mtDivider = mtDivider;
    this.mtEditText = mtEditText;
    this.mtMenu = mtMenu;
    this.mtNav = mtNav;
    this.mtPlaceholder = mtPlaceholder;
    this.mtRecycler = mtRecycler;
    this.mtSearch = mtSearch;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with the message parent, because the @NonNull annotation is
    // not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the layout's views are
    // already inside parent before bind runs.
    inflater.inflate(R.layout.searchbar, parent);
    // The binding's root is parent itself, not a view produced by the inflate call.
    return bind(parent);
  }

  @NonNull
  public static SearchbarBinding bind(@NonNull View rootView) {
    int id;
    // As in the other bindings, break leaves id on the first lookup that came back null, in the
    // order inputContainer, last, mt_arrow and so on through root.
    missingId: {
      id = R.id.inputContainer;
      LinearLayout inputContainer = (LinearLayout) mo.l(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.last;
      RelativeLayout last = (RelativeLayout) mo.l(rootView, id);
      if (last == null) {
        break missingId;
      }

      id = R.id.mt_arrow;
      ImageView mtArrow = (ImageView) mo.l(rootView, id);
      if (mtArrow == null) {
        break missingId;
      }

      id = R.id.mt_clear;
      ImageView mtClear = (ImageView) mo.l(rootView, id);
      if (mtClear == null) {
        break missingId;
      }

      id = R.id.mt_container;
      CardView mtContainer = (CardView) mo.l(rootView, id);
      if (mtContainer == null) {
        break missingId;
      }

      id = R.id.mt_divider;
      // No cast is needed because the field type is View.
      View mtDivider = mo.l(rootView, id);
      if (mtDivider == null) {
        break missingId;
      }

      id = R.id.mt_editText;
      EditText mtEditText = (EditText) mo.l(rootView, id);
      if (mtEditText == null) {
        break missingId;
      }

      id = R.id.mt_menu;
      ImageView mtMenu = (ImageView) mo.l(rootView, id);
      if (mtMenu == null) {
        break missingId;
      }

      id = R.id.mt_nav;
      ImageView mtNav = (ImageView) mo.l(rootView, id);
      if (mtNav == null) {
        break missingId;
      }

      id = R.id.mt_placeholder;
      TextView mtPlaceholder = (TextView) mo.l(rootView, id);
      if (mtPlaceholder == null) {
        break missingId;
      }

      id = R.id.mt_recycler;
      RecyclerView mtRecycler = (RecyclerView) mo.l(rootView, id);
      if (mtRecycler == null) {
        break missingId;
      }

      id = R.id.mt_search;
      ImageView mtSearch = (ImageView) mo.l(rootView, id);
      if (mtSearch == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = (ConstraintLayout) mo.l(rootView, id);
      if (root == null) {
        break missingId;
      }

      // rootView is passed uncast, so unlike the other bindings the root's type cannot cause a
      // ClassCastException.
      return new SearchbarBinding(rootView, inputContainer, last, mtArrow, mtClear, mtContainer,
          mtDivider, mtEditText, mtMenu, mtNav, mtPlaceholder, mtRecycler, mtSearch, root);
    }
    // Builds the message from the resource name of the id that failed, for example one ending in
    // id/mt_editText if only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
