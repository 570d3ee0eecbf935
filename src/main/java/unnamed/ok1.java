package unnamed;

/**
 * a: the default number of values an observe-on step buffers.
 */
public final class ok1 {
    public static final int a = 128;

    private ok1() {
    }
}
