/*
 * A metrics task that records view signals into a shared SignalsMessage builder. recordResults
 * passes the view, the activity and the view-hierarchy flag to the reflected method from
 * MetricsTask. It then writes two long values from the returned array, plus a hierarchy string
 * when the flag is on, all under the builder's lock. A null view records nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ViewMetricsTask extends MetricsTask {
    public final View view;

    public final Activity activity;


    public ViewMetricsTask(
            MetricsContext metrics,
            EmptyStub flags,
            int tokenContext,
            final View view,
            final Activity activity) {
        super(
                metrics,
                "GC4CZUnPsyUcm5NrWw7C8gSktjb/gtBCDrSKBLlqImuOnQy7zHyo6XlIzkH3EMVH",
                "Kx8fghNUQq+sA+EfmK6qh0KjuKvw753ECuaCFV8szVM=",
                flags,
                tokenContext,
                62);
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void recordResults() throws IllegalAccessException, InvocationTargetException {
        if (view == null) {
            return;
        }

        // The flag is read once and both passed to the method and used below, so the request and
        // the read of result[2] agree within one call.
        final boolean viewHierarchyEnabled =
                (Boolean) FlagProvider.instance.flags.get(FeatureFlags2.viewHierarchyFlag);

        // result must hold Longs at indexes 0 and 1 and, when the flag is on, a String at index 2;
        // otherwise the casts or indexing throw.
        final Object[] result =
                (Object[]) method.invoke(null, view, activity, viewHierarchyEnabled);

        // The builder's lock keeps these writes together against other code locking the same
        // builder.
        synchronized (builder) {
            long primaryValue = (Long) result[0];
            builder.ensureWritable();
            SignalsMessage.setViewPrimaryValue((SignalsMessage) builder.message, primaryValue);
            long secondaryValue = (Long) result[1];
            builder.ensureWritable();
            SignalsMessage.setViewSecondaryValue((SignalsMessage) builder.message, secondaryValue);

            // With the flag off, no hierarchy is written and result[2] is never read.
            if (viewHierarchyEnabled) {
                String hierarchy = (String) result[2];
                builder.ensureWritable();
                SignalsMessage.setViewHierarchy((SignalsMessage) builder.message, hierarchy);
            }
        }
    }
}
