/*
 * Holds the view handles for the image grid screen: a circular progress indicator, the
 * RecyclerView of images and an empty-state text. It also offers static factories that build a
 * binding for the fragment_image layout. The overloads without a component read gl0.a and then
 * call the component-taking overloads with null, and those pass the layout ID to inflateInternal.
 * bind works the same way for a view that is already inflated. The subclass supplies the found
 * views to the constructor, which keeps them in final fields.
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

public abstract class FragmentImageBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView textNoData;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The subclass passes 0 because nothing
   * observable is tracked.
   */
  public FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator progressIndicator, RecyclerView rvImage, TextView textNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    this.rvImage = rvImage;
    this.textNoData = textNoData;
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, the inflated view is not added to root.
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = gl0.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached and gets no parent layout params.
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, null, false, component);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = gl0.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding class the lookup creates for a view inflated elsewhere.
    return (FragmentImageBinding)bind(component, view, R.layout.fragment_image);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View view) {
    // Reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = gl0.a;
    // Passes a null component on to the overload above.
    return bind(view, null);
  }
}
