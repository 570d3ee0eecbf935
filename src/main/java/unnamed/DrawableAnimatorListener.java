/*
 * Forwards each animation frame's float value to a drawable and its state object, then requests a
 * redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final o40 drawable;
    public final o40.a_2 state;

    public DrawableAnimatorListener(o40 drawable, o40.a_2 state) {
        this.drawable = drawable;
        this.state = state;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other value
        // type fails this cast.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        o40 drawable = this.drawable;
        o40.a_2 state = this.state;
        // getClass fails fast with a NullPointerException if drawable is null, before any state is
        // changed.
        drawable.getClass();
        o40.d(floatValue, state);
        drawable.a(floatValue, state, false);
        drawable.invalidateSelf();
    }
}
