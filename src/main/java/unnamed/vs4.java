package unnamed;

/**
 * a: reports an error that no observer can take, to the thread's uncaught-exception handler.
 */
public final class vs4 {
    private vs4() {
    }

    public static void a(Throwable t) {
        if (t == null) {
            t = new NullPointerException("onError called with null");
        }
        t.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, t);
        }
    }
}
