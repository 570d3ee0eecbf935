/*
 * Relays an animator's start event to every listener registered on the owning AnimationState,
 * passing that state instead of the Animator. Nothing is sent while the owner's listener list is
 * null or its suppressed flag is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationStartNotifier extends AnimatorListenerAdapter {
    public final AnimationState owner;

    public AnimationStartNotifier(AnimationState animationState) {
        this.owner = animationState;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // Both conditions are read at each start, so changing the owner's flag or list affects the
        // next run without re-registering this adapter.
        if (this.owner.listeners == null || this.owner.suppressed) {
            return;
        }
        ArrayList<AnimationListener> arrayList = this.owner.listeners;
        AnimationState animationState = this.owner;
        // The owner's list is iterated directly, so a listener that adds or removes entries inside
        // notifyStart makes the ArrayList iterator throw ConcurrentModificationException.
        Iterator<AnimationListener> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().notifyStart(animationState);
        }
    }
}
