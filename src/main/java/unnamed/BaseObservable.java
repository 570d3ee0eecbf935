/*
 * Base for observable sources. subscribe rejects a null observer and delegates to the subclass's
 * subscribeActual. It rethrows any failure other than NullPointerException as a
 * NullPointerException, with the original failure set as its cause, after passing that failure to
 * ux0.A and vs4.a. The operator methods wrap this source in new objects that take a scheduler, and
 * buffer also passes the size read from ok1.a.
 */
package unnamed;

import java.util.Objects;

public abstract class BaseObservable<T> implements Subscribable<T> {
    public abstract void subscribeActual(no3<? super T> observer);

    @Override // unnamed.Subscribable
    public final void subscribe(no3<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            ux0.A(th);
            vs4.a(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    public final ScheduledObservable buffer(Scheduler subscriptionScheduler) {
        int i = ok1.a;
        CoroutineScopes.m(i, "bufferSize");
        return new ScheduledObservable(this, subscriptionScheduler, i);
    }

    public final eo3 subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new eo3(this, scheduler);
    }

    public final lo3 observeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new lo3(this, scheduler);
    }
}
