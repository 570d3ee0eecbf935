/*
 * Declares the toolbar layout's views as final fields and a click-listener variable, leaving
 * setClickListener to a subclass. The fields are filled once in the constructor from views the
 * subclass has already located. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.toolbar_image_picker, and
 * casts the result to this type. The overloads without a component parameter pass null for it.
 */
package com.app.imagepickerlibrary.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.metasteam.cn.R;

import unnamed.DataBinderMapperHolder;

public abstract class ToolbarImagePickerBinding extends androidx.databinding.ViewDataBinding {
        public final androidx.constraintlayout.widget.Barrier barrierAction;
        public final androidx.constraintlayout.widget.Barrier barrierDone;
        public final androidx.appcompat.widget.AppCompatImageView imageBackButton;
        public final androidx.appcompat.widget.AppCompatImageView imageCameraButton;
        public final androidx.appcompat.widget.AppCompatImageView imageDoneButton;
        public final android.widget.TextView textDone;
        public final android.widget.TextView textTitle;
    // variables
        protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding; each view is stored exactly as given,
     * with no null checks.
     */
    public ToolbarImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierAction
        , androidx.constraintlayout.widget.Barrier barrierDone
        , androidx.appcompat.widget.AppCompatImageView imageBackButton
        , androidx.appcompat.widget.AppCompatImageView imageCameraButton
        , androidx.appcompat.widget.AppCompatImageView imageDoneButton
        , android.widget.TextView textDone
        , android.widget.TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierAction = barrierAction;
        this.barrierDone = barrierDone;
        this.imageBackButton = imageBackButton;
        this.imageCameraButton = imageCameraButton;
        this.imageDoneButton = imageDoneButton;
        this.textDone = textDone;
        this.textTitle = textTitle;
    }

    /**
     * ToolbarImagePickerBindingImpl stores the listener in mClickListener, sets a dirty bit and
     * requests a rebind that attaches it to the buttons.
     */
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

    /**
     * Returns the last value given to setClickListener, which is null until one is set.
     */
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Delegates to the four-argument overload with a null component.
     */
    public static ToolbarImagePickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ToolbarImagePickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding created for toolbar_image_picker is a
        // ToolbarImagePickerBinding.
        return (ToolbarImagePickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_image_picker, root, attachToRoot, component);
    }


    /**
     * Goes through the two-argument overload, which inflates with a null parent and attachToRoot
     * false.
     */
    public static ToolbarImagePickerBinding inflate(android.view.LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static ToolbarImagePickerBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ToolbarImagePickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_image_picker, null, false, component);
    }


    /**
     * Binds to a view that is already inflated rather than inflating a new one, passing a null
     * component.
     */
    public static ToolbarImagePickerBinding bind(android.view.View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static ToolbarImagePickerBinding bind(android.view.View view, Object component) {
        // ViewDataBinding.bind takes the component first, then the view, then the layout id.
        return (ToolbarImagePickerBinding) ViewDataBinding.bind(component, view, R.layout.toolbar_image_picker);
    }

}
