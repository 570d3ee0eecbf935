/*
 * Abstract strategy with no state or shared code: subclasses supply every number and decision for
 * swipe handling. That covers thresholds and offset limits, a scale factor per drag state, dismiss
 * and fling checks from ratios and velocities, whether a view may be swiped, the parent's height,
 * and reading and writing a view's start and end margins.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SwipeDismissDelegate {

    public abstract int getDragThreshold();

    public abstract int getSwipeOffset();

    public abstract int getSwipeDirection();

    public abstract float getScaleFactor(int dragState);

    public abstract boolean isDismissible(float offsetRatio);

    public abstract boolean shouldDismiss(View view, float velocityX);

    public abstract boolean isFlingDetected(float velocityPixelsPerSecond, float viewDistanceThreshold);

    public abstract boolean canSwipeView(View view);

    public abstract int getParentHeight(CoordinatorLayout parent);

    public abstract int getMaxOffset();

    public abstract int getMinOffset();

    public abstract <V extends View> int getViewOffset(V view);

    public abstract void setMargins(ViewGroup.MarginLayoutParams params, int startMargin, int endMargin);

    public abstract void setStartMargin(ViewGroup.MarginLayoutParams params, int startMargin);

    public abstract int getStartMargin(ViewGroup.MarginLayoutParams params);

    public abstract int getEndMargin(ViewGroup.MarginLayoutParams params);
}
