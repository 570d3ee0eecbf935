/*
 * Base binding for one cell of the image grid. It holds the check mark, the main image view, the
 * zoom icon and the root ConstraintLayout, along with the ImageItem variable that the subclass
 * renders. The subclass implements setImage to store the item and request a rebind. getImage
 * returns the last stored item, which is null until one is set. The static inflate and bind
 * factories for list_item_image follow the same two-step pattern as the other bindings: the
 * overloads without a component read gl0.a, then pass a null component on with the layout ID.
 */
package com.app.imagepickerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.metasteam.cn.R;

import unnamed.ImageItem;
import unnamed.gl0;

public abstract class ListItemImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkMark;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageZoom;

  /**
   * This field holds the cell's root view, which the subclass takes from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootItemImage;

  /**
   * Protected so the subclass can write it in setImage and read it in executeBindings. It is null
   * until set.
   */
  protected ImageItem mImage;

  public ListItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkMark, AppCompatImageView imageView, AppCompatImageView imageZoom,
      ConstraintLayout rootItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMark = checkMark;
    this.imageView = imageView;
    this.imageZoom = imageZoom;
    this.rootItemImage = rootItemImage;
  }

  /**
   * Implementations store the item and schedule a rebind. The check mark and zoom views are not
   * updated by that rebind.
   */
  public abstract void setImage(@Nullable ImageItem image);

  @Nullable
  public ImageItem getImage() {
    // Returns the stored item even if the pending binding pass has not yet run.
    return mImage;
  }

  @NonNull
  @Deprecated
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemImageBinding>inflateInternal(inflater, R.layout.list_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = gl0.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemImageBinding>inflateInternal(inflater, R.layout.list_item_image, null, false, component);
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = gl0.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the lookup to create the binding for list_item_image when given a view
    // inflated elsewhere.
    return (ListItemImageBinding)bind(component, view, R.layout.list_item_image);
  }

  @NonNull
  public static ListItemImageBinding bind(@NonNull View view) {
    // Reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = gl0.a;
    return bind(view, null);
  }
}
