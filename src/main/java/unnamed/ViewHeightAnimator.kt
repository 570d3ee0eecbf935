/*
 * Animates a view's height by writing each Int animation value into its layout params and
 * reassigning them so the view lays out again.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

class ViewHeightAnimator(val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.height = value
        view.layoutParams = layoutParams
    }
}
