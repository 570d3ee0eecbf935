package unnamed;

/** Debug switch; BaseApplication.onCreate turns it off. */
public final class DebugFlags {
    public static boolean enabled;
}
