/*
 * Abstract base for an action tied to an owner, holding a mutable value and a cancelled flag that
 * starts false; subclasses supply execute and release.
 */
package unnamed;

public abstract class DeferredAction {
    public final Owner parent;
    public Object value;
    public boolean cancelled;

    public DeferredAction(Owner transactionOwner, Boolean value) {
        this.parent = transactionOwner;
        this.value = value;
        this.cancelled = false;
    }

    public abstract void execute();

    public abstract void release();
}
