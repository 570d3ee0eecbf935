/*
 * Transition listener that, when asked to add targets, calls swapTargets on the transition support
 * for each non-null target object with its list and null. It removes itself from a transition when
 * that transition ends.
 */
package unnamed;

import java.util.ArrayList;

public final class TargetsTransition extends TransitionCallbackAdapter {
    public final TransitionSupport transitions;
    public final Object fromTarget;
    public final ArrayList fromTargets;
    public final Object noTarget;
    public final ArrayList noTargets;
    public final Object toTarget;
    public final ArrayList toTargets;

    /**
     * The middle pair always starts as null, so only the from and to targets come from arguments.
     */
    public TargetsTransition(TransitionSupport support, Object obj, ArrayList arrayList, Object obj2, ArrayList arrayList2) {
        this.transitions = support;
        this.fromTarget = obj;
        this.fromTargets = arrayList;
        this.noTarget = null;
        this.noTargets = null;
        this.toTarget = obj2;
        this.toTargets = arrayList2;
    }

    @Override
    public final void addTargets(SceneTransition transition) {
        // Null target objects are skipped, so their lists are never passed on.
        TransitionSupport support = this.transitions;
        Object obj = this.fromTarget;
        if (obj != null) {
            support.swapTargets(obj, this.fromTargets, (ArrayList) null);
        }
        Object obj2 = this.noTarget;
        if (obj2 != null) {
            support.swapTargets(obj2, this.noTargets, (ArrayList) null);
        }
        Object obj3 = this.toTarget;
        if (obj3 != null) {
            support.swapTargets(obj3, this.toTargets, (ArrayList) null);
        }
    }

    @Override
    public final void onTransitionEnd(SceneTransition transition) {
        // Removing itself on end means it does not stay registered on that transition.
        transition.removeListener(this);
    }
}
