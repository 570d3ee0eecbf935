/*
 * Abstract base that combines StateBase with the StateHolder interface and passes null to the
 * StateBase constructor.
 */
package unnamed;

public abstract class AbstractStateBase extends StateBase implements StateHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected AbstractStateBase() {
        super(null);
    }
}
