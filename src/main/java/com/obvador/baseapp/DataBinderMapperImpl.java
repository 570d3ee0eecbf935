/*
 * Supplies the data binding mappers for this app. createMappers returns three library mappers in a
 * fixed order. Both lookup methods only enforce a table of layouts whose root view must carry a
 * tag, and then return null.
 */
package com.obvador.baseapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BinderMapper;
import unnamed.BindingComponent;

public class DataBinderMapperImpl extends BinderMapper
{
    /**
     * A positive value for a layout id means its root view must have a tag. SparseIntArray.get
     * returns 0 for an absent key, and no entries are added here, so neither check can throw.
     */
    public static final SparseIntArray tagRequired;
    
    static {
        tagRequired = new SparseIntArray(0);
    }
    
    @Override
    public final List<BinderMapper> createMappers() {
        final ArrayList<BinderMapper> list = new ArrayList<BinderMapper>(3);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.allenliu.versionchecklib.DataBinderMapperImpl());
        list.add(new com.studio.framework.DataBinderMapperImpl());
        return list;
    }
    
    @Override
    public final ViewDataBinding getDataBinder(final BindingComponent dataBindingComponent, final View view, final int layoutId) {
        if (DataBinderMapperImpl.tagRequired.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    
    @Override
    public final ViewDataBinding getDataBinderForViews(final BindingComponent dataBindingComponent, final View[] views, final int layoutId) {
        // Only the first view's tag is checked. An empty array skips the check, which avoids
        // indexing views[0].
        if (views.length != 0 && DataBinderMapperImpl.tagRequired.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
