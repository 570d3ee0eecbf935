/*
 * Animator listener that blends an app bar's shape background between two colors on each frame of
 * a ValueAnimator. On each update it mixes the default colors of startColor and endColor by the
 * animated fraction and sets the result as the background fill. It may also tint appBarLayout.e0
 * with that color, and it then calls the layout's a0 listeners.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public final class AppBarColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final ColorStateList startColor;
    public final ColorStateList endColor;
    public final ShapeBackground background;
    public final Integer toolbarColor;

    public AppBarColorUpdater(AppBarLayout appBarLayout, ColorStateList startColor, ColorStateList endColor, ShapeBackground background, Integer toolbarColor) {
        this.appBarLayout = appBarLayout;
        this.startColor = startColor;
        this.endColor = endColor;
        this.background = background;
        this.toolbarColor = toolbarColor;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = AppBarLayout.i0;
        AppBarLayout appBarLayout = this.appBarLayout;
        appBarLayout.getClass();
        // Assumes the animator produces Float values; the fraction goes unchanged into
        // ColorMixer.mix.
        float fraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        int color = ColorMixer.mix(this.startColor.getDefaultColor(), fraction, this.endColor.getDefaultColor());
        this.background.setFillColor(ColorStateList.valueOf(color));
        if (appBarLayout.e0 != null) {
            Integer num = appBarLayout.f0;
            // The tint follows the animation only when f0 is set and equals toolbarColor;
            // Integer.equals compares values, so a null toolbarColor never matches.
            if (num != null && num.equals(this.toolbarColor)) {
                DrawableTints.Compat.setTint(appBarLayout.e0, color);
            }
        }
        ArrayList arrayList = appBarLayout.a0;
        if (arrayList.isEmpty()) {
            return;
        }
        for (AppBarLayout.f listener : (ArrayList<AppBarLayout.f>) arrayList) {
            // Each listener's a() runs only while the background state has an overlay; with none,
            // no listener is called.
            if (this.background.state.overlay != null) {
                listener.a();
            }
        }
    }
}
