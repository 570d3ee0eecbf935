/*
 * Turns raw MotionEvents for an image view into drags and flings on the ZoomAttacher reached
 * through the listener, which must therefore be a ZoomAttacher.ZoomTouchCallbacks. A down event
 * records the pointer and position and starts a VelocityTracker. Moves past the touch slop become
 * translations of the attacher's matrix and also decide whether the parent view may intercept. An
 * up event after a drag may start a fling, and both up and cancel recycle the tracker. After every
 * event the active pointer id is mapped back to its index for the next event.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public final class GestureTouchHandler {

    /**
     * -1 means no active pointer; activePointerIndex is recomputed from this id at the end of
     * every handleTouchEvent call.
     */
    public int activePointerId = -1;
    public int activePointerIndex = 0;
    public final float minFlingVelocity;
    public final float touchSlop;
    public float lastX;
    public float lastY;
    public final GestureCallbacks listener;
    public final ScaleGestureDetector scaleDetector;
    public boolean dragging;
    public VelocityTracker velocityTracker;

    public GestureTouchHandler(Context context, ZoomAttacher.ZoomTouchCallbacks listener) {
        // Slop and fling thresholds come from the device's ViewConfiguration, so they are in
        // pixels scaled for screen density.
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;
        ScaleListener scaleListener = new ScaleListener(this);
        this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }


    public final void handleTouchEvent(MotionEvent event) {
        // The low byte of the action is the masked action code: 0 down, 1 up, 2 move, 3 cancel, 6
        // secondary pointer up. Other codes, such as a secondary pointer down, only refresh the
        // pointer index at the end.
        switch (event.getAction() & 255) {
            case 0:
                this.activePointerId = event.getPointerId(0);
                VelocityTracker velocityTracker = VelocityTracker.obtain();
                this.velocityTracker = velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                // activePointerIndex can be -1 when findPointerIndex did not find the tracked id,
                // and getX then throws, so the fallback reads the first pointer instead.
                try {
                    this.lastX = event.getX(this.activePointerIndex);
                } catch (Exception e) {
                    this.lastX = event.getX();
                }
                try {
                    this.lastY = event.getY(this.activePointerIndex);
                } catch (Exception e) {
                    this.lastY = event.getY();
                }
                // A new gesture starts undragged, so the slop test in the move case runs again.
                this.dragging = false;
                break;
            case 1:
                this.activePointerId = -1;
                // Only a gesture that became a drag can fling; a tap just releases the tracker.
                if (this.dragging && this.velocityTracker != null) {
                    try {
                        this.lastX = event.getX(this.activePointerIndex);
                    } catch (Exception e) {
                        this.lastX = event.getX();
                    }
                    try {
                        this.lastY = event.getY(this.activePointerIndex);
                    } catch (Exception e) {
                        this.lastY = event.getY();
                    }
                    this.velocityTracker.addMovement(event);
                    // Units of 1000 give velocities in pixels per second, the same unit as
                    // minFlingVelocity.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float vX = this.velocityTracker.getXVelocity();
                    float vY = this.velocityTracker.getYVelocity();
                    // Either axis alone can trigger a fling. For example, vX = -50 and vY = 900
                    // pass a threshold of 150 through the Y component.
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= this.minFlingVelocity) {
                        ZoomAttacher.ZoomTouchCallbacks zoomTouchCallbacks =
                                (ZoomAttacher.ZoomTouchCallbacks) this.listener;
                        ZoomAttacher zoomAttacher = zoomTouchCallbacks.zoomAttacher;
                        ZoomAttacher.FlingRunnable flingRunnable =
                                zoomAttacher.new FlingRunnable(zoomAttacher.imageView.getContext());
                        zoomAttacher.currentFlingRunnable = flingRunnable;
                        View view = zoomAttacher.imageView;
                        int viewWidth = view.getWidth() - view.getPaddingStart() - view.getPaddingEnd();
                        int viewHeight = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
                        // Velocities are negated because the scroller works in scroll offsets,
                        // which are the negative of the content position (startX = -rect.left).
                        int velocityX = (int) -vX;
                        int velocityY = (int) -vY;
                        RectF rect = zoomAttacher.getContentRect();
                        if (rect != null) {
                            // Scroll range only exists where the content is larger than the view
                            int startX = Math.round(-rect.left);
                            float width = viewWidth;
                            int maxX;
                            int minX;
                            // Example: content 1500 wide in a view 1000 wide with rect.left = -200
                            // gives startX 200 and a range of 0 to 500. Content no wider than the
                            // view pins both min and max to startX.
                            if (width < rect.width()) {
                                maxX = Math.round(rect.width() - width);
                                minX = 0;
                            } else {
                                maxX = startX;
                                minX = maxX;
                            }
                            int startY = Math.round(-rect.top);
                            float height = viewHeight;
                            int maxY;
                            int minY;
                            if (height < rect.height()) {
                                maxY = Math.round(rect.height() - height);
                                minY = 0;
                            } else {
                                maxY = startY;
                                minY = maxY;
                            }
                            flingRunnable.currentX = startX;
                            flingRunnable.currentY = startY;
                            // When both axes already sit at their maximum no fling is started, but
                            // the runnable is still posted below.
                            if (startX != maxX || startY != maxY) {
                                flingRunnable.scroller.fling(startX, startY, velocityX, velocityY,
                                        minX, maxX, minY, maxY, 0, 0);
                            }
                        }
                        view.post(zoomAttacher.currentFlingRunnable);
                    }
                }
                // Up always releases the tracker and clears the field, so the next down obtains a
                // fresh one.
                VelocityTracker finishedTracker = this.velocityTracker;
                if (finishedTracker != null) {
                    finishedTracker.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            case 2:
                float x;
                try {
                    x = event.getX(this.activePointerIndex);
                } catch (Exception e) {
                    x = event.getX();
                }
                float y;
                try {
                    y = event.getY(this.activePointerIndex);
                } catch (Exception e) {
                    y = event.getY();
                }
                // lastX and lastY only advance once dragging, so before the slop is passed the
                // delta is measured from the down position. Two moves of 3 pixels each are tested
                // as a distance of 6 against the slop, not 3.
                float dX = x - this.lastX;
                float dY = y - this.lastY;
                if (!this.dragging) {
                    // Once set, dragging stays true until the next down event.
                    this.dragging = Math.sqrt(dY * dY + dX * dX) >= this.touchSlop;
                }
                if (this.dragging) {
                    ZoomAttacher zoomAttacher = ((ZoomAttacher.ZoomTouchCallbacks) this.listener).zoomAttacher;
                    // Panning is skipped while a pinch is in progress, yet lastX and lastY still
                    // advance, so the pinch's motion is not replayed as a jump afterwards.
                    if (!zoomAttacher.gestureDetector.scaleDetector.isInProgress()) {
                        zoomAttacher.transformMatrix.postTranslate(dX, dY);
                        zoomAttacher.applyMatrix();
                        // These two flags feed the vertical release test below: an edge only
                        // counts while the image is zoomed away from scale 1.
                        zoomAttacher.zoomedAtTopEdge = zoomAttacher.verticalEdge == 0 && zoomAttacher.getScale() != 1.0F;
                        zoomAttacher.zoomedAtBottomEdge = zoomAttacher.verticalEdge == 1 && zoomAttacher.getScale() != 1.0F;
                        if (zoomAttacher.horizontalEdge == 0) {
                            zoomAttacher.getScale();
                        }
                        if (zoomAttacher.horizontalEdge == 1) {
                            zoomAttacher.getScale();
                        }
                        // Decide whether the parent may take over the drag at the content edges
                        ViewParent parent = zoomAttacher.imageView.getParent();
                        if (parent != null) {
                            // With interception allowed, requestDisallowInterceptTouchEvent(false)
                            // hands the gesture to the parent when the content sits at the edge
                            // the finger pushes toward, for example horizontal edge 0 with dX >=
                            // 0. When no test passes, no request is made.
                            if (zoomAttacher.allowParentIntercept
                                    && !zoomAttacher.gestureDetector.scaleDetector.isInProgress()
                                    && !zoomAttacher.blockParentIntercept) {
                                int horizontalEdge = zoomAttacher.horizontalEdge;
                                if (horizontalEdge == 2 && !zoomAttacher.verticalDragMode
                                        || horizontalEdge == 0 && dX >= 0.0F && zoomAttacher.releaseHorizontal
                                        || horizontalEdge == 1 && dX <= -0.0F && zoomAttacher.releaseHorizontal) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                } else {
                                    int verticalEdge = zoomAttacher.verticalEdge;
                                    if (verticalEdge == 2 && zoomAttacher.releaseVertical
                                            || zoomAttacher.zoomedAtTopEdge && dY > 0.0F && zoomAttacher.releaseVertical
                                            || zoomAttacher.zoomedAtBottomEdge && dY < 0.0F && zoomAttacher.releaseVertical) {
                                        parent.requestDisallowInterceptTouchEvent(false);
                                    } else if (zoomAttacher.verticalDragMode
                                            && (verticalEdge == 0 && dY > 0.0F && zoomAttacher.releaseVertical
                                            || verticalEdge == 1 && dY < 0.0F && zoomAttacher.releaseVertical)) {
                                        parent.requestDisallowInterceptTouchEvent(false);
                                    }
                                }
                            } else {
                                // Otherwise the parent is kept from intercepting. The exceptions
                                // are edge value 2 in vertical drag mode with horizontal release,
                                // and edge 0 or 1 outside vertical drag mode without horizontal
                                // release.
                                int horizontalEdge = zoomAttacher.horizontalEdge;
                                if (horizontalEdge == 2 && zoomAttacher.verticalDragMode && zoomAttacher.releaseHorizontal) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                } else if (horizontalEdge != 1 && horizontalEdge != 0
                                        || zoomAttacher.verticalDragMode || zoomAttacher.releaseHorizontal) {
                                    parent.requestDisallowInterceptTouchEvent(true);
                                } else {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        }
                    }
                    this.lastX = x;
                    this.lastY = y;
                    // The tracker only records moves made during a drag.
                    VelocityTracker moveTracker = this.velocityTracker;
                    if (moveTracker != null) {
                        moveTracker.addMovement(event);
                        break;
                    }
                }
                break;
            case 3:
                this.activePointerId = -1;
                VelocityTracker cancelledTracker = this.velocityTracker;
                if (cancelledTracker != null) {
                    cancelledTracker.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            case 6:
                // The pointer index sits in the second byte of the action; for example, action
                // 0x106 is a secondary pointer up for index 1.
                int pointerIndex = (event.getAction() & 65280) >> 8;
                if (event.getPointerId(pointerIndex) == this.activePointerId) {
                    // When the tracked finger lifts, tracking moves to index 1, or to index 0 if
                    // another index lifted. The last position is reset so the next move produces
                    // no jump.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    this.activePointerId = event.getPointerId(newPointerIndex);
                    this.lastX = event.getX(newPointerIndex);
                    this.lastY = event.getY(newPointerIndex);
                    break;
                }
                break;
        }
        // With no active pointer this looks up id 0, which may yield -1; the getX fallbacks above
        // cope with that.
        int index = this.activePointerId != -1 ? this.activePointerId : 0;
        this.activePointerIndex = event.findPointerIndex(index);
    }
}
