/*
 * MetricsTask that fills two long fields of the signal message with values fetched by reflection.
 * applyTimestamps first writes -1 into both fields, then calls the inherited reflectedMethod with
 * a Context and caches the returned list. When the list holds exactly two Longs, it overwrites the
 * fields with them while holding a lock on the builder.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class TimestampSyncTask extends MetricsTask {
    public List cachedValues;
    public final Context context;

    public TimestampSyncTask(SignalContext signalContext, EmptyStub emptyStub, int i, Context context) {
        super(signalContext, "/W2ZEuHT/JiI5/Zhh6jV6ATrrvF8IBtmITl+4IJczntAr46Ow/LitCqqOR0RyWN9", "0yxvRSsGg+/BBPRqwe1F54W0T+vv1NRnE+jebtT36Vo=", emptyStub, i, 31);
        this.cachedValues = null;
        this.context = context;
    }

    @Override // unnamed.MetricsTask
    public final void applyTimestamps() throws IllegalAccessException, InvocationTargetException {
        MessageBuilder builder = this.builder;
        builder.ensureMutable();
        // The -1 defaults stay in place when the reflected call returns null or a list of another
        // size.
        SignalMessage.setFirstValue((SignalMessage) builder.message, -1L);
        MessageBuilder builder2 = this.builder;
        builder2.ensureMutable();
        SignalMessage.setSecondValue((SignalMessage) builder2.message, -1L);
        Context context = this.context;
        // Falls back to the signal context's Context when the constructor was given none.
        if (context == null) {
            context = signalContext.context;
        }
        // The reflective call runs only while nothing is cached; a null result leaves the cache
        // empty, so the next call tries again.
        if (this.cachedValues == null) {
            this.cachedValues = (List) reflectedMethod.invoke(null, context);
        }
        List list = this.cachedValues;
        if (list != null && list.size() == 2) {
            synchronized (this.builder) {
                MessageBuilder builder3 = this.builder;
                long firstValue = ((Long) this.cachedValues.get(0)).longValue();
                builder3.ensureMutable();
                SignalMessage.setFirstValue((SignalMessage) builder3.message, firstValue);
                MessageBuilder builder4 = this.builder;
                long secondValue = ((Long) this.cachedValues.get(1)).longValue();
                builder4.ensureMutable();
                SignalMessage.setSecondValue((SignalMessage) builder4.message, secondValue);
            }
        }
    }
}
