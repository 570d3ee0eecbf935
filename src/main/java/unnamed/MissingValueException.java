/*
 * An UnsupportedOperationException that carries the Detail of the value that was absent.
 */
package unnamed;

public final class MissingValueException extends UnsupportedOperationException {
    /**
     * Detail of the missing value.
     */
    public final Detail detail;

    public MissingValueException(Detail err) {
        this.detail = err;
    }

    @Override
    public String getMessage() {
        // The message is "Missing " followed by the detail's string form.
        return "Missing " + detail;
    }
}
