package unnamed

import android.animation.ValueAnimator

/** Animates the merge dialog's bar to the animated value. */
class PrimaryProgressListener(private val dialog: MergeProgressDialog) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        dialog.progressBar.progress = animation.animatedValue as Int
    }
}

/** Animates the merge dialog's secondary bar to the animated value. */
class SecondaryProgressListener(private val dialog: MergeProgressDialog) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        dialog.progressBar.secondaryProgress = animation.animatedValue as Int
    }
}
