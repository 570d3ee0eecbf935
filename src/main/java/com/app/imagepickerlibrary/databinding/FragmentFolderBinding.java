/*
 * Holds the view handles for the folder list screen: a circular progress indicator, the
 * RecyclerView of folders and an empty-state text. It also offers static factories that build a
 * binding for the fragment_folder layout. The overloads without a component argument read gl0.a,
 * then delegate to the overloads that take a component, passing null. Those call inflateInternal
 * with the layout ID. bind follows the same two-step path for a view that already exists. The
 * concrete subclass finds the views and passes them to the constructor, which keeps them in final
 * fields.
 */
package com.app.imagepickerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.metasteam.cn.R;

import unnamed.gl0;

public abstract class FragmentFolderBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final TextView textNoData;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes zero because this
   * layout tracks no observable fields.
   */
  public FragmentFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator progressIndicator, RecyclerView rvFolder, TextView textNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    this.rvFolder = rvFolder;
    this.textNoData = textNoData;
  }

  @NonNull
  @Deprecated
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is false, the view is inflated against root but returned
    // without being added to it.
    return ViewDataBinding.<FragmentFolderBinding>inflateInternal(inflater, R.layout.fragment_folder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = gl0.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout params from a parent are not applied and the view comes back
    // unattached.
    return ViewDataBinding.<FragmentFolderBinding>inflateInternal(inflater, R.layout.fragment_folder, null, false, component);
  }

  @NonNull
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = gl0.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the binding lookup which binding class to build for a view that was
    // inflated elsewhere, for example by a fragment's own inflater.
    return (FragmentFolderBinding)bind(component, view, R.layout.fragment_folder);
  }

  @NonNull
  public static FragmentFolderBinding bind(@NonNull View view) {
    // Reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = gl0.a;
    // Delegates with a null component, like the inflate overloads above.
    return bind(view, null);
  }
}
