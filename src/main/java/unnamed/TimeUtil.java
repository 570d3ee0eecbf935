package unnamed;

/** Wall-clock time in milliseconds. */
public final class TimeUtil {
    private TimeUtil() {}

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long dayTimes() {
        return System.currentTimeMillis();
    }
}
