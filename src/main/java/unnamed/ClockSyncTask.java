/*
 * Refreshes two timestamp fields of a shared message builder from a String returned by a
 * reflective static call, which TimeSync turns into the two timestamp values.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ClockSyncTask extends MetricsTask {
    public ClockSyncTask(MetricsContext metricsContext, EmptyStub emptyStub, int i) {
        super(metricsContext, "6JHAw9/xzu8LcH4q9f7Udi9sTntehS9dfukXhX8DEHhp54WYBhd6ZhWkqnOAMGmY", "bFK3lRg0oaTUwYDrSsMiLa/j4LG9nRlI5KKEyt63x08=", emptyStub, i, 51);
    }

    @Override
    public final void updateTimestamps() throws IllegalAccessException, InvocationTargetException {
        // The lock on messageBuilder keeps both timestamps written as one step for any other code
        // that locks the same builder.
        synchronized (messageBuilder) {
            // The stored method is invoked as a static method with no arguments, and its String
            // result is handed to TimeSync.
            TimeSync timeSync = new TimeSync((String) method.invoke(null, new Object[0]));
            // copyOnWrite is called on the builder before each setter writes to its instance.
            messageBuilder.copyOnWrite();
            ClockSyncMessage.setFirstTimestamp((ClockSyncMessage) messageBuilder.instance, timeSync.firstTimestamp);
            messageBuilder.copyOnWrite();
            ClockSyncMessage.setSecondTimestamp((ClockSyncMessage) messageBuilder.instance, timeSync.secondTimestamp);
        }
    }
}
