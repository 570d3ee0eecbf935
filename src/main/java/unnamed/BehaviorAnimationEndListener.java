/*
 * Sets field b of the wrapped ExpandableTransformationBehavior to null when the animator finishes.
 * Every other animator callback keeps the adapter's empty default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class BehaviorAnimationEndListener extends AnimatorListenerAdapter {
    public final ExpandableTransformationBehavior behavior;

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.behavior.b = null;
    }

    public BehaviorAnimationEndListener(ExpandableTransformationBehavior behavior) {
        this.behavior = behavior;
    }
}
