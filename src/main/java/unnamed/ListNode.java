/*
 * Node of a concurrent doubly linked list whose links are changed by atomic field updaters instead
 * of locks. Each node reaches its successor through _next and its predecessor through _prev.
 * remove splices a node out by joining its nearest live neighbours, and repeats the splice while
 * either neighbour is found to be removed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListNode<N extends ListNode<N>> {

    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_next");

    public static final AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_prev");

    private volatile Object _next;
    private volatile Object _prev;

    public abstract boolean isRemoved();

    public ListNode(N n) {
        this._prev = n;
    }

    public final void unlink() {
        PREV_UPDATER.lazySet(this, null);
    }

    public final N getNext() {
        Object next = NEXT_UPDATER.get(this);
        // The CLOSED marker in _next counts as no successor, so getNext returns null for it.
        if (next == AdManagerHolder.CLOSED) {
            return null;
        }
        return (N) next;
    }

    public final void remove() {
        // A node with no successor is not spliced out, and remove returns at once.
        if (getNext() != null) {
            while (true) {
                // nearest predecessor that is not removed
                N prev = (N) PREV_UPDATER.get(this);
                while (prev != null && prev.isRemoved()) {
                    prev = (N) PREV_UPDATER.get(prev);
                }
                // nearest successor that is not removed, or the tail
                N next = getNext();
                Intrinsics.checkNotNull(next);
                while (next.isRemoved()) {
                    N nextNext = next.getNext();
                    // The search stops at the last node even if that node is removed, since there
                    // is nothing further to skip to.
                    if (nextNext == null) {
                        break;
                    }
                    next = nextNext;
                }
                while (true) {
                    Object oldPrev = PREV_UPDATER.get(next);
                    // A null prev on the successor stays null; otherwise it is pointed past this
                    // node to the live predecessor.
                    N newPrev = oldPrev == null ? null : prev;
                    if (PREV_UPDATER.compareAndSet(next, oldPrev, newPrev)) {
                        break;
                    }
                }
                if (prev != null) {
                    NEXT_UPDATER.set(prev, next);
                }
                // If a neighbour was removed during the splice, the links may point at a dead
                // node, so the whole search restarts.
                if ((next.isRemoved() && (next.getNext() != null)) || (prev != null && prev.isRemoved())) {
                    continue;
                } else {
                    return;
                }
            }
        }
    }
}
