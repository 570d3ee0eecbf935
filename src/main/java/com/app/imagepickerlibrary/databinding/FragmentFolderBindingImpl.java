/*
 * Wires the fragment_folder views into the base binding. The ConstraintLayout root takes slot 0,
 * and the RecyclerView, progress indicator and no-data text are looked up by ID. No variables or
 * observable fields are declared. The dirty flag therefore only moves between 1, set by
 * invalidateAll, and 0, set by executeBindings, and no view is ever updated by a binding pass.
 */
package com.app.imagepickerlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.metasteam.cn.R;

import androidx.databinding.DataBindingComponent;

public class FragmentFolderBindingImpl extends FragmentFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values are slot positions in the array filled by mapBindings. Slot 0 is taken by the
        // root, so the three ID views use 1 to 3 and the count passed below is 4.
        sViewsWithIds.put(R.id.rv_folder, 1);
        sViewsWithIds.put(R.id.progress_indicator, 2);
        sViewsWithIds.put(R.id.text_no_data, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so a pending binding is reported even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public FragmentFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: the indicator sits in slot 2 but is the
        // first view argument, and the RecyclerView in slot 1 is the second.
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the views have been mapped. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. That pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single catch-all bit. There are no variable bits.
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
