/*
 * Renders an ImageItem into a grid cell. The item's uri is loaded into the main image view through
 * BindingAdapters.setImageUri. When the item is selected, a selected-overlay drawable becomes the
 * image view's foreground; otherwise the foreground is set to null. setImage, or setVariable with
 * ID 4, sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears both bits
 * under the lock and, if either was set, reads the current mImage and updates the image view. The
 * check mark and zoom icon are only exposed, never changed here.
 */
package com.app.imagepickerlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.metasteam.cn.R;

import unnamed.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import unnamed.ImageItem;

public class ListItemImageBindingImpl extends ListItemImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The check mark goes to slot 2 and the zoom icon to slot 3. The root (slot 0) and the
        // image view (slot 1) are found by their layout tags, which the constructor clears
        // afterwards.
        sViewsWithIds.put(R.id.check_mark, 2);
        sViewsWithIds.put(R.id.image_zoom, 3);
    }

    private long mDirtyFlags = -1;

    public ListItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slots: check mark (2), image
        // view (1), zoom (3), root (0).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.rootItemImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything. setImage uses 0x1, and executeBindings tests both
                // with the mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable ID for image. Any other ID returns false and stores nothing.
        if (4 == variableId) {
            setImage((ImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable ImageItem Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn that property 4 changed before the pass is scheduled.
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
            // Taking and clearing the flags under the lock keeps a setImage that arrives mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageItem image = mImage;
        boolean imageSelected = false;
        android.graphics.drawable.Drawable rootItemImageViewFocus = null;
        android.net.Uri uriImageView = null;

        long dirtyFlagsAny = dirtyFlags & 0x3L;
        if (dirtyFlagsAny != 0) {



                // A null image leaves selected false and the uri null, so the cell shows no
                // overlay and a null uri is passed to setImageUri.
                if (image != null) {
                    // read image.selected
                    imageSelected = image.selected;
                    // read image.uri
                    uriImageView = image.uri;
                }


                if (dirtyFlagsAny != 0) {
                    if (imageSelected) {
                        // 0x8 and 0x4 record which selected branch was taken. Both lie outside the
                        // 0x3 mask and dirtyFlags is local, so the check before the view updates
                        // is unaffected.
                        dirtyFlags |= 0x8L;
                        }
                    else {
                        dirtyFlags |= 0x4L;
                        }
                }


                // selected images get a foreground overlay
                if (imageSelected) {
                    // The overlay is loaded through the image view's context. When it is not
                    // loaded, the value stays null, so a reused cell that was selected before
                    // loses its overlay.
                    rootItemImageViewFocus = AppCompatResources.getDrawable(imageView.getContext(), app.res.R.drawable.image_selected_overlay);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setForeground exists from API 23. On older builds, no overlay is shown, but the
            // image still loads.
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.imageView.setForeground(rootItemImageViewFocus);
            }
            // Example: a selected item with uri u gets the overlay and then loads u. A later
            // setImage with selected false clears the foreground and loads that item's uri.
            BindingAdapters.setImageUri(this.imageView, uriImageView);
        }
    }
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
