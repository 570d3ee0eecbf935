package com.studio.framework.widget.stickheader;

/** Implemented by an adapter that tells which of its positions are header rows. */
public interface StickyHeaderCallback {
    boolean isHeaderPosition(int position);
}
