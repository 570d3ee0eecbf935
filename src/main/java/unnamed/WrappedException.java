/*
 * Checked exception that only carries another Exception as cause.
 */
package unnamed;

public final class WrappedException extends Exception {
    public WrappedException(Exception cause) {
        super(cause);
    }
}
