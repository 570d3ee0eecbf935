/*
 * Contract for objects that report whether they are enabled and closed and that can be flushed.
 */
package unnamed;

public interface Pausable {

    boolean isEnabled();
    boolean isClosed();

    void flush();
}
