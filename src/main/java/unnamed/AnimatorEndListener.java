/*
 * Keeps the owner's running flag in step with an animator, true from start until end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final AnimatorOwner owner;

    public AnimatorEndListener(AnimatorOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Cleared on end so the owner can tell that no animation is in progress.
        owner.running = false;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        owner.running = true;
    }
}
