/*
 * Copies a value animator's current float into the drawable's progress and requests a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableAnimatorListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedDrawable drawable;

    public DrawableAnimatorListener2(AnimatedDrawable animatedDrawable) {
        this.drawable = animatedDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float newProgress = (Float) animator.getAnimatedValue();
        AnimatedDrawable drawable = this.drawable;
        // Redraws only when the value changed, so frames that repeat the same progress do not
        // invalidate the drawable.
        if (drawable.progress != newProgress) {
            drawable.progress = newProgress;
            drawable.invalidateSelf();
        }
    }
}
