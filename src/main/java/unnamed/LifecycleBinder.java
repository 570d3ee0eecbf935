/*
 * All three methods subscribe a callback to an observable through the same chain: subscribeOn and
 * observeOn the IO scheduler, then buffer with the main-thread scheduler. When a lifecycle owner
 * or fragment is given, the chain is first wrapped in a lifecycle binding keyed to ON_DESTROY.
 * When the host is null, the subscription is made directly with no lifecycle tie. The methods
 * differ only in host type and callback type.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleBinder {
    public static void subscribeWithLifecycle(LifecycleOwner activity, BaseObservable observable, NetworkResultCallback callback) {
        // A null owner skips the lifecycle binding, so this subscription is not tied to any
        // destroy event.
        if (activity == null) {
            Scheduler ioScheduler = Schedulers.IO;
            observable.subscribeOn(ioScheduler).observeOn(ioScheduler).buffer(AndroidSchedulers.mainThread()).subscribe(callback);
        } else {
            Scheduler ioScheduler = Schedulers.IO;
            ScheduledObservable scheduled = observable.subscribeOn(ioScheduler).observeOn(ioScheduler).buffer(AndroidSchedulers.mainThread());
            Lifecycle.Event event = Lifecycle.Event.ON_DESTROY;
            Lifecycle lifecycle = activity.getLifecycle();
            LifecycleSubscription.Binder binder = new LifecycleSubscription.Binder(event);
            // Disposes the subscription when the lifecycle is destroyed.
            LifecycleBinding.bind(new LifecycleSubscription(lifecycle, binder)).apply(scheduled).subscribe(callback);
        }
    }

    public static void subscribeWithFragment(androidx.fragment.app.Fragment fragment, BaseObservable observable, no3 observer) {
        // Same as the owner variant, but takes the lifecycle from the fragment itself.
        if (fragment == null) {
            Scheduler ioScheduler = Schedulers.IO;
            observable.subscribeOn(ioScheduler).observeOn(ioScheduler).buffer(AndroidSchedulers.mainThread()).subscribe(observer);
        } else {
            Scheduler ioScheduler = Schedulers.IO;
            ScheduledObservable scheduled = observable.subscribeOn(ioScheduler).observeOn(ioScheduler).buffer(AndroidSchedulers.mainThread());
            Lifecycle.Event event = Lifecycle.Event.ON_DESTROY;
            Lifecycle lifecycle = fragment.getLifecycle();
            LifecycleSubscription.Binder binder = new LifecycleSubscription.Binder(event);
            LifecycleBinding.bind(new LifecycleSubscription(lifecycle, binder)).apply(scheduled).subscribe(observer);
        }
    }

    public static void subscribeWithObserver(LifecycleOwner activity, BaseObservable observable, ObserverCallback observer) {
        // Only this variant checks its callback for null up front, throwing before any
        // subscription is made.
        Intrinsics.checkNotNullParameter(observer, "observer");
        if (activity == null) {
            Scheduler ioScheduler = Schedulers.IO;
            observable.subscribeOn(ioScheduler).observeOn(ioScheduler).buffer(AndroidSchedulers.mainThread()).subscribe(observer);
        } else {
            Scheduler ioScheduler = Schedulers.IO;
            ScheduledObservable scheduled = observable.subscribeOn(ioScheduler).observeOn(ioScheduler).buffer(AndroidSchedulers.mainThread());
            Lifecycle.Event event = Lifecycle.Event.ON_DESTROY;
            Lifecycle lifecycle = activity.getLifecycle();
            LifecycleSubscription.Binder binder = new LifecycleSubscription.Binder(event);
            LifecycleBinding.bind(new LifecycleSubscription(lifecycle, binder)).apply(scheduled).subscribe(observer);
        }
    }
}
