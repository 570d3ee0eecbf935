/*
 * Builds one of two objects from two providers, chosen by caseId, and constructs a new one on
 * every get call. Case 0 pairs the first provider's Settings with the second provider's Storage in
 * a SettingsStore. Any other caseId builds a ScheduledWorker from a ScheduleHelper, 10000L and the
 * second provider's Tracer.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory2 implements Provider2 {
    public final int caseId;
    public final ProviderSource firstProvider;
    public final ProviderSource secondProvider;

    @Override
    public final Object get() {
        ProviderSource obj = this.secondProvider;
        ProviderSource obj2 = this.firstProvider;
        switch (this.caseId) {
            case 0:
                Object obj3 = obj2.get();
                return new SettingsStore((Settings) obj3, (Storage) obj.get());
            default:
                Scheduler scheduler = SchedulerHolder.DEFAULT;
                Preconditions2.checkNotNull(scheduler);
                // Here the first provider is cast to ProviderModule2, so in this branch it must be
                // one or a ClassCastException follows.
                Context context = ((ContextHolder) ((ProviderModule2) obj2).contextHolder).getContext();
                ScheduleHelper scheduleHelper = new ScheduleHelper(context, scheduler);
                Tracer tracer = (Tracer) obj.get();
                return new ScheduledWorker(scheduleHelper, 10000L, tracer);
        }
    }

    public ProviderFactory2(LazyProvider2 provider2, LazyProvider2 provider22, int i) {
        this.caseId = i;
        this.firstProvider = provider2;
        this.secondProvider = provider22;
    }
}
