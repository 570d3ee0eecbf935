/*
 * FrameLayout that wraps a scrollable child inside a ViewPager2 and decides, per gesture, whether
 * the pager may take the touches. onInterceptTouchEvent finds the nearest ViewPager2 ancestor and
 * checks whether the first child can scroll along the pager's axis. It then toggles the parent
 * chain's disallow-intercept flag and leaves the return value to FrameLayout. lastTouchX and
 * lastTouchY are set only on ACTION_DOWN, so every move is measured from the down point.
 */
package com.studio.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class NestedScrollableHost extends FrameLayout {

    public final int touchSlop;
    public float lastTouchX;
    public float lastTouchY;

    // 向上查找最近的 ViewPager2 父视图
    private final ViewPager2 getParentViewPager() {
        ViewParent parent = this.getParent();
        View v = parent instanceof View ? (View) parent : null;

        while (v != null && !(v instanceof ViewPager2)) {
            ViewParent next = v.getParent();
            if (next instanceof View) {
                v = (View) next;
            } else {
                v = null;
            }
        }

        return v instanceof ViewPager2 ? (ViewPager2) v : null;
    }

    /**
     * Only the first child is ever checked, and with no children every scroll test returns false.
     */
    private final View getChild() {
        return this.getChildCount() > 0 ? this.getChildAt(0) : null;
    }

    public final boolean canScrollInDirection(float direction, int orientation) {
        // The sign is inverted because a positive finger delta reveals content toward the start,
        // e.g. dx = 30 asks canScrollHorizontally(-1). Orientation 0 is horizontal and 1 is
        // vertical; anything else throws.
        int v = -((int) Math.signum(direction));
        boolean canScroll = false;
        if (orientation != 0) {
            if (orientation != 1) {
                throw new IllegalArgumentException();
            }
            View child = this.getChild();
            if (child != null) {
                canScroll = child.canScrollVertically(v);
            }
        } else {
            View child = this.getChild();
            if (child != null) {
                canScroll = child.canScrollHorizontally(v);
            }
        }
        return canScroll;
    }

    // 子视图可沿 ViewPager2 方向滚动时，按手势方向决定是否阻止父视图拦截
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        ViewPager2 parentViewPager = this.getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // Acts only when the child can scroll at least one way along the pager's axis.
            // Otherwise the pager handles the gesture as usual.
            if (this.canScrollInDirection(-1.0F, orientation) || this.canScrollInDirection(1.0F, orientation)) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    this.lastTouchX = e.getX();
                    this.lastTouchY = e.getY();
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = e.getX() - this.lastTouchX;
                    float dy = e.getY() - this.lastTouchY;
                    boolean isHorizontal = orientation == 0;
                    // The delta along the pager's axis is halved. For a horizontal pager with slop
                    // 8, dx = 30 and dy = 10 give 15 against 10, which is past the slop and
                    // counted as along the axis.
                    float scaledDx = Math.abs(dx) * (isHorizontal ? 0.5F : 1.0F);
                    float scaledDy = Math.abs(dy) * (isHorizontal ? 1.0F : 0.5F);
                    if (scaledDx > this.touchSlop || scaledDy > this.touchSlop) {
                        // A gesture mostly across the pager's axis is handed back to the parent.
                        // Along the axis, the child keeps it only while it can still scroll that
                        // way.
                        if (isHorizontal == (scaledDy > scaledDx)) {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (this.canScrollInDirection(isHorizontal ? dx : dy, orientation)) {
                            this.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    public NestedScrollableHost(Context context) {
        super(context);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }
}
