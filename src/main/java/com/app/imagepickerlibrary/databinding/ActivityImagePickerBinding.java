/*
 * Abstract data binding for activity_image_picker, holding the fragment container, the progress
 * indicator and the included toolbar's own binding. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The object that comes back is the
 * concrete class the image picker mapper builds for this layout's root tag.
 */
package com.app.imagepickerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.metasteam.cn.R;

import unnamed.DataBinderMapperHolder;

public abstract class ActivityImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * Not a plain view: this is the nested binding of the included toolbar layout, and the toolbar's
   * own fields and bindings are reached through it.
   */
  @NonNull
  public final ToolbarImagePickerBinding toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is handed
   * straight to ViewDataBinding.
   */
  public ActivityImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView containerView, CircularProgressIndicator progressIndicator,
      ToolbarImagePickerBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the holder's mapper makes sure it is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With a single null argument this resolves to the deprecated (inflater, component) overload,
    // so the layout is inflated detached with no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Fills in a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePickerBinding>inflateInternal(inflater, R.layout.activity_image_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePickerBinding>inflateInternal(inflater, R.layout.activity_image_picker, null, false, component);
  }

  public static ActivityImagePickerBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to the two-argument overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_image_picker. The mapper checks its tag
    // and throws for a missing or wrong one.
    return (ActivityImagePickerBinding)bind(component, view, R.layout.activity_image_picker);
  }
}
