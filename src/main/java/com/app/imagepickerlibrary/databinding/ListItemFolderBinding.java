/*
 * Base binding for one row of the folder list. It holds the folder thumbnail image view, the
 * folder name text view and the FolderItem variable that the subclass renders into them. The
 * subclass implements setFolder to store the item and schedule a rebind. getFolder returns
 * whatever was last stored, which is null until a folder is set. The static inflate and bind
 * factories for list_item_folder follow the usual pattern: the overloads without a component read
 * gl0.a, then delegate with a null component to inflateInternal or bind with the layout ID.
 */
package com.app.imagepickerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.metasteam.cn.R;

import unnamed.FolderItem;
import unnamed.gl0;

public abstract class ListItemFolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewFolder;

  @NonNull
  public final TextView textFolderName;

  /**
   * Protected so the subclass can assign it in setFolder and read it in executeBindings. It is
   * null until a folder is set.
   */
  protected FolderItem mFolder;

  public ListItemFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewFolder, TextView textFolderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFolder = imageViewFolder;
    this.textFolderName = textFolderName;
  }

  /**
   * Implementations store the item and request a rebind. The views change only when
   * executeBindings runs, not during this call.
   */
  public abstract void setFolder(@Nullable FolderItem folder);

  @Nullable
  public FolderItem getFolder() {
    // Returns the stored item as is, even if the views have not yet been rebound to it.
    return mFolder;
  }

  @NonNull
  @Deprecated
  public static ListItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, the row is not added to root, which is how a
    // RecyclerView adapter normally needs it.
    return ViewDataBinding.<ListItemFolderBinding>inflateInternal(inflater, R.layout.list_item_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = gl0.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFolderBinding>inflateInternal(inflater, R.layout.list_item_folder, null, false, component);
  }

  @NonNull
  public static ListItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = gl0.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID picks which binding class the lookup builds for a row view inflated elsewhere.
    return (ListItemFolderBinding)bind(component, view, R.layout.list_item_folder);
  }

  @NonNull
  public static ListItemFolderBinding bind(@NonNull View view) {
    // Reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = gl0.a;
    return bind(view, null);
  }
}
