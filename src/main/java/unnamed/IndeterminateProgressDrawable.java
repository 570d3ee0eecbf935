/*
 * Indeterminate progress drawable that hands geometry to a DrawingDelegate and motion to an
 * AnimatorSetHolder, whose owner the constructor points back at this drawable. When animatorState
 * is set and the system animator duration scale is 0, both visibility changes and drawing go to
 * staticDrawable instead, if it exists. Otherwise draw lets the delegate adjust the canvas for the
 * current progress and show/hide state, paints the track, then paints every animated segment. When
 * spec.gapSize is non-zero, track is painted only in the gaps around and between segments.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.provider.Settings;

import java.util.ArrayList;

public final class IndeterminateProgressDrawable<S extends IndicatorSpec> extends BaseIndicatorDrawable {
    public AnimatorSetHolder<ObjectAnimator> animatorSet;
    public DrawingDelegate<S> drawingDelegate;

    public Drawable staticDrawable;

    public IndeterminateProgressDrawable(Context context, IndicatorSpec spec, DrawingDelegate<S> iDrawingDelegate, AnimatorSetHolder<ObjectAnimator> animatorSetHolder) {
        super(context, spec);
        this.drawingDelegate = iDrawingDelegate;
        this.animatorSet = animatorSetHolder;
        // The animator set needs this back-reference to its drawable.
        animatorSetHolder.owner = this;
    }

    @Override
    public final boolean setVisibleWithAnimation(boolean visible, boolean z, boolean animate) {
        boolean animateVisibilityChanged = super.setVisibleWithAnimation(visible, z, animate);
        // The condition is true only when animatorState is non-null and the global
        // animator_duration_scale setting equals 0; staticDrawable then handles visibility, and
        // the animator reset and start below are skipped.
        if ((this.animatorState == null || Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0f) != 0.0f ? 0 : 1) != 0) {
            Drawable drawable = this.staticDrawable;
            if (drawable != null) {
                return drawable.setVisible(visible, z);
            }
        }
        // A drawable that is not running gets its animator set reset before a possible restart.
        if (!isRunning()) {
            this.animatorSet.reset();
        }
        // Only a change to visible that asks for animation starts the animators; hiding never
        // starts them.
        if (visible && animate) {
            this.animatorSet.start();
        }
        return animateVisibilityChanged;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect r1 = new Rect();
        // Empty bounds or an invisible drawable draw nothing.
        if (getBounds().isEmpty() || !isVisible()) {
            return;
        }
        // getClipBounds returns false when the clip is empty, so nothing is drawn in that case.
        if (canvas.getClipBounds(r1)) {
            boolean z2 = this.animatorState != null && Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f;

            IndicatorSpec indicatorSpec = this.spec;
            if (z2) {
                Drawable drawable = this.staticDrawable;
                if (drawable != null) {
                    drawable.setBounds(getBounds());
                    // The static replacement gets colors[0] of the spec before being drawn, and
                    // the animated path below is skipped.
                    d21.a_2.g(this.staticDrawable, indicatorSpec.colors[0]);
                    this.staticDrawable.draw(canvas);
                    return;
                }
            }
            canvas.save();
            Rect bounds = getBounds();
            float progress = getProgress();
            ValueAnimator showAnimator = this.showAnimator;
            boolean showing = showAnimator != null && showAnimator.isRunning();
            ValueAnimator hideAnimator = this.hideAnimator;
            boolean hiding = hideAnimator != null && hideAnimator.isRunning();
            this.drawingDelegate.spec.validateSpec();
            // Must run before any painting so the delegate can transform the canvas to the current
            // bounds, progress and show/hide state.
            drawingDelegate.validateSpecAndAdjustCanvas(canvas, bounds, progress, showing, hiding);
            int i = indicatorSpec.gapSize;
            int i2 = this.color;
            Paint paint = this.paint;
            // With no gap, one track stroke spans the whole 0 to 1 range in this.color.
            if (i == 0) {
                this.drawingDelegate.drawIndicator(canvas, paint, 0.0f, 1.0f, indicatorSpec.trackWidth, i2, 0);
            } else {
                // The segments list must be non-empty here, otherwise get(0) throws.
                DrawingDelegate.DrawingSegment segment0 = (DrawingDelegate.DrawingSegment) this.animatorSet.segments.get(0);
                ArrayList arrayList = this.animatorSet.segments;
                DrawingDelegate.DrawingSegment iSegment = (DrawingDelegate.DrawingSegment) arrayList.get(arrayList.size() - 1);
                DrawingDelegate iDrawingDelegate = this.drawingDelegate;
                // A linear track is drawn from 0 to the first segment's start and from the last
                // segment's end to 1. Any other delegate draws one wrapping piece, e.g. last end
                // 0.8 and first start 0.1 give 0.8 to 1.1.
                if (iDrawingDelegate instanceof LinearDrawingDelegate) {
                    this.drawingDelegate.drawIndicator(canvas, paint, 0.0f, segment0.startFraction, indicatorSpec.trackWidth, i2, i);
                    this.drawingDelegate.drawIndicator(canvas, paint, iSegment.endFraction, 1.0f, indicatorSpec.trackWidth, i2, i);
                } else {
                    // Zeroing i2 also makes the between-segment track pieces in the loop below use
                    // color 0.
                    i2 = 0;
                    this.drawingDelegate.drawIndicator(canvas, paint, iSegment.endFraction, segment0.startFraction + 1.0f, indicatorSpec.trackWidth, 0, i);
                }
            }
            int i3 = 0;
            // Every segment is drawn in this.color; for a positive gap, the track between the
            // previous segment's end and this segment's start is drawn with i2.
            while (i3 < this.animatorSet.segments.size()) {
                DrawingDelegate.DrawingSegment iSegment2 = (DrawingDelegate.DrawingSegment) this.animatorSet.segments.get(i3);
                this.drawingDelegate.drawSegment(canvas, paint, iSegment2, this.color);
                if (i3 > 0 && i > 0) {
                    this.drawingDelegate.drawIndicator(canvas, paint, ((DrawingDelegate.DrawingSegment) this.animatorSet.segments.get(i3 - 1)).endFraction, iSegment2.startFraction, indicatorSpec.trackWidth, i2, i);
                }
                i3++;
            }
            canvas.restore();
        }
    }

    @Override
    public final int getIntrinsicHeight() {
        // Intrinsic size comes from the delegate's preferred dimensions.
        return this.drawingDelegate.getPreferredHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.drawingDelegate.getPreferredWidth();
    }
}
