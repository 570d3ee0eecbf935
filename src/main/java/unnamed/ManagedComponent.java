/*
 * Declares a component that reports whether it is enabled and ready, and that can be released.
 */
package unnamed;

public interface ManagedComponent {
    boolean isEnabled();
    boolean isReady();
    void release();
}
