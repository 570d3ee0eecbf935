/*
 * Calls the owner's onAnimationFinished when an animator ends, then detaches itself so later runs
 * of that animator do not call it again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener2 extends AnimatorListenerAdapter {
    public final AnimationOwner target;

    public AnimatorEndListener2(AnimationOwner target) {
        this.target = target;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        this.target.onAnimationFinished();
        animation.removeListener(this);
    }
}
