package unnamed;

/**
 * Several errors reported together: the first is the cause, the others are added as suppressed.
 */
public final class za0 extends RuntimeException {
    public za0(Throwable... errors) {
        super(errors.length + " exceptions occurred", errors.length > 0 ? errors[0] : null);
        for (int i = 1; i < errors.length; i++) {
            if (errors[i] != null) {
                addSuppressed(errors[i]);
            }
        }
    }
}
