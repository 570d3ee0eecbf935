/*
 * A ViewPager whose swipe paging can be switched off through the noScroll flag and whose
 * programmatic page changes always jump without animation. Both touch overrides read the same
 * flag, so a call to setNoScroll takes effect on the next touch event.
 */
package com.obvador.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class CustomViewPager extends ViewPager {
    /**
     * Starts true, so a newly created pager ignores swipes until setNoScroll(false) is called.
     */
    public boolean noScroll = true;

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent arg0) {
        // Returning false lets the touch reach child views instead of being claimed as a drag.
        if (this.noScroll) {
            return false;
        } else
            return super.onInterceptTouchEvent(arg0);
    }

    //禁止Viewpager滑动
    @Override
    public final boolean onTouchEvent(final MotionEvent arg0) {
        if (this.noScroll)
            return false;
        else
            return super.onTouchEvent(arg0);
    }

    //去掉页面切换时的滑动翻页效果
    @Override
    public final void setCurrentItem(final int item, final boolean smoothScroll) {
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(final int item) {
        super.setCurrentItem(item, false);
    }

    public CustomViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomViewPager(final Context context) {
        super(context);
    }

    public final boolean getNoScroll() {
        return this.noScroll;
    }

    public final void setNoScroll(final boolean noScroll) {
        this.noScroll = noScroll;
    }
}
