/*
 * Holds typed references to the fragment_web_nav layout: a LinearLayout root, four Buttons, a
 * RecyclerView, an EditText and a TextView. Callers get an instance from one of the inflate
 * methods, which build the view tree and pass it to bind, or they call bind directly on an already
 * inflated root. bind resolves every ID before constructing, so a returned instance never has a
 * null field.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;


public final class FragmentWebNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button download;

  @NonNull
  public final Button fav;

  @NonNull
  public final Button help;

  @NonNull
  public final Button history;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final TextView title1;

  private FragmentWebNavBinding(@NonNull LinearLayout rootView, @NonNull Button download,
      @NonNull Button fav, @NonNull Button help, @NonNull Button history,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEdt, @NonNull TextView title1) {
    this.rootView = rootView;
    this.download = download;
    this.fav = fav;
    this.help = help;
    this.history = history;
    this.recyclerView = recyclerView;
    this.searchEdt = searchEdt;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater creates no LayoutParams from the root element's layout
   * attributes, and nothing is attached.
   */
  @NonNull
  public static FragmentWebNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching LayoutParams for the root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_web_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's descendants, so each ID must sit somewhere
   * below the root; the root's own ID is not matched. The first ID not found is the one reported,
   * in the order download, fav, help, history, recyclerView, searchEdt, title1.
   */
  @NonNull
  public static FragmentWebNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.download;
      Button download = (Button) ViewBindings.findChildViewById(rootView, R.id.download);
      if (download == null) {
        break missingId;
      }

      id = R.id.fav;
      Button fav = (Button) ViewBindings.findChildViewById(rootView, R.id.fav);
      if (fav == null) {
        break missingId;
      }

      id = R.id.help;
      Button help = (Button) ViewBindings.findChildViewById(rootView, R.id.help);
      if (help == null) {
        break missingId;
      }

      id = R.id.history;
      Button history = (Button) ViewBindings.findChildViewById(rootView, R.id.history);
      if (history == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEdt;
      // searchEdt is typed as EditText; any view under that ID that is not an EditText makes this
      // cast throw ClassCastException.
      EditText searchEdt = (EditText) ViewBindings.findChildViewById(rootView, R.id.searchEdt);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title1);
      if (title1 == null) {
        break missingId;
      }

      return new FragmentWebNavBinding((LinearLayout) rootView, download, fav, help, history,
          recyclerView, searchEdt, title1);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
