package com.studio.framework.widget.stickheader;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical linear layout for lists whose adapter marks header rows (StickyHeaderCallback).
 * T is the adapter's item type.
 */
public class StickyHeadersLinearLayoutManager<T> extends LinearLayoutManager {

    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }

    public StickyHeadersLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
