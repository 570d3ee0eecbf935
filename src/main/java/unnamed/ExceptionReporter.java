/*
 * Handles uncaught exceptions by first reporting the throwable to an ExceptionSink and then
 * passing it to the wrapped handler, which may be null.
 */
package unnamed;

public final class ExceptionReporter
        implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final ExceptionSink reporter;

    public ExceptionReporter(ExceptionSink reporter, Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
        this.reporter = reporter;
    }

    /**
     * Reports the exception, then passes it on to the previous handler.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            this.reporter.report(throwable);
        } catch (Throwable e) {
            // If reporting fails, only a log line follows. If logging also throws, the wrapped
            // handler still receives the throwable, the logging error is rethrown, and the final
            // hand-off below is skipped.
            try {
                Logger2.d("AdMob exception reporter failed reporting the exception.");
            } catch (Throwable e2) {
                if (this.defaultHandler != null) {
                    this.defaultHandler.uncaughtException(thread, throwable);
                }
                throw e2;
            }
        }
        if (this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
