/*
 * Adapts an EasingCurve to Android's Interpolator by returning the curve's value at the animation
 * fraction, narrowed to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class CurveInterpolator implements Interpolator {

    public final EasingCurve curve;

    public CurveInterpolator(EasingCurve curve) {
        this.curve = curve;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        return (float) this.curve.valueAt(f);
    }
}
