/*
 * Renders a FolderItem into a folder row. The folder's uri goes to the thumbnail through
 * BindingAdapters.setImageUri, and the name plus the image count go into the text view. setFolder,
 * or setVariable with ID 3, stores the item, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears both bits under the lock,
 * and if either bit was set it updates both views from the current mFolder. A null folder clears
 * the text and passes a null uri.
 */
package com.app.imagepickerlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import unnamed.FolderItem;

public class ListItemFolderBindingImpl extends ListItemFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view here is found through its layout tag rather than by ID, so no ID map is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public ListItemFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 for the root ConstraintLayout, 1 for the thumbnail and 2 for
        // the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that located the views are cleared once the views are held in fields.
        this.imageViewFolder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFolderName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 is the folder bit. executeBindings tests both
                // together with the mask 0x3.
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
        // 3 is the variable ID for folder. Any other ID returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setFolder((FolderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFolder(@Nullable FolderItem Folder) {
        this.mFolder = Folder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that property 3 changed before the pass is scheduled.
        notifyPropertyChanged(3);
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
            // Copying and clearing under the lock keeps a setFolder that arrives during the pass
            // from being lost. Its bit is set again and waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The folder is read after the flags are taken, so the pass uses the latest item even if
        // it changed after the rebind was requested.
        FolderItem folder = mFolder;
        android.net.Uri uriImageViewFolder = null;

        long dirtyFlagsAny = dirtyFlags & 0x3L;
        if (dirtyFlagsAny != 0) {



                if (folder != null) {
                    // read folder.uri
                    uriImageViewFolder = folder.uri;
                }
        }
        // Example: with only bit 0x1 set, 0x1 & 0x3 is nonzero, so both views update.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUri(this.imageViewFolder, uriImageViewFolder);
            // folder name followed by the image count in parentheses
            java.lang.String folderCount = folder != null ? "(" + folder.images.size() + ")" : null;
            // Example: a folder named Camera with 12 images shows "Camera (12)". When folder is
            // non-null, folder.images must also be non-null, or size() throws.
            this.textFolderName.setText(folder != null ? folder.name + " " + folderCount : null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): folder
        flag 1 (0x2L): null
    flag mapping end*/
}
