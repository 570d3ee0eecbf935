package unnamed;

/**
 * Stream error helpers. A: rethrows errors no stream may swallow (VirtualMachineError,
 * ThreadDeath, LinkageError) and returns for any other.
 */
public final class ux0 {
    private ux0() {
    }

    public static void A(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
