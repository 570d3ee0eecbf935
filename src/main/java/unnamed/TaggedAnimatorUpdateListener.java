/*
 * Animator update listener whose per-frame action is picked by kind, with target holding the
 * object to update. Kind 0 recolors a DrawerLayout's scrim from the animated fraction. Any other
 * kind sets a ClearTextEndIconDelegate's end icon alpha to the animator's Float value.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

public final class TaggedAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DrawerLayout drawerLayout = (DrawerLayout) target;
                // Interpolates from START_COLOR by the animated fraction and passes the result,
                // with a fixed color value, to ColorUtils.blendAlpha.
                drawerLayout.setScrimColor(ColorUtils.blendAlpha(-1728053248, Interpolation.lerp(Colors.START_COLOR, animation.getAnimatedFraction(), 0)));
                return;
            default:
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) target;
                // getClass throws NullPointerException right away if target is null.
                clearTextEndIconDelegate.getClass();
                // The animator must produce Float values, or this cast fails.
                float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
                clearTextEndIconDelegate.endIconView.setAlpha(floatValue);
                return;
        }
    }

    public TaggedAnimatorUpdateListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
