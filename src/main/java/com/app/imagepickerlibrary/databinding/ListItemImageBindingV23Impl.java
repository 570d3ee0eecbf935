/*
 * Binds an ImageItem to a list row, showing its uri in imageView and, on API 23 and up, a
 * selection overlay in the foreground. setImage stores the item, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the flags under the binding's lock and applies
 * both values. The flags are shared between these methods and guarded by synchronizing on the
 * binding.
 */
package com.app.imagepickerlibrary.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.metasteam.cn.R;

import unnamed.AppUtils;
import unnamed.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import unnamed.ImageItem;

public class ListItemImageBindingV23Impl extends ListItemImageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id go to slots 2 and 3 of the array that mapBindings fills; slot 0 is the
     * root layout and slot 1 the image view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_mark, 2);
        sViewsWithIds.put(R.id.image_zoom, 3);
    }

    public ListItemImageBindingV23Impl(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemImageBindingV23Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags used to find these views while mapping are cleared once the views are held in
        // fields.
        this.imageView.setTag(null);
        this.rootItemImage.setTag(null);
        setRootTag(root);
        // The first pass runs with a null image, so it clears the foreground and passes a null uri
        // to setImageUri.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits; either 0x1 or 0x2
                // still triggers the full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the id for the image variable; any other id returns false so the caller knows the
        // value was not taken.
        if (4 == variableId) {
            setImage((ImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(ImageItem Image) {
        this.mImage = Image;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made mid-pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageItem image = mImage;
        boolean imageSelected = false;
        android.net.Uri imageUri = null;
        android.graphics.drawable.Drawable imageSelectedDrawableAndroidDrawableTransparentDrawableCosint = null;

        // Mask 0x3 covers image (0x1) and invalidate-all (0x2); bits 0x4 and 0x8 set below are
        // never tested again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null image, selected stays false and uri stays null.
                if (image != null) {
                    // read image.selected
                    imageSelected = image.selected;
                    // read image.uri
                    imageUri = image.uri;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(imageSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // For a selected item the overlay is loaded; otherwise the drawable stays null, so
            // setForeground(null) removes an overlay left on a reused row.
            if (imageSelected) {
                imageSelectedDrawableAndroidDrawableTransparentDrawableCosint = AppUtils.getDrawableFromRes(imageView.getContext(), imagepicker.res.R.drawable.image_selected_overlay);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setForeground is only available from API 23
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.imageView.setForeground(imageSelectedDrawableAndroidDrawableTransparentDrawableCosint);
            }
            BindingAdapters.setImageUri(this.imageView, imageUri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
        flag 2 (0x4L): image.selected is false
        flag 3 (0x8L): image.selected is true
    flag mapping end*/
}
