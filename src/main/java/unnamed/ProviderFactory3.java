/*
 * Supplies one of four objects, chosen by type on each get call: a set of executor targets for
 * type 0, an ObserverSet for type 1, and a Pipeline for type 2 or any other value, with its
 * interval read from a feature flag. The two wrapped providers are interpreted differently for
 * each type.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class ProviderFactory3 implements Provider2 {
    public final InjectedProvider firstProvider;
    public final InjectedProvider secondProvider;
    public final int type;

    /**
     * This constructor fixes type 0, so its providers must yield a ClientConfig and a JSONObject.
     */
    public ProviderFactory3(LazyProvider2 executorProvider, LazyProvider2 jsonObjectProvider) {
        this.type = 0;
        this.firstProvider = executorProvider;
        this.secondProvider = jsonObjectProvider;
    }
    public ProviderFactory3(LazyProvider2 secondProvider, LazyProvider2 thirdProvider, int type) {
        this.type = type;
        this.firstProvider = secondProvider;
        this.secondProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                ClientConfig clientConfig = (ClientConfig) this.firstProvider.get();
                Scheduler scheduler = SchedulerHolder.scheduler;
                Preconditions2.checkNotNull(scheduler);
                Set set;
                // A null JSON object yields an empty set and anything else a one-element set, so
                // callers always receive a non-null Set.
                if (((JSONObject) secondProvider.get()) == null) {
                    set = Collections.emptySet();
                } else {
                    set = Collections.singleton(new ExecutorTarget(clientConfig, scheduler));
                }
                Preconditions2.checkNotNull(set);
                return set;
            case 1:
                // Types 1 and 2 cast the providers themselves to ContextHolder or SessionProvider,
                // so they must be built with those concrete types.
                return new ObserverSet((Context) this.firstProvider.get(), new HashSet(), ((ContextHolder) this.secondProvider).provide());
            case 2:
                return new Pipeline(new SessionWrapper((Session) ((SessionProvider) this.firstProvider).provider.get()), ((Integer) FlagProvider.instance.provider.getValue(FeatureFlags2.MB_INTERVAL)).intValue(), (ScheduledExecutorService) this.secondProvider.get());
            default:
                return new Pipeline((ScheduledWorker) this.firstProvider.get(), ((Integer) FlagProvider.instance.provider.getValue(FeatureFlags2.AB_INTERVAL)).intValue(), (ScheduledExecutorService) this.secondProvider.get());
        }
    }
}
