package unnamed;

/** The process-wide holder (AppContextHolder) under the name MainActivity uses, plus its share flag. */
public final class FrameworkData extends AppContextHolder {
    private FrameworkData() {}

    /** True while sharing is locked; nothing locks it in this build. */
    public static boolean shareILocked;

    /** Active URLs come from the stored base config (ActionTracker.getBaseConfigString); nothing to load here. */
    public static void initActiveUrls() {
    }
}
