/*
 * Abstract read-only view of an ad's visible state, expanded state and label.
 */
package unnamed;

public abstract class AdStateFlags {
    public abstract boolean isVisible();
    public abstract boolean isExpanded();
    public abstract String getLabel();
}
