/*
 * Abstract data binding for the bottom sheet with camera, gallery and cancel choices. It exposes
 * the three text views and two dividers, plus a click-handler variable. The concrete subclass
 * implements setClickHandler, stores the handler in mClickHandler and wires it to the three text
 * views; getClickHandler just reads that field back. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with the bottom sheet's layout id.
 */
package com.app.imagepickerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.metasteam.cn.R;

import unnamed.DataBinderMapperHolder;

public abstract class BottomSheetImagePickerOptionsBinding extends ViewDataBinding {
  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final AppCompatTextView textViewChooseCamera;

  @NonNull
  public final AppCompatTextView textViewChooseCancel;

  @NonNull
  public final AppCompatTextView textViewChooseGallery;

  /**
   * Written only by the subclass's setClickHandler, and null until a handler is set.
   */
  protected View.OnClickListener mClickHandler;

  public BottomSheetImagePickerOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerThree, View dividerTwo,
      AppCompatTextView textViewChooseCamera, AppCompatTextView textViewChooseCancel,
      AppCompatTextView textViewChooseGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.textViewChooseCamera = textViewChooseCamera;
    this.textViewChooseCancel = textViewChooseCancel;
    this.textViewChooseGallery = textViewChooseGallery;
  }

  /**
   * The shown implementation stores the handler, marks it dirty and schedules a rebind, so the
   * listeners change on the next binding pass rather than at once.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static BottomSheetImagePickerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the holder's mapper makes sure it is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A lone null picks the (inflater, component) overload, so the layout is inflated detached
    // with no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static BottomSheetImagePickerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static BottomSheetImagePickerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetImagePickerOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_image_picker_options, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetImagePickerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetImagePickerOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_image_picker_options, null, false, component);
  }

  public static BottomSheetImagePickerOptionsBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to the two-argument overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static BottomSheetImagePickerOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be an inflated bottom_sheet_image_picker_options root whose tag matches, or
    // the mapper throws.
    return (BottomSheetImagePickerOptionsBinding)bind(component, view, R.layout.bottom_sheet_image_picker_options);
  }
}
