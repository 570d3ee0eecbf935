/*
 * A metrics task that records a stack trace signal into a shared SignalsMessage builder.
 * recordResults passes the captured stack trace to the reflected method from MetricsTask and wraps
 * the returned string in StackTraceInfo. Under the builder's lock it then writes the value and a
 * state code. A null stack trace records nothing.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class StackTraceMetricsTask extends MetricsTask {
    public final StackTraceElement[] stackTrace;

    public StackTraceMetricsTask(
            MetricsContext metrics,
            EmptyStub flags,
            int tokenContext,
            final StackTraceElement[] stackTrace) {
        super(
                metrics,
                "9douHjmTTjq3N4YYUdzzHaKyxIqsB5K92p8t26vKQB1HahpVak+32YHan4LmgLPE",
                "q6oLc2ULDKRAR1VDdX5lO9/kb0NHjx7PMACMr/7cZL8=",
                flags,
                tokenContext,
                45);
        this.stackTrace = stackTrace;
    }

    @Override
    public final void recordResults() throws IllegalAccessException, InvocationTargetException {
        if (stackTrace != null) {
            // The Object cast makes the array a single argument instead of spreading it as the
            // varargs array.
            final String stackInfo = (String) this.method.invoke(null, ((Object) stackTrace));
            final StackTraceInfo stackTraceInfo = new StackTraceInfo(stackInfo);

            // Holding the builder's lock keeps the value and state writes together against other
            // code locking the same builder.
            synchronized (builder) {
                builder.ensureWritable();
                SignalsMessage.setStackTraceValue((SignalsMessage) builder.message, stackTraceInfo.value);
                if (stackTraceInfo.hasFlag) {
                    // State is 1 when the flag is true and 2 when it is false; with no flag, 3 is
                    // written instead.
                    int state = true == stackTraceInfo.flag.booleanValue() ? 1 : 2;
                    builder.ensureWritable();
                    SignalsMessage.setStackTraceState((SignalsMessage) builder.message, state);
                } else {
                    builder.ensureWritable();
                    SignalsMessage.setStackTraceState((SignalsMessage) builder.message, 3);
                }
            }
        }
    }
}
