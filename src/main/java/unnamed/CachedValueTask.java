/*
 * Runs a reflected static method once per process and writes its Long result into this task's
 * message. The first call fills cachedValue under lock, and every later call reuses it. Each call
 * then writes the value into the shared builder while holding that builder's lock.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class CachedValueTask extends MetricsTask {

    public static volatile Long cachedValue;
    public static final Object lock = new Object();

    public CachedValueTask(TaskContext context, EmptyStub callback, int executionId) {
        super(
                context,
                "KvkOAolI09ZSAixqGUOtipMDBdKXVlslzVnQOpfDZOEJW+xbFKrK173Gu3h1RVkI",
                "SkMlFTLt8H3eQLYvgf87g2pXBfp4xPpxL3RMs974XSU=",
                callback,
                executionId,
                44
        );
    }

    @Override
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        //只计算一次
        if (cachedValue == null) {
            synchronized (lock) {
                if (cachedValue == null) {
                    cachedValue = (Long) this.method.invoke(null);
                }
            }
        }

        synchronized (this.builder) {
            ProtoBuilder target = this.builder;
            long value = cachedValue;
            // copyOnWrite is called before the message instance is changed through setValue.
            target.copyOnWrite();
            SignalMessage.setValue((SignalMessage) target.instance, value);
        }
    }
}
