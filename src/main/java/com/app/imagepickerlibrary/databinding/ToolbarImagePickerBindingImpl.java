/*
 * Sends one OnClickListener to the back, camera and done image buttons and to the done text of the
 * toolbar. setClickListener stores the listener, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the binding's lock and installs a
 * ClickListener wrapper on all four views. The wrapper is created once and cached, and its value
 * is replaced on each pass, so clicks reach the latest listener. A null listener leaves all four
 * views with a null listener.
 */
package com.app.imagepickerlibrary.databinding;

import android.view.View;

import com.metasteam.cn.R;

import androidx.databinding.DataBindingComponent;

public class ToolbarImagePickerBindingImpl extends ToolbarImagePickerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Title and barriers are found only by id and land in slots 5 to 7, after the root in 0 and
     * the four listener views in 1 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.barrier_action, 6);
        sViewsWithIds.put(R.id.barrier_done, 7);
    }
    // views
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    // listeners
    private ClickListener mClickListenerOnClickAndroidViewViewOnClickListener;

    public ToolbarImagePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolbarImagePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.imageBackButton.setTag(null);
        this.imageCameraButton.setTag(null);
        this.imageDoneButton.setTag(null);
        // The base class has no field for the root AppBarLayout, so it is kept here.
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDone.setTag(null);
        setRootTag(root);
        // The first pass runs with a null listener, so the four views start with no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits; both 0x1 and 0x2 fall
                // inside the 0x3 mask checked in executeBindings.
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
        // 2 is the id for the clickListener variable; any other id returns false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses, so a change made during a
            // pass is picked up on the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        android.view.View.OnClickListener clickListener = mClickListener;
        ClickListener clickListenerAndroidViewViewOnClickListener = null;

        // Example: setting listener A and then B reuses one wrapper, whose value goes from A to B,
        // and the views are set to that same object again.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            // reuse the cached wrapper, creating it on first use
            clickListenerAndroidViewViewOnClickListener = this.mClickListenerOnClickAndroidViewViewOnClickListener;
            if (clickListenerAndroidViewViewOnClickListener == null) {
                clickListenerAndroidViewViewOnClickListener = new ClickListener();
                this.mClickListenerOnClickAndroidViewViewOnClickListener = clickListenerAndroidViewViewOnClickListener;
            }
            clickListenerAndroidViewViewOnClickListener.value = clickListener;
        }
        // With a null listener the local wrapper stays null even if one is cached, so all four
        // views are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageBackButton.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.imageCameraButton.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.imageDoneButton.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.textDone.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class ClickListener implements android.view.View.OnClickListener{
        /**
         * Assigned before the wrapper is first installed, and replaced on each later pass that has
         * a listener.
         */
        public android.view.View.OnClickListener value;
        @Override
        public final void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged, so the listener can tell the four views
            // apart.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
