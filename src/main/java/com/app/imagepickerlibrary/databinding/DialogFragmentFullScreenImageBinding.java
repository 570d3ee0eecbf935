/*
 * Abstract data binding for the full-screen image dialog, exposing its image view and a
 * FrameLayout named rootDialog. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with dialog_fragment_full_screen_image. The image picker
 * mapper returns the concrete subclass after checking the root tag.
 */
package com.app.imagepickerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.metasteam.cn.R;

import unnamed.DataBinderMapperHolder;

public abstract class DialogFragmentFullScreenImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final FrameLayout rootDialog;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  public DialogFragmentFullScreenImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, FrameLayout rootDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootDialog = rootDialog;
  }

  @NonNull
  public static DialogFragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the holder's mapper makes sure it is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A single null resolves to the deprecated (inflater, component) overload, so the layout is
    // inflated detached with no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogFragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Supplies a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentFullScreenImageBinding>inflateInternal(inflater, R.layout.dialog_fragment_full_screen_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentFullScreenImageBinding>inflateInternal(inflater, R.layout.dialog_fragment_full_screen_image, null, false, component);
  }

  public static DialogFragmentFullScreenImageBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to the two-argument overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentFullScreenImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated dialog_fragment_full_screen_image with the matching
    // tag, or the mapper throws. The cast relies on the mapper returning this type's subclass.
    return (DialogFragmentFullScreenImageBinding)bind(component, view, R.layout.dialog_fragment_full_screen_image);
  }
}
