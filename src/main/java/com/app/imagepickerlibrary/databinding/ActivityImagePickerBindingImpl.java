/*
 * Concrete binding for activity_image_picker. The constructor has mapBindings walk the inflated
 * tree into a four-slot array, takes the typed views from it, and registers the included toolbar
 * binding as a contained binding. This layout binds no expressions of its own, so its dirty flags
 * only record a full invalidation or a change in the toolbar, and executeBindings just runs the
 * toolbar's pending bindings. Invalidation, pending checks and the lifecycle owner are each passed
 * on to the toolbar.
 */
package com.app.imagepickerlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ActivityImagePickerBindingImpl extends ActivityImagePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 the included toolbar, 2 container_view and 3
        // progress_indicator. The include entry at index 0 lists the includes inside view 0, the
        // root, and places toolbar_image_picker at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] incIncludeLayout0 = {"toolbar_image_picker"};
        int[] incIncludeLayout1 = {1};
        int[] incIncludeLayoutRes2 = {com.metasteam.cn.R.layout.toolbar_image_picker};
        sIncludes.layouts[0] = incIncludeLayout0;
        sIncludes.indexes[0] = incIncludeLayout1;
        sIncludes.layoutIds[0] = incIncludeLayoutRes2;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.metasteam.cn.R.id.container_view, 2);
        sViewsWithIds.put(com.metasteam.cn.R.id.progress_indicator, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImagePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityImagePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the toolbar binding, which onFieldChange watches as local
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (com.app.imagepickerlibrary.databinding.ToolbarImagePickerBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, which was only needed to pick this class; setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and bit 0x1 is set by onChangeToolbar. The
                // invalidation is also passed to the toolbar so that both rebind.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other local id is ignored and reports no change.
                return onChangeToolbar((com.app.imagepickerlibrary.databinding.ToolbarImagePickerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.app.imagepickerlibrary.databinding.ToolbarImagePickerBinding Toolbar, int fieldId) {
        // Field id 0 means every property of the included binding changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression of this layout reads the flags, so they are only cleared;
            // executeBindingsOn runs the toolbar's own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
