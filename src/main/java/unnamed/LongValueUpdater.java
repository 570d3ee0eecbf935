/*
 * Metrics task that gets a Long once by invoking a reflected static method and caches it in a
 * static field shared by all instances. Each execute then writes the cached value into the shared
 * message builder while holding that builder's lock.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class LongValueUpdater extends MetricsTask {
    public static volatile Long cachedValue;
    public static final Object lock = new Object();

    public LongValueUpdater(TaskContext context, EmptyStub stub, int index) {
        super(context, "5kY1EQ+6snGNdZX1BEywItRy0EAwZ4DbRiPucqHAgfZR8kr75HzXIMEIf0cE9z11",
                "NtWyZSC7qBNyKPaXbOjRpNaZGUUAwpDpvYkB4v1ZH9M=", stub, index, 33);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from both invoking the method.
        if (cachedValue == null) {
            synchronized (lock) {
                if (cachedValue == null) {
                    cachedValue = (Long) this.method.invoke(null);
                }
            }
        }
        synchronized (this.builder) {
            MessageBuilder builder = this.builder;
            long value = cachedValue;
            builder.copyOnWrite();
            MetricsMessage.setValue((MetricsMessage) builder.instance, value);
        }
    }
}
