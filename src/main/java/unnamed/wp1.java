package unnamed;

/**
 * a: the fallback of a lifecycle's end signal. An error saying the lifecycle has no end event left
 * (MapStep.OutsideLifecycleException) means "end now" (true); any other error is thrown on.
 */
public final class wp1 {
    public static final jp1<Throwable, Boolean> a = t -> {
        if (t instanceof MapStep.OutsideLifecycleException) {
            return Boolean.TRUE;
        }
        if (t instanceof Exception) {
            throw (Exception) t;
        }
        throw new RuntimeException(t);
    };

    private wp1() {
    }
}
