/*
 * Binds the searchbar layout into an existing parent rather than creating a standalone root:
 * inflate adds the layout's views into the given parent and then binds against that parent. bind
 * resolves thirteen ids in a fixed order, including a child whose id is root, which is a different
 * object from the rootView field. If any id is missing, bind throws naming the first one. The only
 * inflate overload takes a parent and has no attach flag, so every inflation through it attaches.
 */
package com.studio.framework.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class SearchbarBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; after inflate this is the caller's parent, which is why it
   * is typed as plain View and never cast.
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
   * Typed as plain View, so any widget carrying mt_divider is accepted and bind needs no cast for
   * it.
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
   * Child carrying the id root, found below rootView; it is never the same object as rootView or
   * getRoot's result, since the lookup skips rootView itself.
   */
  @NonNull
  public final ConstraintLayout root;

  private SearchbarBinding(@NonNull View rootView, @NonNull LinearLayout inputContainer,
      @NonNull RelativeLayout last, @NonNull ImageView mtArrow, @NonNull ImageView mtClear,
      @NonNull CardView mtContainer, @NonNull View mtDivider, @NonNull EditText mtEditText,
      @NonNull ImageView mtMenu, @NonNull ImageView mtNav, @NonNull TextView mtPlaceholder,
      @NonNull RecyclerView mtRecycler, @NonNull ImageView mtSearch, @NonNull ConstraintLayout root) {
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

  /**
   * Needs a parent, unlike the other bindings here, because the layout's views are added into it
   * rather than returned as a new root.
   */
  @NonNull
  public static SearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, since @NonNull is not enforced at run time; a null parent fails here with
    // the message parent instead of somewhere inside the inflater.
    if (parent == null) {
      throw new java.lang.NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and its return value is ignored; bind then runs
    // on parent, so the lookups find the new views among parent's descendants.
    inflater.inflate(R.layout.searchbar, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Failed lookups break here with id set to the missing view's id; e.g. if every view through
    // mt_editText is present but mt_menu is absent, the message names mt_menu.
    missingId: {
      id = R.id.inputContainer;
      LinearLayout inputContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.inputContainer);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.last;
      RelativeLayout last = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.last);
      if (last == null) {
        break missingId;
      }

      id = R.id.mt_arrow;
      ImageView mtArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mt_arrow);
      if (mtArrow == null) {
        break missingId;
      }

      id = R.id.mt_clear;
      ImageView mtClear = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mt_clear);
      if (mtClear == null) {
        break missingId;
      }

      id = R.id.mt_container;
      CardView mtContainer = (CardView) ViewBindings.findChildViewById(rootView, R.id.mt_container);
      if (mtContainer == null) {
        break missingId;
      }

      id = R.id.mt_divider;
      // No cast, because the field is a plain View, so only absence can fail this step.
      View mtDivider = ViewBindings.findChildViewById(rootView, R.id.mt_divider);
      if (mtDivider == null) {
        break missingId;
      }

      id = R.id.mt_editText;
      EditText mtEditText = (EditText) ViewBindings.findChildViewById(rootView, R.id.mt_editText);
      if (mtEditText == null) {
        break missingId;
      }

      id = R.id.mt_menu;
      ImageView mtMenu = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mt_menu);
      if (mtMenu == null) {
        break missingId;
      }

      id = R.id.mt_nav;
      ImageView mtNav = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mt_nav);
      if (mtNav == null) {
        break missingId;
      }

      id = R.id.mt_placeholder;
      TextView mtPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, R.id.mt_placeholder);
      if (mtPlaceholder == null) {
        break missingId;
      }

      id = R.id.mt_recycler;
      RecyclerView mtRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.mt_recycler);
      if (mtRecycler == null) {
        break missingId;
      }

      id = R.id.mt_search;
      ImageView mtSearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mt_search);
      if (mtSearch == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.root);
      if (root == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so bind accepts a root of any View type.
      return new SearchbarBinding(rootView, inputContainer, last, mtArrow, mtClear, mtContainer,
          mtDivider, mtEditText, mtMenu, mtNav, mtPlaceholder, mtRecycler, mtSearch, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
