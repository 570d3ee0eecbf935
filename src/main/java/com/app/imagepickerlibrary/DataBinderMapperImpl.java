/*
 * Resolves this library's layouts to their data-binding classes. getDataBinder turns a layout
 * resource id into a small local constant through layoutIds, then checks the root view's tag and
 * builds the matching binding class. getLayoutId goes the other way, from a root tag to the layout
 * resource, and convertBrIdToString gives the name for a binding variable id. The three lookup
 * tables are static and filled once in static blocks, and only list_item_image has two accepted
 * tags, one per resource variant.
 */
package com.app.imagepickerlibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.imagepickerlibrary.databinding.ActivityImagePickerBindingImpl;
import com.app.imagepickerlibrary.databinding.BottomSheetImagePickerOptionsBindingImpl;
import com.app.imagepickerlibrary.databinding.DialogFragmentFullScreenImageBindingImpl;
import com.app.imagepickerlibrary.databinding.FragmentFolderBindingImpl;
import com.app.imagepickerlibrary.databinding.FragmentImageBindingImpl;
import com.app.imagepickerlibrary.databinding.ListItemFolderBindingImpl;
import com.app.imagepickerlibrary.databinding.ListItemImageBindingImpl;
import com.app.imagepickerlibrary.databinding.ListItemImageBindingV23Impl;
import com.app.imagepickerlibrary.databinding.ToolbarImagePickerBindingImpl;
import com.metasteam.cn.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.Messages;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants start at 1 because layoutIds returns 0 for a layout it does not
   * hold, and 0 must mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYIMAGEPICKER = 1;

  private static final int LAYOUT_BOTTOMSHEETIMAGEPICKEROPTIONS = 2;

  private static final int LAYOUT_DIALOGFRAGMENTFULLSCREENIMAGE = 3;

  private static final int LAYOUT_FRAGMENTFOLDER = 4;

  private static final int LAYOUT_FRAGMENTIMAGE = 5;

  private static final int LAYOUT_LISTITEMFOLDER = 6;

  private static final int LAYOUT_LISTITEMIMAGE = 7;

  private static final int LAYOUT_TOOLBARIMAGEPICKER = 8;

  /**
   * Keyed by layout resource id. The capacity of 8 matches the eight entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    layoutIds.put(R.layout.activity_image_picker, LAYOUT_ACTIVITYIMAGEPICKER);
    layoutIds.put(R.layout.bottom_sheet_image_picker_options, LAYOUT_BOTTOMSHEETIMAGEPICKEROPTIONS);
    layoutIds.put(R.layout.dialog_fragment_full_screen_image, LAYOUT_DIALOGFRAGMENTFULLSCREENIMAGE);
    layoutIds.put(R.layout.fragment_folder, LAYOUT_FRAGMENTFOLDER);
    layoutIds.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    layoutIds.put(R.layout.list_item_folder, LAYOUT_LISTITEMFOLDER);
    layoutIds.put(R.layout.list_item_image, LAYOUT_LISTITEMIMAGE);
    layoutIds.put(R.layout.toolbar_image_picker, LAYOUT_TOOLBARIMAGEPICKER);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Dependencies are asked about layouts this mapper does not know; here the only one is the
    // base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This is 0 for any layout outside this library, which skips to the final null so that another
    // mapper can answer.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the resource variant that was inflated. A null tag means the view did
      // not come from a data-binding layout, and that is treated as an error rather than returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag. A tag from another layout, e.g.
      // "layout/fragment_image_0" arriving for activity_image_picker, throws
      // IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGEPICKER: {
          if ("layout/activity_image_picker_0".equals(tag)) {
            return new ActivityImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for activity_image_picker is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETIMAGEPICKEROPTIONS: {
          if ("layout/bottom_sheet_image_picker_options_0".equals(tag)) {
            return new BottomSheetImagePickerOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for bottom_sheet_image_picker_options is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFRAGMENTFULLSCREENIMAGE: {
          if ("layout/dialog_fragment_full_screen_image_0".equals(tag)) {
            return new DialogFragmentFullScreenImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for dialog_fragment_full_screen_image is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFOLDER: {
          if ("layout/fragment_folder_0".equals(tag)) {
            return new FragmentFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_folder is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_image is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMFOLDER: {
          if ("layout/list_item_folder_0".equals(tag)) {
            return new ListItemFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for list_item_folder is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMIMAGE: {
          // Example: R.layout.list_item_image maps to 7. The "layout-v23" tag comes from the
          // resource variant used on API 23 and above and is bound by the V23 class; the plain tag
          // is bound by the default class.
          if ("layout/list_item_image_0".equals(tag)) {
            return new ListItemImageBindingImpl(component, view);
          }
          if ("layout-v23/list_item_image_0".equals(tag)) {
            return new ListItemImageBindingV23Impl(component, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for list_item_image is invalid. Received: ", tag));
        }
        case  LAYOUT_TOOLBARIMAGEPICKER: {
          if ("layout/toolbar_image_picker_0".equals(tag)) {
            return new ToolbarImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for toolbar_image_picker is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // Multi-root form: only the tag of views[0] is checked, and after that check null is returned
    // for every layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // the root tag of each of this library's layouts, "layout/<name>_0", names its layout
    if (tag == null) {
      // A null tag yields 0, the same as an unknown one.
      return 0;
    }
    Integer layoutId = LAYOUTS_BY_TAG.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BR_NAMES.get(localId);
  }

  /**
   * Both tables are declared above the static block that fills them. Static initializers run in
   * source order, and the block can only use these fields because it follows their declarations.
   */
  private static final HashMap<String, Integer> LAYOUTS_BY_TAG = new HashMap<>();

  private static final android.util.SparseArray<String> BR_NAMES = new android.util.SparseArray<>();

  static {
    LAYOUTS_BY_TAG.put("layout/activity_image_picker_0", R.layout.activity_image_picker);
    LAYOUTS_BY_TAG.put("layout/bottom_sheet_image_picker_options_0", R.layout.bottom_sheet_image_picker_options);
    LAYOUTS_BY_TAG.put("layout/dialog_fragment_full_screen_image_0", R.layout.dialog_fragment_full_screen_image);
    LAYOUTS_BY_TAG.put("layout/fragment_folder_0", R.layout.fragment_folder);
    LAYOUTS_BY_TAG.put("layout/fragment_image_0", R.layout.fragment_image);
    LAYOUTS_BY_TAG.put("layout/list_item_folder_0", R.layout.list_item_folder);
    LAYOUTS_BY_TAG.put("layout/list_item_image_0", R.layout.list_item_image);
    // Both variant tags map to the same resource id, so getLayoutId cannot tell the variants
    // apart.
    LAYOUTS_BY_TAG.put("layout-v23/list_item_image_0", R.layout.list_item_image);
    LAYOUTS_BY_TAG.put("layout/toolbar_image_picker_0", R.layout.toolbar_image_picker);
    // Variable ids missing from this table, such as 1 and 2, make convertBrIdToString return null.
    BR_NAMES.put(0, "_all");
    BR_NAMES.put(3, "folder");
    BR_NAMES.put(4, "image");
  }
}
