/*
 * Wraps another IoTimeout and passes each overridden deadline and timeout call straight to it, so
 * reads and changes act on the delegate's state.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends IoTimeout {
    /**
     * Public and mutable, so the target can be swapped; chained calls return what the delegate
     * returns rather than this wrapper.
     */
    public IoTimeout delegate;

    @Override // unnamed.IoTimeout
    public final IoTimeout clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override // unnamed.IoTimeout
    public final IoTimeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override // unnamed.IoTimeout
    public final long deadlineNanoTime() {
        return delegate.deadlineNanoTime();
    }

    @Override // unnamed.IoTimeout
    public final IoTimeout deadlineNanoTime(long j) {
        return delegate.deadlineNanoTime(j);
    }

    @Override // unnamed.IoTimeout
    public final boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override // unnamed.IoTimeout
    public final void throwIfReached() throws InterruptedIOException {
        delegate.throwIfReached();
    }

    @Override // unnamed.IoTimeout
    public final IoTimeout timeout(long j, TimeUnit timeUnit) {
        return delegate.timeout(j, timeUnit);
    }

    public ForwardingTimeout(IoTimeout delegate) {
        super();
        this.delegate = delegate;
    }
}
