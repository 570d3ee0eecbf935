/*
 * Unchecked exception type with constructors for a cause, a message, or both.
 */
package unnamed;

public class ge2 extends RuntimeException {
    static final long serialVersionUID = -4086729973971783390L;

    public ge2(Exception ex) {
        super(ex);
    }

    public ge2(String message) {
        super(message);
    }

    public ge2(String message, Throwable th) {
        super(message, th);
    }
}
