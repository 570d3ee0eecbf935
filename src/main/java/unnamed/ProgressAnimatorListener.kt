/*
 * Copies each animation frame's value into a ProgressView and redraws it while its animating flag
 * is set.
 */
package unnamed

import android.animation.ValueAnimator

class ProgressAnimatorListener(
    private val target: ProgressView,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires an animator that produces Float values.
        val animatedValue: Float = animation.animatedValue as Float
        target.value = animatedValue
        // Values below 5 switch animating on; nothing here switches it off.
        if (target.value < 5) {
            target.animating = true
        }
        if (target.animating) {
            target.view.invalidate()
        }
    }
}
