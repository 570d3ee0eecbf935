/*
 * Animator listener that sets the view's layout width to each animated Int value; reassigning
 * layoutParams makes the view lay out again.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

class WidthAnimatorUpdater (
    private val view: View
):ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val width = animation.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.width = width
        view.layoutParams = layoutParams
    }
}
