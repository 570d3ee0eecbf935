/*
 * Binds the full-screen image dialog layout, whose root is a FrameLayout holding one image view,
 * to the fields of its base binding. The layout declares no variables, so a binding pass has no
 * views to update and only clears the dirty flag. The constructor maps the views, then calls
 * invalidateAll to mark the binding dirty and request a pass. executeBindings later sets the flag
 * to zero, and from then on hasPendingBindings reports false.
 */
package com.app.imagepickerlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.metasteam.cn.R;

import androidx.databinding.DataBindingComponent;

public class DialogFragmentFullScreenImageBindingImpl extends DialogFragmentFullScreenImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image view is found by its ID and goes into slot 1 of the mapped array, because slot
        // 0 holds the root.
        sViewsWithIds.put(R.id.image_view, 1);
    }

    /**
     * Starting at -1, with every bit set, makes hasPendingBindings report true before
     * invalidateAll has run.
     */
    private long mDirtyFlags = -1;

    public DialogFragmentFullScreenImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 for the root frame layout and 1 for the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogFragmentFullScreenImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.rootDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag this binding has, and it means rebind everything. No variable
                // bits exist.
                mDirtyFlags = 1L;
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
            // With no variables declared, any ID is reported as accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
