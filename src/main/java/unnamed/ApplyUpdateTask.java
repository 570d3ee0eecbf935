/*
 * Runs a static method obtained by reflection against the host's context and records the outcome
 * as a status on the shared message builder. It sets status 3 before the call, then 2 if the
 * method returned true or 1 if it returned false. The method, host and builder fields come from
 * MetricsTask, which the constructor fills with the host, two fixed strings, the stub, the index
 * and 48.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ApplyUpdateTask extends MetricsTask {
    public ApplyUpdateTask(ReflectionHost reflectionHost, EmptyStub emptyStub, int index) {
        super(reflectionHost, "5HcA415u1KU8m2yVlDZBhQQK+0IFNRmmWPxuAq0DnfPzSdJ/uWlnYMD1kKfkH6cZ", "u7Ufq5yuXkEXg69T8jpWuOOX55Q9g2DSVI1gtbNUvY8=", emptyStub, index, 48);
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        MessageBuilder messageBuilder = this.builder;
        // Every status write first calls copyOnWrite on the builder and then changes its current
        // instance.
        messageBuilder.copyOnWrite();
        SignalMessage.setStatus((SignalMessage) messageBuilder.instance, 3);
        // The null receiver means the reflected method must be static, and its result must be a
        // Boolean, or the cast or unboxing throws.
        boolean booleanValue = ((Boolean) this.method.invoke(null, this.host.context)).booleanValue();
        // The outcome status is written while holding the builder's monitor, so other code
        // synchronizing on the same builder sees it as one step.
        synchronized (this.builder) {
            if (booleanValue) {
                MessageBuilder successBuilder = this.builder;
                successBuilder.copyOnWrite();
                SignalMessage.setStatus((SignalMessage) successBuilder.instance, 2);
            } else {
                MessageBuilder failureBuilder = this.builder;
                failureBuilder.copyOnWrite();
                SignalMessage.setStatus((SignalMessage) failureBuilder.instance, 1);
            }
        }
    }
}
