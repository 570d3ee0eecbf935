/*
 * Full-screen overlay that draws a badge while the user drags it, joined to its anchor by a
 * stretching band. Touches go through startDrag, moveDrag and endDrag: startDrag adds the view to
 * the window manager, each move calls moveTo to clamp the badge and repaint, and onDraw builds the
 * band from touchPoint and stickCenter. On release beyond maxDragDistance the badge explodes
 * through an ExplosionAnimator, otherwise springBack animates it home. Both paths end in
 * resetState, which removes the overlay and later clears the animator through RestoreTask.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;

import java.lang.ref.WeakReference;

public final class DragBadgeView extends View {

    public final WindowManager windowManager;
    public final cn.bingoogolapple.badgeview.a_2 badgeInfo;
    /**
     * Last pointer position in raw screen coordinates; onDraw uses it directly as canvas
     * coordinates for the drag circle.
     */
    public final PointF touchPoint = new PointF(0f, 0f);
    public final RestoreTask restoreTask;
    public Paint paint;
    public int badgeTop;
    public int badgeLeft;
    public WindowManager.LayoutParams layoutParams;
    /**
     * Set once the finger passes maxDragDistance; a shorter move clears it only when badgeInfo.o
     * is true, so otherwise the band stays broken for the rest of the gesture.
     */
    public boolean outOfRange;
    /**
     * Set just before an explosion starts; while set, onDraw skips the band and both circles.
     */
    public boolean exploding;
    /**
     * Tangent points on the anchor circle and the drag circle, recomputed on every draw.
     */
    public PointF[] stickPoints = {new PointF(0f, 0f), new PointF(0f, 0f)};
    public PointF[] dragPoints = {new PointF(0f, 0f), new PointF(0f, 0f)};
    public PointF controlPoint = new PointF(0f, 0f);
    /**
     * Anchor of the band; nothing in this class assigns it, so it must be set before the first
     * touch because every distance check reads it.
     */
    public PointF stickCenter;
    public float stickRadius;
    public float dragRadius;
    public int maxDragRadius;
    public int radiusGap;
    /**
     * Non-null from the start of an explosion until RestoreTask clears it; while set, drags are
     * ignored and onDraw draws only the animation.
     */
    public ExplosionAnimator explosionAnimator;
    public int maxDragDistance;

    public DragBadgeView(Context mContext, cn.bingoogolapple.badgeview.a_2 mBadgeInfo) {
        super(mContext);
        windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        badgeInfo = mBadgeInfo;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(mBadgeInfo.e);
        layoutParams = new WindowManager.LayoutParams();
        // Full-size window pinned to the top-left corner so raw touch coordinates can be drawn
        // without offsets; not focusable so the window below keeps key input.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // These pixel sizes cap the drag circle radius and set how much smaller the anchor circle
        // starts.
        maxDragRadius = BadgeUtil.dpToPx(getContext(), 10f);
        radiusGap = BadgeUtil.dpToPx(getContext(), 1f);
        restoreTask = new RestoreTask(this);
    }

    /**
     * Draws a pill at badgeLeft/badgeTop with corner radius half its height in color badgeInfo.c,
     * then the text centered horizontally and raised by badgeInfo.h from the bottom edge; null
     * text is drawn as empty.
     */
    public final void drawBadge(Canvas canvas) {
        paint.setColor(badgeInfo.c);
        RectF rect = new RectF(badgeLeft, badgeTop, badgeLeft + badgeInfo.m.width(), badgeTop + badgeInfo.m.height());
        canvas.drawRoundRect(rect, badgeInfo.m.height() / 2, badgeInfo.m.height() / 2, paint);
        paint.setColor(badgeInfo.d);
        float dragTextX = badgeLeft + badgeInfo.m.width() / 2;
        float dragTextY = badgeTop + badgeInfo.m.height() - badgeInfo.h;
        String text = badgeInfo.i;
        if (text == null) {
            text = "";
        }
        canvas.drawText(text, dragTextX, dragTextY, paint);
    }

    /**
     * Turns a raw touch x into the badge's left edge by centering the badge on the touch and
     * keeping it inside the display width. With display 1080, width 40 and rawX 1070, x is 1050
     * and is clamped to 1040. If the badge is wider than the display, the second clamp wins and
     * the result is negative.
     */
    public final int clampX(float rawX) {
        int width = (int) badgeInfo.m.width();
        int x = ((int) rawX) - width / 2;
        if (x < 0) {
            x = 0;
        }
        if (x > windowManager.getDefaultDisplay().getWidth() - width) {
            x = windowManager.getDefaultDisplay().getWidth() - width;
        }
        return x;
    }

    public final void startDrag(MotionEvent event) {
        // Ignored while an explosion is pending or the overlay is already attached, so a second
        // down event cannot add the view twice.
        if (explosionAnimator != null || getParent() != null) {
            return;
        }
        // Example: width 30 px, maxDragRadius 20 px and radiusGap 2 px give dragRadius 15,
        // stickRadius 13 and maxDragDistance 130.
        dragRadius = Math.min(badgeInfo.m.width() / 2, maxDragRadius);
        stickRadius = dragRadius - radiusGap;
        maxDragDistance = (int) (stickRadius * 10);
        outOfRange = false;
        exploding = false;
        windowManager.addView(this, layoutParams);
        moveTo(event.getRawX(), event.getRawY());
    }

    public final void moveDrag(MotionEvent event) {
        // Ignored unless the overlay is attached and no explosion is running.
        if (explosionAnimator != null || getParent() == null) {
            return;
        }
        moveTo(event.getRawX(), event.getRawY());
        if (BadgeUtil.getDistance(touchPoint, stickCenter) > maxDragDistance) {
            outOfRange = true;
            postInvalidate();
        } else if (badgeInfo.o) {
            outOfRange = false;
            postInvalidate();
        }
    }

    public final void endDrag(MotionEvent event) {
        // Runs moveDrag first so the release point updates touchPoint and outOfRange. Out of range
        // and still beyond the limit explodes; out of range but back inside only removes the
        // overlay and repaints badgeInfo.a_5; never out of range springs back.
        moveDrag(event);
        if (outOfRange) {
            if (BadgeUtil.getDistance(touchPoint, stickCenter) > maxDragDistance) {
                try {
                    exploding = true;
                    // Keeps the explosion rect inside the overlay: with height 40, getHeight()
                    // 2000 and rawY 1990, the top 1970 is capped at 1960, giving center y 1980.
                    int explosionCenterX = clampX(event.getRawX()) + (int) badgeInfo.m.width() / 2;
                    float explosionCenterY = event.getRawY();
                    int explosionSize = (int) badgeInfo.m.height();
                    int maxY = getHeight() - explosionSize;
                    int centerY = (int) explosionCenterY - explosionSize / 2;
                    int clampedY = Math.max(0, centerY);
                    startExplosion(explosionCenterX, Math.min(clampedY, maxY) + explosionSize / 2);
                } catch (Exception e) {
                    resetState();
                    badgeInfo.b();
                }
            } else {
                resetState();
                badgeInfo.a_5.postInvalidate();
            }
        } else {
            try {
                springBack();
            } catch (Exception e) {
                resetState();
                badgeInfo.a_5.postInvalidate();
            }
        }
    }

    /**
     * Detaches only when attached, so it can run from several end paths without a second
     * removeView. The 60 ms delay keeps explosionAnimator non-null briefly, which makes startDrag
     * ignore touches until RestoreTask runs.
     */
    public final void resetState() {
        if (getParent() != null) {
            windowManager.removeView(this);
        }
        outOfRange = false;
        exploding = false;
        postDelayed(restoreTask, 60);
    }

    /**
     * Captures the overlay pixels inside a badge-sized rect around the center and hands them to an
     * ExplosionAnimator. A null capture or an animator already in place ends at once with
     * resetState and b(). End and cancel both run the same cleanup.
     */
    public final void startExplosion(int centerX, int centerY) {
        int w = (int) badgeInfo.m.width();
        int h = (int) badgeInfo.m.height();
        Rect rect = new Rect(centerX - w / 2, centerY - h / 2, centerX + w / 2, centerY + h / 2);
        Bitmap bitmap = BadgeUtil.captureBitmap(this, rect, 1);
        if (bitmap == null) {
            resetState();
            badgeInfo.b();
            return;
        }
        if (explosionAnimator != null) {
            resetState();
            badgeInfo.b();
            return;
        }
        explosionAnimator = new ExplosionAnimator(this, rect, bitmap);
        explosionAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                resetState();
                badgeInfo.b();
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                resetState();
                badgeInfo.b();
            }
        });
        explosionAnimator.start();
    }

    /**
     * Moves the badge from the release point to stickCenter; begin is a copy, so later moveTo
     * calls that overwrite touchPoint don't shift the start. OvershootInterpolator with tension 4
     * carries the badge past stickCenter before settling, and repeat count 1 runs the 150 ms
     * animation a second time. End or cancel removes the overlay and repaints badgeInfo.a_5.
     */
    public final void springBack() {
        PointF begin = new PointF(touchPoint.x, touchPoint.y);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float fraction = valueAnimator.getAnimatedFraction();
                PointF end = stickCenter;
                PointF current = new PointF((end.x - begin.x) * fraction + begin.x, (end.y - begin.y) * fraction + begin.y);
                moveTo(current.x, current.y);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                resetState();
                badgeInfo.a_5.postInvalidate();
            }
            @Override
            public void onAnimationCancel(Animator animator) {
                resetState();
                badgeInfo.a_5.postInvalidate();
            }
        });
        OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4f);
        valueAnimator.setInterpolator(overshootInterpolator);
        valueAnimator.setRepeatCount(1);
        valueAnimator.setRepeatMode(-1);
        valueAnimator.setDuration(150);
        valueAnimator.start();
    }

    /**
     * Centers the badge on (x, y), with x clamped by clampX and the top kept between 0 and
     * getHeight() minus badge height. For height 40 on a 2000 px overlay, y 10 gives top 0 and y
     * 1995 gives 1960.
     */
    public final void moveTo(float x, float y) {
        badgeLeft = clampX(x);
        int h = (int) badgeInfo.m.height();
        int y2 = (int) y;
        int halfH = h / 2;
        int topPadding = 0;
        int bottomPadding = getHeight() - h;
        badgeTop = Math.min(Math.max(topPadding, y2 - halfH), bottomPadding);
        touchPoint.set(x, y);
        postInvalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        try {
            if (explosionAnimator == null) {
                paint.setColor(badgeInfo.c);

                // The anchored circle shrinks as the badge is dragged further away
                float distance = Math.min(BadgeUtil.getDistance(touchPoint, stickCenter), maxDragDistance);
                // Capping distance keeps fraction within 0..1, so r falls linearly from
                // stickRadius at 0 to 0.2 × stickRadius at 1; stickRadius 13 at fraction 0.5 gives
                // 7.8.
                float fraction = distance / maxDragDistance;
                float maxRadius = stickRadius * 0.2f;
                float minRadius = stickRadius;
                float r = (float) (minRadius + (maxRadius - minRadius) * fraction);

                float diffY = stickCenter.y - touchPoint.y;
                float diffX = stickCenter.x - touchPoint.x;
                // Slope of the line between the two centers; it stays null for a vertical line
                // (equal x), and getIntersectionPoints receives that null.
                Double tanValue = null;
                if (diffX != 0) {
                    tanValue = (double) (diffY / diffX);
                }

                dragPoints = BadgeUtil.getIntersectionPoints(touchPoint, dragRadius, tanValue);
                stickPoints = BadgeUtil.getIntersectionPoints(stickCenter, r, tanValue);

                // Both band curves bend through the midpoint of the two centers.
                controlPoint = new PointF((touchPoint.x + stickCenter.x) / 2, (touchPoint.y + stickCenter.y) / 2);

                // The band and anchor circle show only while in range; the drag circle shows until
                // the explosion flag is set, and the badge is drawn on top in every non-explosion
                // frame.
                if (!exploding) {
                    if (!outOfRange) {
                        Path path = new Path();
                        path.moveTo(stickPoints[0].x, stickPoints[0].y);
                        path.quadTo(controlPoint.x, controlPoint.y, dragPoints[0].x, dragPoints[0].y);
                        path.lineTo(dragPoints[1].x, dragPoints[1].y);
                        path.quadTo(controlPoint.x, controlPoint.y, stickPoints[1].x, stickPoints[1].y);
                        path.close();
                        canvas.drawPath(path, paint);
                        canvas.drawCircle(stickCenter.x, stickCenter.y, r, paint);
                    }
                    canvas.drawCircle(touchPoint.x, touchPoint.y, dragRadius, paint);
                }

                drawBadge(canvas);
            } else {
                explosionAnimator.draw(canvas);
            }
        } catch (Exception e) {
            // A drawing failure ends the drag: past the limit it takes the explosion exit,
            // otherwise the repaint exit used after springing back.
            resetState();
            if (BadgeUtil.getDistance(touchPoint, stickCenter) > maxDragDistance) {
                badgeInfo.b();
            } else {
                badgeInfo.a_5.postInvalidate();
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Always returns true, so the overlay consumes every event it receives; errors take the
        // same two exits as onDraw.
        try {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startDrag(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveDrag(event);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    endDrag(event);
                    break;
            }

        } catch (Exception e) {
            resetState();
            if (BadgeUtil.getDistance(touchPoint, stickCenter) > maxDragDistance) {
                badgeInfo.b();
            } else {
                badgeInfo.a_5.postInvalidate();
            }
        }
        return true;
    }


    // Clears the finished explosion animator without keeping the view alive
    public static final class RestoreTask implements Runnable {

        public final WeakReference<DragBadgeView> weakReference;

        public RestoreTask(DragBadgeView badgeView) {
            weakReference = new WeakReference<DragBadgeView>(badgeView);
        }

        @Override
        public final void run() {
            DragBadgeView mDragBadgeView = weakReference.get();
            if (mDragBadgeView != null) {
                // Clearing the animator lets startDrag accept the next gesture.
                mDragBadgeView.explosionAnimator = null;
            }
        }

    }
}
