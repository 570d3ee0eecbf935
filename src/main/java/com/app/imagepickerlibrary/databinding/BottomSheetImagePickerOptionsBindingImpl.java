/*
 * Concrete binding for the image picker's options bottom sheet. The constructor maps the inflated
 * tree into six slots and clears the binding tags it used. setClickHandler records a handler and
 * schedules a rebind, and executeBindings then sets one shared wrapper listener, or null, on the
 * camera, gallery and cancel text views. Dirty bit 0x1 tracks the click handler and bit 0x2 a full
 * invalidation, and either one makes executeBindings reattach the listeners.
 */
package com.app.imagepickerlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class BottomSheetImagePickerOptionsBindingImpl extends BottomSheetImagePickerOptionsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the dividers are found by resource id; the three text views and the root are found
        // by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.metasteam.cn.R.id.dividerTwo, 4);
        sViewsWithIds.put(com.metasteam.cn.R.id.dividerThree, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private com.app.imagepickerlibrary.databinding.BottomSheetImagePickerOptionsBindingImpl.ClickHandlerListener mClickHandlerOnClickAndroidViewViewOnClickListener;

    public BottomSheetImagePickerOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetImagePickerOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 is the root, 1 camera, 2 gallery, 3 cancel, 4 dividerTwo and 5 dividerThree. No
        // observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags of the mapped views are cleared once mapping is done.
        this.textViewChooseCamera.setTag(null);
        this.textViewChooseCancel.setTag(null);
        this.textViewChooseGallery.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 1 is the click handler.
        if (1 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 tells observers of this binding that the click handler changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(1);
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
            // The flags are copied and cleared under the lock, so a change made during binding
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;
        com.app.imagepickerlibrary.databinding.BottomSheetImagePickerOptionsBindingImpl.ClickHandlerListener clickHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: setClickHandler(h) sets bit 0x1, the 0x3 mask matches, the wrapper's value
        // becomes h, and all three views get the wrapper. After setClickHandler(null) the local
        // stays null and the views lose their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickHandler != null) {
                    // read ClickHandler::onClick
                    if (mClickHandlerOnClickAndroidViewViewOnClickListener == null) {
                        mClickHandlerOnClickAndroidViewViewOnClickListener = new com.app.imagepickerlibrary.databinding.BottomSheetImagePickerOptionsBindingImpl.ClickHandlerListener();
                    }
                    clickHandlerOnClickAndroidViewViewOnClickListener = mClickHandlerOnClickAndroidViewViewOnClickListener;
                    clickHandlerOnClickAndroidViewViewOnClickListener.value = clickHandler;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.textViewChooseCamera.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.textViewChooseCancel.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.textViewChooseGallery.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class ClickHandlerListener implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        @Override
        public final void onClick(android.view.View arg0) {
            // value is always assigned before the wrapper is attached, because executeBindings
            // attaches it only when the handler is non-null.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
